/*
 * Checks modules that change the camera, hands, chat, armor and HUD. It reuses run, JOIN and
 * TOGGLE from ModulesTest, so each module starts off and the G press switches it on. Most tests
 * compare a frame drawn with the module off against one drawn after the toggle.
 */
package playerutils.playerutils.features.modules;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static playerutils.playerutils.features.modules.ModulesTest.JOIN;
import static playerutils.playerutils.features.modules.ModulesTest.TOGGLE;
import static playerutils.playerutils.features.modules.ModulesTest.run;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The modules whose settings act through the mixins that read them; each starts off, bound to G. */
class SettingsModulesTest {
    /**
     * Key 294 with a tick between; frames after it show the camera 4.0 away.
     */
    private static final String THIRD_PERSON = "keydown 294\ntick\nkeyup 294";

    @Test
    void freeLookTurnsTheCameraAndNotThePlayer(@TempDir Path dir) throws Exception {
        String out = run(dir, "Free look", "", JOIN, "look 100 50", "frame", TOGGLE, "look 100 1000", "frame", TOGGLE, "frame", "quit");
        String[] frames = out.split("> frame\n");
        // look 100 50 turns the view 15.0 and 7.5 degrees, which is 0.15 per unit.
        assertTrue(frames[1].startsWith("camera yaw 15.0 pitch 7.5 distance 0.0\n"), out);
        // On, look 100 1000 adds 15.0 to the yaw, and the pitch stops at 90.0 instead of 7.5 + 150
        // = 157.5; the camera is pulled back 4.0.
        assertTrue(frames[2].startsWith("camera yaw 30.0 pitch 90.0 distance 4.0\n"), out);
        // The player entity still faces 15.0 7.5. frames[2] runs past the second toggle, whose
        // tick prints the return to first person.
        assertTrue(frames[2].contains("entity Steve at 0.0 0.0 0.0 turn 0.0 facing 15.0 7.5\n"), out);
        assertTrue(frames[2].contains("> tick\nperspective first person\n"), out);
        assertTrue(frames[3].startsWith("camera yaw 15.0 pitch 7.5 distance 0.0\n"), out);
    }

    @Test
    void cameraDistanceMovesTheThirdPersonCamera(@TempDir Path dir) throws Exception {
        String out = run(dir, "Camera Distance", "\"Distance\": \"6.5\"", JOIN, THIRD_PERSON, "frame", TOGGLE, "frame", "quit");
        String[] frames = out.split("> frame\n");
        assertTrue(frames[1].startsWith("camera yaw 0.0 pitch 0.0 distance 4.0\n"), out);
        assertTrue(frames[2].startsWith("camera yaw 0.0 pitch 0.0 distance 6.5\n"), out);
    }

    @Test
    void betterHandsStopsTheSwayScalesTheEatingBobAndEachItem(@TempDir Path dir) throws Exception {
        String out = run(dir, "Better hands", "\"No sway\": \"true\", \"Eat factor\": \"0.5\", \"Items scale\": \"0.6\"",
                JOIN, "item 0 apple", "item 40 shield", "look 100 50", "state eating true", "frame", TOGGLE, "look 100 50", "frame", "quit");
        String[] frames = out.split("> frame\n");
        assertTrue(frames[1].contains("hand apple sway 0.75 1.50 bob 0.071 scale 1.00\nhand shield sway 0.75 1.50 bob 0.000 scale 1.00\n"), out);
        // look 100 50 is repeated after the toggle so any sway would show. With Eat factor 0.5 the
        // apple's bob drops from 0.071 to 0.021, and the shield's stays 0.000.
        assertTrue(frames[2].contains("hand apple sway 0.00 0.00 bob 0.021 scale 0.60\nhand shield sway 0.00 0.00 bob 0.000 scale 0.60\n"), out);
    }

    @Test
    void betterChatKeepsMoreMessagesAndItsHistory(@TempDir Path dir) throws Exception {
        // The first leave runs with the module off, and the second, near the end, with it on.
        List<String> script = new ArrayList<>(List.of(JOIN, "chatin hello", "leave", JOIN));
        script.addAll(Collections.nCopies(150, "chatin message"));
        script.addAll(List.of("keydown 84", "tick", "frame", "keydown 256", TOGGLE));
        script.addAll(Collections.nCopies(1000, "chatin message"));
        script.addAll(List.of("leave", JOIN, "keydown 84", "tick", "frame", "quit"));
        String out = run(dir, "Better chat", "\"Save history\": \"true\"", script.toArray(new String[0]));
        assertTrue(out.contains("> leave\nchat cleared\nleft world\n"), out);
        String[] frames = out.split("> frame\n");
        assertTrue(frames[1].startsWith("camera") && frames[1].contains("chat holds 100 messages\n"), out);
        // On, 100 kept plus 1000 new make 1100, of which 1024 remain even after leaving and
        // joining again.
        assertTrue(frames[2].contains("chat holds 1024 messages\n"), out);
        // frames[1] spans the second leave, so the missing clear line means the history survived
        // it.
        assertFalse(frames[1].contains("chat cleared"), out);
    }

    @Test
    void betterArmorTintsEachPieceByItsSlotAndTheElytraByItsLayer(@TempDir Path dir) throws Exception {
        String out = run(dir, "Better armor", "\"Helmet Color\": \"#80FF0000\", \"Elytra Color\": \"#FF00FF00\", \"Leggings Color\": \"#FF0000FF\"",
                JOIN, "item 39 diamond_helmet", "item 38 elytra", "item 37 iron_leggings", THIRD_PERSON, "frame", TOGGLE, "frame", "quit");
        String[] frames = out.split("> frame\n");
        // The elytra in slot 38 draws as its own elytra line, never as armor 38. On, it takes
        // Elytra Color, and the helmet's colour passes through as given, #80FF0000.
        assertTrue(frames[1].contains("armor 39 diamond_helmet #FFFFFFFF\narmor 37 iron_leggings #FFFFFFFF\nelytra #FFFFFFFF\n"), out);
        assertTrue(frames[2].contains("armor 39 diamond_helmet #80FF0000\narmor 37 iron_leggings #FF0000FF\nelytra #FF00FF00\n"), out);
    }

    @Test
    void noRenderHidesEffectIconsTheScoreboardAndBossBars(@TempDir Path dir) throws Exception {
        String out = run(dir, "No Render", "\"No effects hud\": \"true\", \"No score board\": \"true\", \"No boss bar\": \"true\"",
                JOIN, "effect Speed 600 #33EBFF", "bossbar Wither", "sidebar Kills", "frame", TOGGLE, "frame", "quit");
        String[] frames = out.split("> frame\n");
        // Off, the effect sprite, the boss bar's name and fill, and the sidebar title all draw.
        assertTrue(frames[1].contains("sprite effect/Speed 402 1\ntext 195 3 {#FFFFFF}Wither\nfill 122 12 304 17 #FFFF00FF\ntext 394 100 {#FFFFFF}Kills\n"), out);
        assertFalse(frames[2].contains("sprite") || frames[2].contains("Wither") || frames[2].contains("Kills"), out);
    }
}
