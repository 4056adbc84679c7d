/*
 * Runs the scripted client with one module bound to G and checks the transcript, which echoes
 * script lines as "> line" ahead of the output they caused. Tests split that text on the toggle
 * press's "> keydown 71" echo or on "> frame" echoes, so one piece shows the module off and a
 * later piece shows it on.
 */
package playerutils.playerutils.features.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import playerutils.playerutils.Client;

/** Each module starts off, bound to G, and is switched on in the session with that key. */
class ModulesTest {
    static final String JOIN = "join Steve overworld 0 64 0";
    /**
     * Press and release key 71 with a tick after each; the newlines put four script lines in one
     * argument, and each is echoed on its own.
     */
    static final String TOGGLE = "keydown 71\ntick\nkeyup 71\ntick";

    static String run(Path dir, String module, String settings, String... script) throws Exception {
        // settings is spliced raw into the JSON, so it must be empty or comma-separated pairs;
        // these tests give every value, numbers and booleans too, as a string.
        Client.config(dir, "{\"" + module + "\": {\"keybind\": \"key.keyboard.g\", \"settings\": {" + settings + "}}}");
        return Client.run(dir, script);
    }

    @Test
    void autoSprintSprintsWhileEveryConditionHolds(@TempDir Path dir) throws Exception {
        // Food 6 stops the sprint and food 7 restarts it; releasing key 87 stops it as well.
        String out = run(dir, "Auto sprint", "", JOIN, "tick 50", "keydown 87", "tick 2", TOGGLE, "tick",
                "state food 6", "tick", "state food 7", "tick", "keyup 87", "tick", "quit");
        String[] parts = out.split("> keydown 71\n");
        assertFalse(parts[0].contains("sprinting"), out);
        assertTrue(parts[1].contains("player sprinting true"), out);
        assertTrue(parts[1].contains("> state food 6\n> tick\nplayer sprinting false\n"), out);
        assertTrue(parts[1].contains("> state food 7\n> tick\nplayer sprinting true\n"), out);
        assertTrue(parts[1].contains("> keyup 87\n> tick\nplayer sprinting false\n"), out);
    }

    @Test
    void noJumpDelayJumpsEveryTick(@TempDir Path dir) throws Exception {
        String out = run(dir, "No jump delay", "", JOIN, "keydown 32", "tick 10", "keyup 32", TOGGLE, "keydown 32", "tick 5", "quit");
        String[] parts = out.split("> keydown 71\n");
        // split(...).length - 1 counts the matches because the transcript goes on past the last
        // one: 10 held ticks give 1 jump while off, and 5 ticks give 5 while on.
        assertEquals(1, parts[0].split("player jumps").length - 1, out);
        assertEquals(5, parts[1].split("player jumps").length - 1, out);
    }

    @Test
    void noSlowKeepsScreensOpenInPortalsAndMovesInSomeScreens(@TempDir Path dir) throws Exception {
        String out = run(dir, "No slow", "\"Portal fix\": \"true\", \"Some gui's move\": \"true\"", JOIN,
                "keydown 344", "tick", "keyup 344", "keydown 87", "tick", "keyup 87", "state portal true", "tick",
                TOGGLE, "keydown 344", "tick", "keyup 344", "keydown 87", "tick", "keyup 87", "tick",
                "keydown 256", "keydown 84", "tick", "keyup 84", "keydown 87", "tick", "quit");
        String[] parts = out.split("> keydown 71\n");
        assertFalse(parts[0].contains("player at"), out);
        // Off, the screen opened by key 344 keeps the player still, and the portal shuts it on the
        // next tick.
        assertTrue(parts[0].contains("> state portal true\n> tick\nscreen none"), out);
        // Nothing between the second tick and keydown 256 means the portal, still set, leaves the
        // screen open; key 87 moved the player 0.10 along z inside it.
        assertTrue(parts[1].contains("> keydown 87\n> tick\nplayer at 0.00 64.00 0.10\n> keyup 87\n> tick\n> keydown 256"), out);
        assertTrue(parts[1].endsWith("screen Chat\n> keyup 84\n> keydown 87\n> tick\n> quit\nstopped\n"), out);
    }

    @Test
    void noRenderHidesToastsFireAndOnlyTheTotem(@TempDir Path dir) throws Exception {
        String out = run(dir, "No Render", "\"No achievements\": \"true\", \"No fire overlay\": \"true\", \"No totem overlay\": \"true\"",
                JOIN, "toast Advancement made", "state fire true", "pop totem_of_undying", "frame", TOGGLE, "tick 40",
                "pop totem_of_undying", "frame", "pop apple", "frame", "quit");
        String[] frames = out.split("> frame\n");
        assertTrue(frames[1].contains("overlay fire\nfloating totem_of_undying\ntext 267 12 {#FFFFFF}Advancement made\n"), out);
        // Fire is still set and a totem popped again, yet nothing draws; the apple still floats in
        // the next frame, so only the totem is hidden.
        assertFalse(frames[2].contains("overlay") || frames[2].contains("floating") || frames[2].contains("Advancement"), out);
        assertTrue(frames[3].contains("floating apple"), out);
    }

    @Test
    void screenRatioStretchesTheWorldButNotTheHand(@TempDir Path dir) throws Exception {
        String out = run(dir, "Screen ratio", "\"x\": \"2.0\", \"y\": \"1.0\"", JOIN, "frame", TOGGLE, "frame", "quit");
        String[] frames = out.split("> frame\n");
        assertTrue(frames[1].contains("world projection aspect 1.78\nhand projection aspect 1.78"), out);
        // With x 2.0 and y 1.0 the world projection reads 2.00 while the hand keeps 1.78.
        assertTrue(frames[2].contains("world projection aspect 2.00\nhand projection aspect 1.78"), out);
    }

    @Test
    void playerColorColoursTabNamesChatAndNameTags(@TempDir Path dir) throws Exception {
        // Key 258 is never released, so tab names at x 193 stay drawn; the friend and enemy lists
        // fill while the module is still off.
        String out = run(dir, "Player Color", "", JOIN, "player Alex 2 64 2", "player Bob", "display Bob \u00a76Bob",
                "chat /.social friend add Alex", "chat /.social friend add Steve", "chat /.social enemy add Bob",
                "keydown 258", "frame", "chatin <Alex> hi Steve", TOGGLE, "frame", "chatin <Alex> hi Steve",
                "chatin {\"text\": \"<\", \"extra\": [\"Alex\", \"> hi\"]}", "quit");
        String[] parts = out.split("> keydown 71\n");
        assertTrue(parts[0].contains("text -12 0 {#FFFFFF}Alex\n"), out);
        assertTrue(parts[0].contains("{#FFFFFF}Alex\ntext 193 19 {#FFAA00}Bob\ntext 193 28 {#FFFFFF}Steve\n"), out);
        assertTrue(parts[0].contains("chat {#FFFFFF}<Alex> hi Steve\n"), out);
        assertTrue(parts[1].contains("text -12 0 {#00FFFF}Alex\ntext -12 0 {#00FFFF}Alex\n"), out);
        // Bob's enemy colour replaces his display-name colour, and Steve, though added as a
        // friend, gets a colour unlike Alex's.
        assertTrue(parts[1].contains("{#00FFFF}Alex\ntext 193 19 {#FF3C3C}Bob\ntext 193 28 {#7878F0}Steve\n"), out);
        assertTrue(parts[1].contains("chat {#FFFFFF}<{#00FFFF}Alex{#FFFFFF}> hi {#7878F0}Steve\n"), out);
        assertTrue(parts[1].contains("chat {#FFFFFF}<{#00FFFF}Alex{#FFFFFF}> hi\n"), out);
    }

    @Test
    void betterTabLiftsTheCapAndLaysOutColumnsOfAtMostThirty(@TempDir Path dir) throws Exception {
        // P01 to P99 plus Steve make 100 players; the first two frames are drawn at 75, right
        // after P74.
        List<String> script = new ArrayList<>(List.of(JOIN));
        for (int i = 1; i < 100; i++) {
            script.add(String.format("player P%02d", i));
            if (i == 74) {
                script.addAll(List.of("keydown 258", "frame", TOGGLE, "frame"));
            }
        }
        script.addAll(List.of("frame", TOGGLE, "frame", "quit"));
        String out = run(dir, "Better tab", "\"Tab extend\": \"150\"", script.toArray(new String[0]));
        String[] frames = out.split("> frame\n");
        // Off, 75 names fill four columns of 19, 19, 19 and 18, and on, three of 25. With 100
        // names, on gives four of 25, and off cuts them to 80, four of 20.
        assertEquals(List.of(19, 19, 19, 18), columns(frames[1]), out);
        assertEquals(List.of(25, 25, 25), columns(frames[2]), out);
        assertEquals(List.of(25, 25, 25, 25), columns(frames[3]), out);
        assertEquals(List.of(20, 20, 20, 20), columns(frames[4]), out);
    }

    /** How many tab names each column of a frame holds, left to right. */
    private static List<Integer> columns(String frame) {
        Map<Integer, Integer> byX = new TreeMap<>();
        // Only white names count, and the TreeMap orders columns by x, left to right.
        Matcher m = Pattern.compile("text (\\d+) \\d+ \\{#FFFFFF}(P\\d\\d|Steve)\n").matcher(frame);
        while (m.find()) {
            byX.merge(Integer.parseInt(m.group(1)), 1, Integer::sum);
        }
        return new ArrayList<>(byX.values());
    }
}
