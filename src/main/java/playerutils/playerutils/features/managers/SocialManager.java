/*
 * Keeps two in-memory lists of player names, friends and enemies, mirrored to friends.json and
 * enemies.json as JSON arrays of strings. The constructor creates the folder and loads both files.
 * After that, every change to a list, and every clear, rewrites both files at once. Lookups match
 * exact, case-sensitive names, given directly or taken from a player via method_7334().getName().
 * The add methods refuse a name that is already on the other list.
 */
package playerutils.playerutils.features.managers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class SocialManager {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("playerutils");
    private static final Path FRIENDS_FILE = CONFIG_DIR.resolve("friends.json");
    private static final Path ENEMIES_FILE = CONFIG_DIR.resolve("enemies.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final List<String> friends = new ArrayList<>();
    private final List<String> enemies = new ArrayList<>();

    public SocialManager() {
        try {
            Files.createDirectories(CONFIG_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadSocialLists();
    }

    public boolean isFriend(class_1657 player) {
        // Delegates to the name overload, so the match depends on that name string alone.
        return isFriend(player.method_7334().getName());
    }

    public boolean isFriend(String name) {
        return friends.contains(name);
    }

    public boolean isEnemy(class_1657 player) {
        return isEnemy(player.method_7334().getName());
    }

    public boolean isEnemy(String name) {
        return enemies.contains(name);
    }

    /**
     * Returns true only when the name was newly added and saved. It returns false for a name on
     * the enemies list, which also sends a message through field_1724.method_7353, and for a name
     * that is already a friend.
     */
    public boolean addFriend(String playerName) {
        if (enemies.contains(playerName)) {
            class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("§cPlayer " + playerName + " is already in enemies list!"),
                    false
            );
            return false;
        }

        if (!friends.contains(playerName)) {
            friends.add(playerName);
            saveSocialLists();
            return true;
        }
        return false;
    }

    public boolean addEnemy(String playerName) {
        // Mirror of addFriend with the two lists swapped.
        if (friends.contains(playerName)) {
            class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("§cPlayer " + playerName + " is already in friends list!"),
                    false
            );
            return false;
        }

        if (!enemies.contains(playerName)) {
            enemies.add(playerName);
            saveSocialLists();
            return true;
        }
        return false;
    }

    public boolean removeFriend(String playerName) {
        // List.remove drops the first matching entry and reports whether one existed. The files
        // are rewritten only in that case.
        if (friends.remove(playerName)) {
            saveSocialLists();
            return true;
        }
        return false;
    }

    public boolean removeEnemy(String playerName) {
        if (enemies.remove(playerName)) {
            saveSocialLists();
            return true;
        }
        return false;
    }

    public void clearFriends() {
        // Saves even when the list was already empty.
        friends.clear();
        saveSocialLists();
    }

    public void clearEnemies() {
        enemies.clear();
        saveSocialLists();
    }

    public List<String> getFriends() {
        // Returns copies, so changes made through them never reach the stored list or the files.
        return new ArrayList<>(friends);
    }

    public List<String> getEnemies() {
        return new ArrayList<>(enemies);
    }

    /**
     * Both files are rewritten on every save, whichever list changed. Each write has its own
     * catch, so a failure on friends.json still lets enemies.json be written.
     */
    private void saveSocialLists() {
        JsonArray friendsArray = new JsonArray();
        friends.forEach(friendsArray::add);

        JsonArray enemiesArray = new JsonArray();
        enemies.forEach(enemiesArray::add);

        try (Writer writer = new FileWriter(FRIENDS_FILE.toFile())) {
            GSON.toJson(friendsArray, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try (Writer writer = new FileWriter(ENEMIES_FILE.toFile())) {
            GSON.toJson(enemiesArray, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadSocialLists() {
        // The lists are cleared first, so loading never stacks names on top of old ones, and a
        // missing file leaves its list empty.
        friends.clear();
        enemies.clear();

        if (Files.exists(FRIENDS_FILE)) {
            try (Reader reader = Files.newBufferedReader(FRIENDS_FILE)) {
                JsonArray friendsArray = GSON.fromJson(reader, JsonArray.class);
                // Gson returns null for an empty file, which leaves the list empty.
                if (friendsArray != null) {
                    for (JsonElement element : friendsArray) {
                        // An element that getAsString can't convert throws here. The catch below
                        // keeps the names read before it and drops the rest of that file.
                        friends.add(element.getAsString());
                    }
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }

        // This file is read independently of friends.json, so a failure in one doesn't affect the
        // other list. Names are not checked against friends here; only the add methods keep the
        // two lists apart.
        if (Files.exists(ENEMIES_FILE)) {
            try (Reader reader = Files.newBufferedReader(ENEMIES_FILE)) {
                JsonArray enemiesArray = GSON.fromJson(reader, JsonArray.class);
                if (enemiesArray != null) {
                    for (JsonElement element : enemiesArray) {
                        enemies.add(element.getAsString());
                    }
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
