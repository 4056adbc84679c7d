// Stand-in for the Fabric Loader launcher (the program's start): boots Mixin with a small service,
// loads the game, the stand-ins and the mod through a transforming class loader, then hands over to
// the game side (net.fabricmc.loader.impl.Game), which runs the entrypoints and the console.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Launch {
    public static void main(String[] args) throws Throwable {
        GameClassLoader loader = new GameClassLoader(Launch.class.getClassLoader());
        StandInMixinService.loader = loader;

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        JsonObject mod;
        try (InputStreamReader reader = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        StandInMixinService.transformer();
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        Thread.currentThread().setContextClassLoader(loader);
        Class<?> game = loader.loadClass("net.fabricmc.loader.impl.Game");
        // Every mixin applies at start: a mixin that doesn't match its target stops here with Mixin's error.
        for (Config config : Mixins.getConfigs()) {
            for (String target : config.getConfig().getTargets()) {
                Class.forName(target.replace('/', '.'), false, loader);
            }
        }
        try {
            game.getMethod("run", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
