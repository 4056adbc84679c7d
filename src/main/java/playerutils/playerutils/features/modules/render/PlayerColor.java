/*
 * Builds the shown name for a player list entry, coloured for the local player, a friend or an
 * enemy, and exposes the friend and enemy colours as packed ints. getPlayerName picks at most one
 * colour, strips formatting codes from the plain text, and rebuilds a text in that colour with the
 * original style. Only selfSync and entitySync are consulted here; inTab, inChat and nameSync are
 * left to callers.
 */
package playerutils.playerutils.features.modules.render;

import java.awt.Color;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5251;
import net.minecraft.class_640;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;
import playerutils.playerutils.utils.Util;

public class PlayerColor extends Module implements Util {
    private static final PlayerColor INSTANCE = new PlayerColor();
    public static PlayerColor getInstance() { return INSTANCE; }

    public Setting<Boolean> inTab = register(new Setting<>("In tab", true, "Sync color in chat"));
    public Setting<Boolean> inChat = register(new Setting<>("In chat", true, "Sync color in tab"));
    public Setting<Boolean> nameSync = register(new Setting<>("Name color", true, "Sync nickname color render"));
    public Setting<Boolean> entitySync = register(new Setting<>("Social color ", true, "Sync friend/enemies color render"));
    public Setting<Boolean> selfSync = register(new Setting<>("Self color ", true, "Sync self color render"));
    public Setting<ColorValue> friendColor = register(new Setting<>("Friend color", new ColorValue(0, 255, 255, 255), false, "Color for friends"));
    public Setting<ColorValue> enemyColor = register(new Setting<>("Enemy color", new ColorValue(255, 60, 60, 255), false, "Color for enemies"));
    public Setting<ColorValue> selfColor = register(new Setting<>("Self color", new ColorValue(120, 120, 240, 255), false, "Self color changer"));

    private PlayerColor() {
        super("Player Color", "Set colored nicknames, models and names in tab for friends/enemies.", Category.RENDER);
    }

    public class_2561 getPlayerName(class_640 playerListEntry) {
        Color color = null;
        class_2561 name = playerListEntry.method_2971();
        // Without a display name from method_2971, the text is built from method_2966().getName(),
        // so there is always something to return.
        if (name == null) {
            name = class_2561.method_43470(
                    playerListEntry.method_2966().getName());
        }
        // Checked in the order self, friend, enemy, and the first match wins. Ids are compared as
        // strings, so a friend who is also an enemy gets the friend colour. entitySync gates both
        // social branches.
        if (playerListEntry.method_2966().getId().toString().equals(mc.field_1724.method_7334().getId().toString()) && selfSync.getValue()) {
            color = selfColor.getValue().getColorObject();
        } else if (PlayerUtils.SOCIAL_MANAGER.isFriend(playerListEntry.method_2966().getName()) && entitySync.getValue()) {
            color = friendColor.getValue().getColorObject();
        } else if (PlayerUtils.SOCIAL_MANAGER.isEnemy(playerListEntry.method_2966().getName()) && entitySync.getValue()) {
            color = enemyColor.getValue().getColorObject();
        }
        // With no match, name is returned as is, with its formatting codes kept.
        if (color != null) {
            // Strip color formatting codes before applying the custom color
            String s = name.getString();
            // Every class_124 for which method_543() holds has its toString form removed from the
            // flattened string, so those codes cannot override the new colour.
            for (class_124 format : class_124.values()) {
                if (format.method_543()) {
                    s = s.replace(format.toString(), "");
                }
            }
            // The new text keeps only the original's top-level style, with the colour replaced
            // from color.getRGB(). Styles of any child parts are lost because s is flat.
            name = class_2561.method_43470(s).method_10862(name.method_10866().method_27703(class_5251.method_27717(color.getRGB())));
        }
        return name;
    }

    public int getFriendColor() {
        // java.awt.Color.getRGB packs alpha, red, green and blue into one int, high byte first;
        // for example, opaque pure red gives 0xFFFF0000.
        return friendColor.getValue().getColorObject(255).getRGB();
    }

    public int getEnemyColor() {
        return enemyColor.getValue().getColorObject(255).getRGB();
    }

}
