// Stand-in for Fabric Loader's game start, run inside the transforming class loader: creates the
// client, runs the mod's main then client entrypoints from fabric.mod.json, loads the options, fires
// CLIENT_STARTED, reads the console until "quit" or end of input, and fires CLIENT_STOPPING.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Console;
import net.minecraft.class_310;

public final class Game {
    private Game() {}

    public static void run(String[] args) throws Exception {
        String script = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                FabricLoader.getInstance().setGameDir(Path.of(args[++i]));
            } else {
                script = args[i];
            }
        }
        class_310 client = new class_310();

        JsonObject entrypoints;
        try (InputStreamReader reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        Map<String, Object> instances = new HashMap<>();
        // Each entry of "main" and "client" must be a plain class name with a public no-argument
        // constructor. Fabric Loader also accepts object entries with "adapter" and "value", and
        // treats a missing list as empty. Here an object entry, or an absent "entrypoints", "main"
        // or "client", throws instead.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) instance(instances, name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) instance(instances, name.getAsString())).onInitializeClient();
        }
        client.field_1690.load();
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        Console.print("started");

        try (BufferedReader in = script == null
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(Path.of(script))) {
            Console.run(client, in);
        }
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        Console.print("stopped");
    }

    /** One object per entrypoint class, shared by the entrypoints that name it. */
    private static Object instance(Map<String, Object> instances, String className) throws Exception {
        Object instance = instances.get(className);
        if (instance == null) {
            instance = Class.forName(className, true, Game.class.getClassLoader()).getConstructor().newInstance();
            instances.put(className, instance);
        }
        return instance;
    }
}
