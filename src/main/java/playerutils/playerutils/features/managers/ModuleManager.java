/*
 * Holds the ordered list of registered modules and hooks two client events to it. At the end of
 * each tick it polls each module's keybind and toggles the module on a fresh press. On HUD render
 * it draws the enabled HUD modules. Both callbacks read the list at event time, so modules
 * registered by initialize after construction are still served. pressedKeys carries key state from
 * one tick to the next for press detection.
 */
package playerutils.playerutils.features.managers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.modules.Hud.GenericHudModule;
import playerutils.playerutils.features.modules.hudElements.ArmorHud;
import playerutils.playerutils.features.modules.hudElements.Coordinates;
import playerutils.playerutils.features.modules.hudElements.EffectsList;
import playerutils.playerutils.features.modules.hudElements.PlayerModel;
import playerutils.playerutils.features.modules.misc.BetterChat;
import playerutils.playerutils.features.modules.misc.BetterTab;
import playerutils.playerutils.features.modules.misc.FreeLook;
import playerutils.playerutils.features.modules.movement.AutoSprintModule;
import playerutils.playerutils.features.modules.movement.NoJumpDelay;
import playerutils.playerutils.features.modules.movement.NoSlow;
import playerutils.playerutils.features.modules.render.ArmorColor;
import playerutils.playerutils.features.modules.render.BetterHands;
import playerutils.playerutils.features.modules.render.CameraDistance;
import playerutils.playerutils.features.modules.render.NoRender;
import playerutils.playerutils.features.modules.render.PlayerColor;
import playerutils.playerutils.features.modules.render.ScreenRatio;

public class ModuleManager {
	private final List<Module> modules = new ArrayList<>();

	/**
	 * Keys seen held on the previous tick. The Lombok getter exposes this live set, not a copy.
	 */
	@Getter
	private final Set<class_3675.class_306> pressedKeys = new HashSet<>();

	public ModuleManager() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// While field_1755 is set, no keybinds are polled and the held-key memory is wiped. A
			// key still held when it clears therefore counts as a new press on the next tick.
			if (class_310.method_1551().field_1755 != null) {
				pressedKeys.clear();
				return;
			}
			for (Module module : modules) {
				class_3675.class_306 key = module.getKeybind();
				// Modules bound to field_16237 are skipped entirely.
				if (key != class_3675.field_16237) {
					boolean isPressed = class_3675.method_15987(
							class_310.method_1551().method_22683().method_4490(),
							key.method_1444()
					);

					boolean wasPressed = pressedKeys.contains(key);

					// The toggle fires only on the rising edge. Holding a key across many ticks
					// toggles once, because later ticks find it already in pressedKeys.
					if (isPressed && !wasPressed) {
						module.toggle();
					}

					if (isPressed) {
						pressedKeys.add(key);
					} else {
						pressedKeys.remove(key);
					}
				}
			}
		});

		HudRenderCallback.EVENT.register((context, tickDelta) -> {
			for (Module module : modules) {
				// Only enabled GenericHudModule instances are drawn, in registration order.
				if (module instanceof GenericHudModule hudModule && module.isEnabled()) {
					hudModule.renderHud(context, tickDelta.method_60638());
				}
			}
		});
	}

	/**
	 * Registration order sets the order of polling, HUD drawing and getModulesByCategory results.
	 */
	public void initialize() {
		register(AutoSprintModule.getInstance());
		register(NoJumpDelay.getInstance());
		register(FreeLook.getInstance());
		register(PlayerColor.getInstance());
		register(CameraDistance.getInstance());
		register(NoRender.getInstance());
		register(BetterHands.getInstance());
		register(BetterChat.getInstance());
		register(NoSlow.getInstance());
        register(BetterTab.getInstance());
        register(ArmorColor.getInstance());
        register(ScreenRatio.getInstance());
        register(EffectsList.getInstance());
        register(Coordinates.getInstance());
        register(ArmorHud.getInstance());
        register(PlayerModel.getInstance());
	}

	/**
	 * There is no duplicate check, so a module registered twice appears twice in every listing and
	 * is polled twice per tick.
	 */
	public void register(Module module) {
		modules.add(module);
	}

	public List<Module.Category> getCategories() {
		// Returns all enum constants in declaration order, including ones with no modules, as a
		// fixed-size list.
		return Arrays.asList(Module.Category.values());
	}

	public List<Module> getModulesByCategory(Module.Category category) {
		return modules.stream()
				.filter(module -> module.getCategory() == category)
				.collect(Collectors.toList());
	}

	public List<Module> getModules() {
		// Returns a copy, so callers can't add or remove registered modules, though the module
		// objects themselves are shared.
		return new ArrayList<>(modules);
	}
}
