/*
 * Shared constants for classes that implement this interface. mc is set once from
 * class_310.method_1551() when the interface initializes, and EVENT_BUS is a single Guava
 * EventBus.
 */
package playerutils.playerutils.utils;

import com.google.common.eventbus.EventBus;

import net.minecraft.class_310;

public interface Util {
    class_310 mc = class_310.method_1551();
    EventBus EVENT_BUS = new EventBus();
}
