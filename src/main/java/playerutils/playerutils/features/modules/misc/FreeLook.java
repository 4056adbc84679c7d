/*
 * On enable, records the yaw and pitch of Util.mc.field_1724 into public fields and saves the
 * method_31044 value in prePers, switching to field_26665 unless it already holds field_26665 or
 * field_26666. On disable, resets it to field_26664 if it changed.
 */
package playerutils.playerutils.features.modules.misc;

import net.minecraft.class_5498;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.utils.Util;

public class FreeLook extends Module {
    private static final FreeLook INSTANCE = new FreeLook();

    public static FreeLook getInstance() { return INSTANCE; }

    /**
     * Seeded only in onEnable; this class never updates cameraYaw or cameraPitch afterwards.
     */
    public float cameraYaw;
    public float cameraPitch;
    private class_5498 prePers;

    private FreeLook() {
        super("Free look", "Set third perspective, but you can move camera with no head yaw and pitch change.", Category.MISC);
    }

    @Override
    public void onEnable() {
        // If either field is null there is nothing to read, so toggle() is called and nothing is
        // captured.
        if (Util.mc.field_1724 == null || Util.mc.field_1687 == null) {
            toggle();
            return;
        }
        cameraYaw = Util.mc.field_1724.method_36454();
        cameraPitch = Util.mc.field_1724.method_36455();
        prePers = Util.mc.field_1690.method_31044();
        if (prePers != class_5498.field_26665 && prePers != class_5498.field_26666)
            Util.mc.field_1690.method_31043(class_5498.field_26665);
    }

    @Override
    public void onDisable() {
        // Compared against prePers, so a value left unchanged since enable is not touched.
        if (Util.mc.field_1690.method_31044() != prePers) {
            Util.mc.field_1690.method_31043(class_5498.field_26664);
        }
    }
}
