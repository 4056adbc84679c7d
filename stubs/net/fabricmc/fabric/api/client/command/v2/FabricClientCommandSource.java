// Stand-in for Fabric API's FabricClientCommandSource: feedback goes into the chat HUD.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2172;
import net.minecraft.class_2561;

public interface FabricClientCommandSource extends class_2172 {
    /**
     * Only sendFeedback here; Fabric's interface also has sendError, getClient and getPlayer.
     */
    void sendFeedback(class_2561 message);
}
