/*
 * Checks that a Setting bounded 1 to 8 ignores 8.5 and 0.5 and keeps 4.0, yet takes 8 and 1
 * exactly.
 */
package playerutils.playerutils.features.setting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SettingTest {
    @Test
    void valuesOutsideTheRangeAreDroppedAndTheBoundsAreInclusive() {
        Setting<Float> setting = new Setting<>("Distance", 4.0f, 1f, 8f, "");
        setting.setValue(8.5f);
        assertEquals(4.0f, setting.getValue());
        setting.setValue(0.5f);
        // The planned value stays 4.0 as well.
        assertEquals(4.0f, setting.getPlannedValue());
        setting.setValue(8f);
        assertEquals(8f, setting.getValue());
        setting.setValue(1f);
        assertEquals(1f, setting.getValue());
    }
}
