/*
 * Holds the chat module's two settings on one eagerly built instance returned by getInstance. The
 * class itself acts on neither value.
 */
package playerutils.playerutils.features.modules.misc;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class BetterChat extends Module {
    private static final BetterChat INSTANCE = new BetterChat();
    public Setting<Boolean> saveHistory = register(new Setting<>("Save history", false));
    /**
     * The default of 1024 is also the lower bound, so the limit can only be raised, up to 16384.
     */
    public Setting<Integer> maxChatMessages = register(new Setting<>("Message limit", 1024, 1024, 16384, "Make custom message limit"));

    public static BetterChat getInstance() { return INSTANCE; }

    public BetterChat() {
        super("Better chat", "Make client chat better.", Category.MISC);
    }
}
