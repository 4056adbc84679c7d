/*
 * End-to-end checks of the HUD modules Coordinates, Effect list, Armor hud and PlayerModel. In
 * each test a config written before start enables the module and may set its x or y. The test
 * reads the draw lines of a frame (text, item, fill, entity) and their screen positions.
 */
package playerutils.playerutils.features.modules;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import playerutils.playerutils.Client;

class HudTest {
    @Test
    void coordinatesConvertBetweenDimensionsAndRiseAboveOpenChat(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"Coordinates\": {\"enabled\": true, \"settings\": {\"y\": \"1.0\"}}}");
        // The helmet is set in slot 39, but only Coordinates is enabled, so the last check expects
        // no other HUD element to draw.
        String out = Client.run(dir, "join Steve overworld 80 64 -160", "item 39 iron_helmet 165 20", "frame",
                "leave", "join Steve the_nether 10 64 -20", "frame", "keydown 84", "tick", "frame", "quit");
        String[] frames = out.split("> frame\n");
        // In the overworld the bracket holds nether values, 80/8 = 10 and -160/8 = -20, with y
        // kept at 64. In the nether, 10 and -20 multiply back to 80 and -160.
        assertTrue(frames[1].contains("text 4 227 {#FFFFFF}XYZ: 80.0, 64.0, -160.0{#AAAAAA} [{#FFFFFF}10.0, 64.0, -20.0{#AAAAAA}]"), out);
        assertTrue(frames[2].contains("text 4 227 {#FFFFFF}XYZ: 10.0, 64.0, -20.0{#AAAAAA} [{#FFFFFF}80.0, 64.0, -160.0{#AAAAAA}]"), out);
        // Key 84 opens chat, which lifts the line from row 227 to 213.
        assertTrue(frames[3].contains("text 4 213 {#FFFFFF}XYZ: 10.0"), out);
        assertFalse(out.contains("entity Steve") || out.contains("EFFECTS") || out.contains("item iron_helmet"), out);
    }

    @Test
    void theEffectListSortsByDurationAndShowsAPlaceholderWithoutEffects(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"Effect list\": {\"enabled\": true, \"settings\": {\"x\": \"1.0\"}}}");
        String out = Client.run(dir, "join Steve overworld 0 64 0", "frame",
                "effect Speed 600 #33EBFF", "effect Strength 1200 #FFC700", "frame", "quit");
        String[] frames = out.split("> frame\n");
        // With no effects the list shows the EFFECTS placeholder in red text.
        assertTrue(frames[1].contains("text 345 4 {#FFFFFF}EFFECTS: {#FF5555}NULL"), out);
        // Strength, with 1200 ticks, comes before Speed with 600, each in its own colour and 9
        // rows apart. The two x values differ, so the lines end at a shared right edge.
        assertTrue(frames[2].contains("text 374 4 {#FFC700}Strength\ntext 392 13 {#33EBFF}Speed\n"), out);
    }

    @Test
    void theArmorHudKeepsGapsAndBarsOnlyDamagedItems(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"Armor hud\": {\"enabled\": true}}");
        String out = Client.run(dir, "join Steve overworld 0 64 0", "item 39 diamond_helmet 363 63",
                "item 37 iron_leggings 225 0", "item 36 golden_boots 91 90", "frame", "quit");
        // Items are 18 pixels apart by slot, and empty slot 38 keeps its gap, so the leggings sit
        // at 40. The helmet's green bar is 16 × (363 − 63) / 363 ≈ 13 wide, ending at 17. The
        // boots' bar is 16 × 1/91 < 1, so only the black background shows. The undamaged leggings
        // get no bar.
        assertTrue(out.contains("item diamond_helmet 4 4\nfill 4 19 20 20 #FF000000\nfill 4 19 17 20 #FF59FF00\n"
                + "item iron_leggings 40 4\nitem golden_boots 58 4\nfill 58 19 74 20 #FF000000\n> quit"), out);
    }

    @Test
    void thePlayerModelIsDrawnInItsBoxTurnedTowardTheCentre(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"PlayerModel\": {\"enabled\": true, \"settings\": {\"x\": \"0.2\"}}}");
        String out = Client.run(dir, "join Steve overworld 0 64 0", "look 100 0", "frame", "quit");
        // x 0.2 positions the model's box. A 100-degree look is drawn as a 28.5 turn toward the
        // screen centre.
        assertTrue(out.contains("entity Steve at 94.0 52.0 50.0 turn 28.5 facing 15.0 0.0 no shadow"), out);
    }
}
