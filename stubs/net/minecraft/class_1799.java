// Stand-in for Minecraft's ItemStack (intermediary class_1799): plain, not the game.
package net.minecraft;

public class class_1799 {
    static final class_1799 EMPTY = new class_1799(null, 0, 0);

    private final class_1792 item;
    private final int maxDamage;
    private final int damage;

    class_1799(class_1792 item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() {
        return item == null;
    }

    /**
     * Gives null for the empty stack, whereas Minecraft's ItemStack gives air.
     */
    public class_1792 method_7909() {
        return item;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return item == null ? null : (T) item.components.get(type);
    }
}
