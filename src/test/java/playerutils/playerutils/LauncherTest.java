/*
 * Runs whole client sessions through Client.run and checks persistence. A session must write a
 * block for every listed module to config.json by the time it stops. A config written before start
 * must set a module's enabled state, position setting and key bind.
 */
package playerutils.playerutils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherTest {
    @Test
    void aSessionSavesEveryModuleAtStop(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, "join Steve overworld 0 64 0", "tick 3", "frame", "quit");
        assertTrue(out.contains("started\n> join Steve overworld 0 64 0\njoined minecraft:overworld as Steve"), out);
        // The output has to end with "stopped", which shows that quit reached a normal shutdown
        // before the config file is read.
        assertTrue(out.endsWith("stopped\n"), out);
        String config = Files.readString(dir.resolve("config/playerutils/config.json"));
        for (String module : List.of("Auto sprint", "No jump delay", "Free look", "Player Color", "Camera Distance",
                "No Render", "Better hands", "Better chat", "No slow", "Better tab", "Better armor", "Screen ratio",
                "Effect list", "Coordinates", "Armor hud", "PlayerModel")) {
            assertTrue(config.contains("\"" + module + "\": {"), module);
        }
    }

    @Test
    void theSavedConfigIsAppliedAfterStart(@TempDir Path dir) throws Exception {
        // Coordinates starts enabled, bound to G and at y 1.0, which places its text at row 227 in
        // the first frame.
        Client.config(dir, "{\"Coordinates\": {\"enabled\": true, \"keybind\": \"key.keyboard.g\", \"settings\": {\"y\": \"1.0\"}}}");
        String out = Client.run(dir, "join Steve overworld 0 64 0", "frame", "keydown 71", "tick", "frame", "quit");
        // Key code 71 is G. Splitting on that press separates the frame before the toggle from the
        // frame after it, where the line is gone.
        String[] frames = out.split("> keydown 71");
        assertTrue(frames[0].contains("text 4 227 {#FFFFFF}XYZ: 0.0, 64.0, 0.0"), out);
        assertFalse(frames[1].contains("XYZ:"), out);
    }
}
