/*
 * Drives the PlayerUtils GUI with scripted key presses, clicks, typing and drags. Each test then
 * checks the printed screen contents and the saved config. Key 344 opens the GUI and 256 leaves a
 * screen or clears a bind being set. Buttons are found by their printed position and size. Module
 * buttons print red for off and green for on.
 */
package playerutils.playerutils.features.Gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import playerutils.playerutils.Client;

class ScreensTest {
    private static final String JOIN = "join Steve overworld 0 64 0";

    @Test
    void rightShiftOpensTheGuiAndItsBindIsListedLastInTheControls(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, "controls", JOIN, "tick", "keydown 344", "tick", "frame", "quit");
        // The controls list is printed before joining. The GUI bind comes right after the misc
        // category's perspective control.
        assertTrue(out.contains("control key.categories.misc key.togglePerspective F5\ncontrol PlayerUtils GUI bind Right Shift\n> join"), out);
        assertTrue(out.contains("> tick\nscreen PlayerUtils GUI\nbutton 10 40 100x20 {#FF0000}Auto sprint\n"), out);
        assertTrue(out.contains("button 250 65 100x20 {#FF0000}Better chat\n"), out);
        assertTrue(out.contains("button 317 210 100x20 {#FFFFFF}HUD\n"), out);
        // The GUI is drawn again in the frame: after the hand projection line come the background,
        // then the same buttons, with the title text last.
        assertTrue(out.contains("hand projection aspect 1.78\nbackground\nbutton 10 40 100x20 {#FF0000}Auto sprint\n"), out);
        assertTrue(out.contains("button 317 210 100x20 {#FFFFFF}HUD\ntext 10 10 {#FFFFFF}PlayerUtils GUI\n"), out);
        // Coordinates is listed under the HUD category, so it never appears on the main grid.
        assertFalse(out.contains("Coordinates"), out);
    }

    @Test
    void moduleSettingsToggleBindAndSlide(@TempDir Path dir) throws Exception {
        // The script opens the GUI and clicks No jump delay at row 65 to open its settings. It
        // toggles the module on at row 40, clicks the bind button and presses G, then clicks it
        // again and presses Escape. A second Escape goes back. It then opens Better chat, clicks
        // its Message limit slider at x 70 and presses Done.
        String out = Client.run(dir, JOIN, "keydown 344", "tick", "keyup 344",
                "click 15 70", "click 15 45", "click 15 70", "keydown 71", "frame",
                "click 15 70", "keydown 256", "frame", "keydown 256",
                "click 255 70", "click 70 125", "frame", "click 150 215", "quit");
        assertTrue(out.contains("button 10 40 120x20 {#FFFFFF}Toggle: ON\nbutton 10 65 120x20 {#FFFFFF}Bind: G\n"), out);
        // Escape while a key is awaited sets the bind to None rather than binding Escape. The
        // config below stores key.keyboard.unknown.
        assertTrue(out.contains("button 10 65 120x20 {#FFFFFF}Bind: None\nbutton 143 210 140x20 {#FFFFFF}Done\ntext 10 10 {#FFFFFF}No jump delay"), out);
        // Back on the main screen, No jump delay is green because it stayed enabled.
        assertTrue(out.contains("> keydown 256\nscreen PlayerUtils GUI\nbutton 10 40 100x20 {#FF0000}Auto sprint\nbutton 10 65 100x20 {#00FF00}No jump delay"), out);
        assertTrue(out.contains("slider 10 115 120x20 {#FFFFFF}Message limit: 8704"), out);
        assertTrue(out.contains("> click 150 215\nscreen PlayerUtils GUI"), out);
        String config = Files.readString(dir.resolve("config/playerutils/config.json"));
        // Setting values are saved as strings, so even the slider's integer is quoted.
        assertTrue(config.contains("\"Message limit\": \"8704\""), config);
        assertTrue(config.contains("\"No jump delay\": {\n    \"enabled\": true,\n    \"keybind\": \"key.keyboard.unknown\""), config);
    }

    @Test
    void aBoundKeyTogglesOncePerPressAndNotInAScreen(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"Auto sprint\": {\"keybind\": \"key.keyboard.g\"}}");
        // Holding G through three ticks toggles Auto sprint once, to on. Pressing G while the GUI
        // is open changes nothing. After Escape, one more G press turns it off.
        String out = Client.run(dir, JOIN, "keydown 71", "tick 3", "keyup 71", "tick", "keydown 344", "tick", "keyup 344",
                "keydown 71", "tick", "keyup 71", "keydown 256", "tick", "keydown 344", "tick", "keyup 344", "keydown 256",
                "keydown 71", "tick", "keyup 71", "keydown 344", "tick", "quit");
        String[] guis = out.split("screen PlayerUtils GUI\n");
        // Splitting on the screen header gives the text before the first opening plus one part per
        // opening, so 4 parts means three openings.
        assertEquals(4, guis.length, out);
        assertTrue(guis[1].startsWith("button 10 40 100x20 {#00FF00}Auto sprint"), out);
        assertTrue(guis[2].startsWith("button 10 40 100x20 {#00FF00}Auto sprint"), out);
        // Only the third opening comes after the G press made outside a screen, so only it shows
        // the module red.
        assertTrue(guis[3].startsWith("button 10 40 100x20 {#FF0000}Auto sprint"), out);
    }

    @Test
    void theColourPickerTakesClicksAndHexCodesAndMarksMalformedOnes(@TempDir Path dir) throws Exception {
        // Nine backspaces (key 259) empty the hex field, which starts as the nine characters of
        // #FFFFFFFF.
        String clear = "keydown 259\n".repeat(9).strip();
        String out = Client.run(dir, JOIN, "keydown 344", "tick", "keyup 344", "click 135 145", "click 15 95",
                clear, "type #12345678", "frame", "keydown 259", "type Z", "frame", "click 213 72", "click 213 193",
                "frame", "click 200 215", "click 15 95", "click 213 162", "click 243 173", "click 213 72", "frame", "quit");
        assertTrue(out.contains("screen Color Picker\nbutton 153 208 120x20 {#FFFFFF}Done\nfield 243 14 80x18 #FFFFFFFF"), out);
        String[] frames = out.split("> frame\n");
        // The field reads #RRGGBBAA, while the preview fill prints alpha first: #12345678 previews
        // as #78123456, with no border.
        assertTrue(frames[1].contains("fill 173 14 233 32 #78123456\n"), out);
        assertFalse(frames[1].contains("border 242 13 82 20"), out);
        assertTrue(frames[2].contains("fill 173 14 233 32 #78123456\n"), out);
        // A non-hex character keeps the last good preview and draws a border round the field.
        assertTrue(frames[2].contains("field 243 14 80x18 #1234567Z\nborder 242 13 82 20 #FF000000"), out);
        assertTrue(frames[3].contains("field 243 14 80x18 #608FBF7F\n"), out);
        // Done returns to the Better armor settings screen the picker was opened from.
        assertTrue(out.contains("> click 200 215\nscreen Better armor Settings"), out);
        assertTrue(frames[4].contains("field 243 14 80x18 #8F60BF7F\n"), out);
        String config = Files.readString(dir.resolve("config/playerutils/config.json"));
        // The saved value is the colour confirmed with Done, #608FBF7F, stored alpha first as
        // #7F608FBF. The later edits, which end in quit without Done, are not saved.
        assertTrue(config.contains("\"Helmet Color\": \"#7F608FBF\""), config);
    }

    @Test
    void theHudEditorDragsSnapsToTheCentreAndSaves(@TempDir Path dir) throws Exception {
        Client.config(dir, "{\"Coordinates\": {\"enabled\": true}}");
        // The script opens the HUD list and then Armor hud's settings, and returns with Done. It
        // reopens the HUD list and drags the Coordinates text from 6 6 to 110 6. It ends with a
        // drag to 110 300 and a release there.
        String out = Client.run(dir, JOIN, "keydown 344", "tick", "keyup 344", "click 320 215", "click 15 95",
                "click 150 215", "frame", "click 320 215", "frame", "click 6 6", "drag 110 6", "frame", "drag 110 300", "release 110 300", "quit");
        assertTrue(out.contains("screen HUD Modules\nbutton 10 40 120x20 {#FF0000}Effect list\nbutton 10 65 120x20 {#00FF00}Coordinates"), out);
        // Done on a HUD module's settings goes back to the HUD Modules list, not the main GUI.
        assertTrue(out.contains("screen Armor hud Settings\nbutton 10 40 120x20 {#FFFFFF}Toggle: OFF\n"
                + "button 10 65 120x20 {#FFFFFF}Flip: OFF\nbutton 143 210 140x20 {#FFFFFF}Done\n> click 150 215\nscreen HUD Modules"), out);
        String[] frames = out.split("> frame\n");
        assertTrue(frames[2].contains("text 4 4 {#FFFFFF}XYZ: 0.0, 64.0, 0.0"), out);
        // A 104-pixel drag from x 4 would end at 108. The text is drawn at 105 instead, the
        // snapped centre that the saved x 0.5 records.
        assertTrue(frames[3].contains("text 105 4 {#FFFFFF}XYZ: 0.0, 64.0, 0.0"), out);
        String config = Files.readString(dir.resolve("config/playerutils/config.json"));
        // Releasing at y 300, below the drawn area, saves y 1.0.
        assertTrue(config.contains("\"x\": \"0.5\",\n      \"y\": \"1.0\""), config);
    }
}
