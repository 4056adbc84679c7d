/*
 * Checks the .social and .coords chat commands end to end. Friends and enemies are tracked as two
 * lists, saved as JSON arrays under config/playerutils. Arguments are checked against the player
 * list and the lists, and suggestions are offered for each argument. Script "player" lines fill
 * the player list before any command names those players. The join line sets the dimension and
 * position that .coords reports.
 */
package playerutils.playerutils.features.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import playerutils.playerutils.Client;

class CommandsTest {
    /**
     * The nether pair in brackets divides each value by 8 and drops the fraction: 100 → 12, 64 →
     * 8, -200 → -25, giving [12 8 -25].
     */
    private static final String JOIN = "join Steve overworld 100 64 -200";

    @Test
    void socialListsChangeAndPersistAcrossARestart(@TempDir Path dir) throws Exception {
        // Alex and Bob are each added twice and Cid once, then Cid is removed. Repeated adds
        // report "already" and keep one entry.
        String out = Client.run(dir, JOIN, "player Alex", "player Bob", "player Cid",
                "chat /.social list",
                "chat /.social friend add Alex", "chat /.social friend add Alex", "chat /.social friend add Cid",
                "chat /.social enemy add Bob", "chat /.social enemy add Bob",
                "chat /.social friend remove Cid", "quit");
        assertTrue(out.contains("chat {#00AA00}Friends: {#FFFFFF}None\nchat {#AA0000}Enemies: {#FFFFFF}None"), out);
        assertTrue(out.contains("chat {#55FF55}Added {#FFFFFF}Alex to friends!"), out);
        assertTrue(out.contains("Player {#FFFFFF}Alex is already a friend!"), out);
        assertTrue(out.contains("Player {#FFFFFF}Bob is already an enemy!"), out);
        assertTrue(out.contains("Removed Cid from friends!"), out);
        // Only Alex is left in friends.json, written as a pretty-printed array.
        assertEquals("[\n  \"Alex\"\n]", Files.readString(dir.resolve("config/playerutils/friends.json")));

        // A second run in the same directory starts from the saved files. Alex and Bob are listed
        // before both clear commands, and an emptied list is saved as [].
        out = Client.run(dir, JOIN, "chat /.social list", "chat /.social friend clear", "chat /.social enemy clear",
                "chat /.social list", "quit");
        assertTrue(out.contains("Friends: {#FFFFFF}Alex\nchat {#AA0000}Enemies: {#FFFFFF}Bob"), out);
        assertTrue(out.contains("Cleared friends list!") && out.contains("Cleared enemies list!"), out);
        assertTrue(out.endsWith("Friends: {#FFFFFF}None\nchat {#AA0000}Enemies: {#FFFFFF}None\n> quit\nstopped\n"), out);
        assertEquals("[]", Files.readString(dir.resolve("config/playerutils/enemies.json")));
    }

    @Test
    void malformedSocialFilesLeaveTheListsEmpty(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config/playerutils"));
        Files.writeString(dir.resolve("config/playerutils/friends.json"), "[\"Alex\",");
        Files.writeString(dir.resolve("config/playerutils/enemies.json"), "[{\"name\": \"Bob\"}]");
        // A truncated array and an array of objects both load as empty lists. Client.run's
        // exit-code check also shows the session did not fail.
        String out = Client.run(dir, JOIN, "chat /.social list", "quit");
        assertTrue(out.contains("Friends: {#FFFFFF}None\nchat {#AA0000}Enemies: {#FFFFFF}None"), out);
    }

    @Test
    void aFriendCannotBecomeAnEnemyNorAnEnemyAFriend(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, JOIN, "player Alex", "player Bob",
                "chat /.social friend add Alex", "chat /.social enemy add Bob",
                "chat /.social enemy add Alex", "chat /.social friend add Bob", "chat /.social list", "quit");
        // Adding a name from the other list is refused with that list's message, not the same-list
        // "already a friend" or "already an enemy" text.
        assertTrue(out.contains("> chat /.social enemy add Alex\nchat {#FF5555}Player {#FFFFFF}Alex is already in friends list!\n> "), out);
        assertTrue(out.contains("> chat /.social friend add Bob\nchat {#FF5555}Player {#FFFFFF}Bob is already in enemies list!\n> "), out);
        assertFalse(out.contains("already an enemy") || out.contains("already a friend"), out);
        assertTrue(out.contains("Friends: {#FFFFFF}Alex\nchat {#AA0000}Enemies: {#FFFFFF}Bob"), out);
    }

    @Test
    void argumentsAreCheckedAgainstThePlayerListAndTheSocialLists(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, JOIN, "player Alex", "player Bob", "chat /.social enemy add Bob",
                "chat /.social friend add Zed", "chat /.social friend add alex",
                "chat /.social friend remove Bob", "chat /.social enemy remove Alex", "quit");
        assertTrue(out.contains("> chat /.social friend add Zed\nchat {#FF5555}Zed is offline"), out);
        // Names must match the player list exactly: "alex" is offline although Alex is listed.
        assertTrue(out.contains("> chat /.social friend add alex\nchat {#FF5555}alex is offline"), out);
        // The friend case prints its "not a" message in white, the enemy case in red.
        assertTrue(out.contains("> chat /.social friend remove Bob\nchat {#FFFFFF}Bob is not a friend"), out);
        assertTrue(out.contains("> chat /.social enemy remove Alex\nchat {#FF5555}Alex is not an enemy"), out);
    }

    @Test
    void suggestionsComeFromThePlayerListAndTheSocialLists(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, JOIN, "player Alex", "player Bob", "player Anna",
                "chat /.social friend add Alex", "chat /.social enemy add Bob",
                "suggest /.social friend add A", "suggest /.social friend remove ", "suggest /.social enemy remove ",
                "suggest /.social fr", "quit");
        // "add" suggests online players matching the typed prefix. "remove" suggests only names
        // already on that list. A partial subcommand is completed from its prefix.
        assertTrue(out.contains("> suggest /.social friend add A\nsuggestions Alex, Anna\n"), out);
        assertTrue(out.contains("> suggest /.social friend remove \nsuggestions Alex\n"), out);
        assertTrue(out.contains("> suggest /.social enemy remove \nsuggestions Bob\n"), out);
        assertTrue(out.contains("> suggest /.social fr\nsuggestions friend\n"), out);
    }

    @Test
    void coordsGoToTheClipboardOrToAPlayer(@TempDir Path dir) throws Exception {
        String out = Client.run(dir, JOIN, "player Alex", "chat /.coords", "chat /.coords Alex", "chat /.coords Zed",
                "leave", "join Steve the_nether 10 64 -20", "player Alex", "chat /.coords", "quit");
        assertTrue(out.contains("clipboard minecraft:overworld Coords: 100 64 -200, [12 8 -25]\nchat {#FFFFFF}Coordinates copied to clipboard"), out);
        assertTrue(out.contains("server received /msg Alex minecraft:overworld Coords: 100 64 -200, [12 8 -25]"), out);
        assertTrue(out.contains("> chat /.coords Zed\nchat {#FF5555}Zed is offline"), out);
        // In the nether each value is multiplied by 8, y included: 10 64 -20 gives [80 512 -160].
        assertTrue(out.contains("clipboard minecraft:the_nether Coords: 10 64 -20, [80 512 -160]"), out);
    }
}
