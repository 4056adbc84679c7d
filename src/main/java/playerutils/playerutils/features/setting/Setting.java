/*
 * Holds one named module option: a current value, the default it starts from and can reset to, a
 * planned value, and optional numeric bounds. The current value changes only through setValue,
 * which rejects out-of-range numbers. The is...Setting methods classify the option by the runtime
 * type of its current value and, for sliders, by whether both bounds exist.
 */
package playerutils.playerutils.features.setting;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_3675;

import playerutils.playerutils.features.modules.Module;

public class Setting<T> {

    @Setter
    @Getter
    private Module feature;

    @Getter
    private final String name;

    @Getter
    private final T defaultValue;

    @Getter
    private T value;

    @Setter
    @Getter
    private T plannedValue;

    @Setter
    @Getter
    private String description;

    @Getter
    private final Number minValue;

    @Getter
    private final Number maxValue;

    @Getter
    private final boolean allowAlpha;

    public Setting(String name, T defaultValue) {
        this(name, defaultValue, "",  null, null, false);
    }

    public Setting(String name, T defaultValue, String description) {
        this(name, defaultValue, description, null, null, false);
    }

    public Setting(String name, T defaultValue, Number minValue, Number maxValue, String description) {
        this(name, defaultValue, description, minValue, maxValue, false);
    }

    public Setting(String name, T defaultValue, boolean allowAlpha, String description) {
        this(name, defaultValue, description, null, null, allowAlpha);
    }

    public Setting(String name, T defaultValue, String description, Number minValue, Number maxValue, boolean allowAlpha) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.plannedValue = defaultValue;
        this.description = description;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.allowAlpha = allowAlpha;
    }

    public void setValue(T value) {
        // Bounds apply only when both are set and the value is a Number, compared as doubles and
        // inclusive; with bounds 0 and 10, setValue(11) returns silently leaving both fields
        // unchanged, while setValue(10) is accepted.
        if (this.minValue != null && this.maxValue != null && value instanceof Number numValue) {
            if (numValue.doubleValue() < this.minValue.doubleValue() || numValue.doubleValue() > this.maxValue.doubleValue()) {
                return;
            }
        }
        // Both fields are written together, so an accepted setValue discards any plannedValue set
        // separately.
        this.plannedValue = value;
        this.value = value;
    }

    public void reset() {
        // Because it goes through setValue, plannedValue is reset along with value.
        setValue(defaultValue);
    }

    public boolean isBooleanSetting() {
        return value instanceof Boolean;
    }

    /**
     * A Number value without both bounds is not a slider, and a Double or Long value matches
     * neither slider check.
     */
    public boolean isIntegerSliderSetting() {
        return value instanceof Integer && minValue != null && maxValue != null;
    }

    public boolean isFloatSliderSetting() {
        return value instanceof Float && minValue != null && maxValue != null;
    }

    public boolean isKeybindSetting() {
        return value instanceof class_3675.class_306;
    }

    public boolean isColorSetting() {
        return value instanceof ColorValue;
    }
}
