// Stand-in for Minecraft's PlayerListHud (intermediary class_355): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The tab list: at most 80 entries by name, in columns of at most 20 rows. */
public class class_355 {
    private final class_310 client;

    class_355(class_310 client) {
        this.client = client;
    }

    public class_2561 getPlayerName(class_640 entry) {
        return entry.method_2971() != null ? entry.method_2971() : class_2561.method_43470(entry.method_2966().getName());
    }

    protected List<class_640> method_48213() {
        // Sorts by name alone; the game's list puts spectators last and sorts by team before name.
        return client.field_1724.field_3944.method_2880().stream()
                .sorted(Comparator.comparing(entry -> entry.method_2966().getName()))
                .limit(80L)
                .toList();
    }

    public void render(class_332 context, int scaledWindowWidth) {
        List<class_640> list = method_48213();
        List<class_2561> names = new ArrayList<>();
        int i = client.field_1772.method_1727(" ");
        int j = 0;
        int k = 9;
        for (class_640 entry : list) {
            class_2561 name = getPlayerName(entry);
            names.add(name);
            j = Math.max(j, client.field_1772.method_1727(name.getString()));
        }
        int l = list.size();
        int m = l;
        int n;
        for (n = 1; m > 20; m = (l + n - 1) / n) {
            n++;
        }
        int o = Math.min(n * (k + j + i + 13), scaledWindowWidth - 50) / n;
        int left = scaledWindowWidth / 2 - (o * n + (n - 1) * 5) / 2;
        for (int s = 0; s < l; s++) {
            // Draws names only; the game adds backgrounds and latency icons.
            context.method_27535(client.field_1772, names.get(s), left + s / m * (o + 5) + k, 10 + s % m * 9, 0xFFFFFFFF);
        }
    }
}
