/*
 * A cancellable event base: cancel() sets a flag that Lombok exposes as isCancelled().
 */
package playerutils.playerutils.event;

import lombok.Getter;

public class Event {
    @Getter
    private boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
