/*
 * Unit tests of ConfigManager's save and load against a temporary game directory set on
 * FabricLoader before the tests run. One test round-trips a module's enabled state, key bind and
 * boolean, integer, float and colour settings into fresh module objects. The other loads a
 * hand-written file in which one value cannot be parsed.
 */
package playerutils.playerutils.features.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3675;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.modules.misc.BetterChat;
import playerutils.playerutils.features.modules.render.ArmorColor;
import playerutils.playerutils.features.modules.render.CameraDistance;

class ConfigManagerTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void useTempGameDir() {
        // The directory is set once for the class, so both tests use the same config.json.
        FabricLoader.getInstance().setGameDir(gameDir);
    }

    @Test
    void savesAndLoadsEveryKindOfSetting() {
        BetterChat chat = new BetterChat();
        ArmorColor armor = new ArmorColor();
        // CameraDistance is used through its shared instance. The distance is reset to 4 before
        // loading, so the final check shows the load restored 6.5.
        CameraDistance camera = CameraDistance.getInstance();
        chat.setEnabled(true);
        chat.setKeybind(class_3675.method_15985(71, 0));
        chat.saveHistory.setValue(true);
        chat.maxChatMessages.setValue(2048);
        camera.preciseDistance.setValue(6.5f);
        // The colour is changed inside the existing ColorValue, with alpha 0x80 kept in the int.
        armor.helmetColor.getValue().setColor(0x80FF0000);
        List<Module> saved = List.of(chat, armor, camera);
        new ConfigManager().saveAllModules(saved);

        BetterChat loadedChat = new BetterChat();
        ArmorColor loadedArmor = new ArmorColor();
        camera.preciseDistance.setValue(4f);
        new ConfigManager().loadAllModules(List.of(loadedChat, loadedArmor, camera));

        assertTrue(loadedChat.isEnabled());
        assertEquals("key.keyboard.g", loadedChat.getKeybind().method_1441());
        assertTrue(loadedChat.saveHistory.getValue());
        assertEquals(2048, loadedChat.maxChatMessages.getValue());
        assertEquals(6.5f, camera.preciseDistance.getValue());
        assertEquals(0x80FF0000, loadedArmor.helmetColor.getValue().getColor());
    }

    @Test
    void anUnparsableValueSkipsOnlyItsOwnSetting() throws Exception {
        Files.createDirectories(gameDir.resolve("config/playerutils"));
        Files.writeString(gameDir.resolve("config/playerutils/config.json"),
                "{\"Better chat\": {\"enabled\": true, \"settings\": {\"Message limit\": \"abc\", \"Save history\": \"true\"}}}");
        BetterChat chat = new BetterChat();
        new ConfigManager().loadAllModules(List.of(chat));
        assertTrue(chat.isEnabled());
        // "abc" leaves the limit at 1024, while Save history from the same block still loads as
        // true.
        assertEquals(1024, chat.maxChatMessages.getValue());
        assertTrue(chat.saveHistory.getValue());
    }
}
