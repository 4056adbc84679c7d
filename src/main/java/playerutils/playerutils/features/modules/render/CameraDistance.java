/*
 * A single-setting render module; the private constructor makes INSTANCE the only object, and
 * preciseDistance is read through getInstance.
 */
package playerutils.playerutils.features.modules.render;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.Setting;

public class CameraDistance extends Module {
    private static final CameraDistance INSTANCE = new CameraDistance();

    public static CameraDistance getInstance() { return INSTANCE; }

    /**
     * The default of 4.0 lies inside a range of 1 to 8.
     */
    public Setting<Float> preciseDistance = register(new Setting<>("Distance", 4.0f, 1f, 8f, "Sets distance"));

    private CameraDistance() {
        super("Camera Distance", "Sets custom camera distance.", Category.RENDER);
    }
}
