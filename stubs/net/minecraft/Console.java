// The stand-in client's screen, keyboard and mouse: reads one action a line and prints what the game
// shows. Not part of Minecraft; see the README for the actions.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;

public final class Console {
    private static double mouseX;
    private static double mouseY;

    private Console() {}

    public static void print(String line) {
        System.out.println(line);
    }

    static void text(class_2561 text, float x, float y, int color) {
        print("text " + Math.round(x) + " " + Math.round(y) + " " + runs(text, color));
    }

    /** The text as coloured runs, "{#RRGGBB}" before each change of colour; section sign codes are applied. */
    static String runs(class_2561 text, int color) {
        StringBuilder out = new StringBuilder();
        appendRuns(out, text, color & 0xFFFFFF, new int[] {-1});
        return out.toString();
    }

    /**
     * A colour code sets the colour for the rest of this literal and is also handed on to the
     * siblings, whereas Minecraft starts each part again from its own style. §r goes back to the
     * part's own colour. For example, a literal "§cA" with an uncoloured sibling "B" gives
     * {#FF5555}AB.
     */
    private static void appendRuns(StringBuilder out, class_2561 text, int inherited, int[] last) {
        class_5251 style = text.method_10866().color;
        int color = style != null ? style.rgb : inherited;
        String literal = text.literal();
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            if (c == '\u00a7' && i + 1 < literal.length()) {
                class_124 formatting = class_124.byCode(literal.charAt(++i));
                if (formatting == class_124.field_1070) {
                    color = style != null ? style.rgb : inherited;
                } else if (formatting != null && formatting.method_543()) {
                    color = formatting.color;
                }
                continue;
            }
            if (color != last[0]) {
                out.append(String.format("{#%06X}", color));
                last[0] = color;
            }
            out.append(c);
        }
        for (class_2561 sibling : text.method_10855()) {
            appendRuns(out, sibling, color, last);
        }
    }

    /**
     * Each action stands alone: a RuntimeException, such as one from a missing argument or a bad
     * number, is printed as an error line and reading goes on. Only "quit" or end of input ends
     * the loop.
     */
    public static void run(class_310 client, BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            line = line.stripLeading();
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            print("> " + line);
            String[] a = line.split(" ");
            String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
            if (a[0].equals("quit")) {
                return;
            }
            try {
                act(client, a, rest);
            } catch (RuntimeException e) {
                print("error " + e);
            }
        }
    }

    private static void act(class_310 client, String[] a, String rest) {
        class_746 player = client.field_1724;
        switch (a[0]) {
            case "join" -> client.joinWorld(a[1], a[2], Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]));
            case "leave" -> client.leaveWorld();
            case "player" -> {
                GameProfile profile = class_310.profile(a[1]);
                client.method_1562().entries.add(new class_640(profile));
                if (a.length > 4) {
                    class_1657 other = new class_1657(client.field_1687, profile);
                    other.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                    client.field_1687.entities.add(other);
                }
            }
            case "display" -> client.method_1562().entries.stream().filter(e -> e.method_2966().getName().equals(a[1]))
                    .forEach(e -> e.displayName = class_2561.method_43470(rest.substring(a[1].length() + 1)));
            case "effect" -> player.effects.add(new class_1293(new class_1291(a[1], Integer.parseInt(a[3].substring(1), 16)), Integer.parseInt(a[2])));
            case "item" -> player.inventory.setStack(Integer.parseInt(a[1]), new class_1799(class_1802.get(a[2]),
                    a.length > 3 ? Integer.parseInt(a[3]) : 0, a.length > 4 ? Integer.parseInt(a[4]) : 0));
            case "state" -> setState(player, a[1], a[2]);
            case "chatin" -> client.field_1705.method_1743().addMessage(rest.startsWith("{") ? fromJson(JsonParser.parseString(rest)) : class_2561.method_43470(rest));
            case "toast" -> client.toastManager.add(rest);
            case "pop" -> client.gameRenderer.showFloatingItem(new class_1799(class_1802.get(a[1]), 0, 0));
            case "bossbar" -> client.field_1705.bossBarHud.bossBars.add(rest);
            case "sidebar" -> client.field_1705.sidebarTitle = rest;
            case "keydown", "keyup" -> client.field_1774.onKey(Integer.parseInt(a[1]), a[0].equals("keydown"));
            case "type" -> rest.chars().forEach(c -> client.field_1755.method_25400((char) c, 0));
            case "click" -> mouse(client, a, 0);
            case "drag" -> mouse(client, a, 1);
            case "release" -> mouse(client, a, 2);
            case "look" -> player.changeLookDirection(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "chat" -> {
                if (!rest.startsWith("/")) {
                    client.method_1562().sendChatMessage(rest);
                } else if (!ClientCommandManager.execute(rest.substring(1))) {
                    client.method_1562().method_45730(rest.substring(1));
                }
            }
            case "suggest" -> print("suggestions " + String.join(", ", ClientCommandManager.suggest(rest.substring(1))));
            case "controls" -> client.field_1690.printControls();
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    client.tick();
                }
            }
            case "frame" -> client.render(mouseX, mouseY);
            default -> print("unknown action " + a[0]);
        }
    }

    private static void mouse(class_310 client, String[] a, int kind) {
        double x = Double.parseDouble(a[1]);
        double y = Double.parseDouble(a[2]);
        double dx = x - mouseX;
        double dy = y - mouseY;
        // The pointer moves even when no screen is open, so a later drag measures its delta from
        // this point.
        mouseX = x;
        mouseY = y;
        if (client.field_1755 == null) {
            return;
        }
        switch (kind) {
            case 0 -> client.field_1755.method_25402(x, y, 0);
            case 1 -> client.field_1755.method_25403(x, y, 0, dx, dy);
            default -> client.field_1755.method_25406(x, y, 0);
        }
    }

    /** A text as a server sends it in JSON: "text", "color" as #RRGGBB, and "extra" parts after it. */
    private static class_2561 fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return class_2561.method_43470(json.getAsString());
        }
        JsonObject object = json.getAsJsonObject();
        class_5250 text = class_2561.method_43470(object.has("text") ? object.get("text").getAsString() : "");
        // Only "#RRGGBB" is read. A named colour such as "red", which Minecraft accepts, throws
        // NumberFormatException and fails the action.
        if (object.has("color")) {
            text.method_10862(class_2583.field_24360.method_36139(Integer.parseInt(object.get("color").getAsString().substring(1), 16)));
        }
        if (object.has("extra")) {
            object.getAsJsonArray("extra").forEach(part -> text.method_10852(fromJson(part)));
        }
        return text;
    }

    private static void setState(class_746 player, String name, String value) {
        boolean on = Boolean.parseBoolean(value);
        switch (name) {
            case "food" -> player.hungerManager.foodLevel = Integer.parseInt(value);
            case "water" -> player.touchingWater = on;
            case "submerged" -> player.submerged = on;
            case "lava" -> player.inLava = on;
            case "climbing" -> player.climbing = on;
            case "riding" -> player.riding = on;
            case "collided" -> player.field_5976 = on;
            case "softcollision" -> player.field_34927 = on;
            case "fire" -> player.onFire = on;
            case "portal" -> player.inPortal = on;
            case "eating" -> player.itemUseTicks = on ? 1 : 0;
            default -> print("unknown state " + name + "; known: " + Arrays.toString(new String[] {"food", "water",
                    "submerged", "lava", "climbing", "riding", "collided", "softcollision", "fire", "portal", "eating"}));
        }
    }
}
