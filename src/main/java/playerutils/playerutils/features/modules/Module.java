package playerutils.playerutils.features.modules;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_3675;

import playerutils.playerutils.features.setting.Setting;

/**
 * Base of every feature: a name, a description and a category, an enabled flag with enable and
 * disable hooks, a key bind and the settings registered by the subclass.
 */
public abstract class Module {
    @Getter
    private final String name;

    @Getter
    private final String description;

    @Getter
    private final Category category;

    @Getter
    private final List<Setting<?>> settings = new ArrayList<>();

    @Getter
    private boolean enabled;

    @Setter
    @Getter
    private class_3675.class_306 keybind = class_3675.field_16237;

    protected Module(String name, String description, Category category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    /**
     * Adds the setting and points it back at this module. Settings are listed in the order they
     * are registered. Returning the same object lets a subclass field take its value from this
     * call.
     */
    public <T> Setting<T> register(Setting<T> setting) {
        settings.add(setting);
        setting.setFeature(this);
        return setting;
    }

    /**
     * The flag changes before the hook runs, so a hook sees the new state. Nothing checks for a
     * change, so enabling an already enabled module runs onEnable again.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public void onEnable() {}

    public void onDisable() {}

    public enum Category {
        MOVEMENT,
        RENDER,
        MISC,
        HUD
    }
}
