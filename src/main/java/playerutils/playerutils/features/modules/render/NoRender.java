/*
 * A render module with six independent boolean toggles, each false by default. This class reads
 * none of them; each hud or overlay element is left to the code that checks the matching toggle
 * through getInstance.
 */
package playerutils.playerutils.features.modules.render;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class NoRender extends Module {
    private static final NoRender INSTANCE = new NoRender();

    public static NoRender getInstance() { return INSTANCE; }

    public Setting<Boolean> noAchievements = register(new Setting<>("No achievements", false, "Removes achievements hud element."));
    public Setting<Boolean> noEffects = register(new Setting<>("No effects hud", false, "Removes effects hud element."));
    /**
     * Field names here do not follow one pattern, so tracing uses is easier by display name.
     */
    public Setting<Boolean> scoreBoardRender = register(new Setting<>("No score board", false, "Removes score board hud element"));
    public Setting<Boolean> bossBar = register(new Setting<>("No boss bar", false, "Removes boss bar hud element"));
    public Setting<Boolean> fireOverlay = register(new Setting<>("No fire overlay", false, "Removes fire overlay"));
    public Setting<Boolean> totemOverlay = register(new Setting<>("No totem overlay", false, "Removes totem overlay"));

    private NoRender() {
        super("No Render", "Removes or changes some render elements.", Category.RENDER);
    }
}
