// Stand-in for Minecraft's client.
package net.minecraft;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;
    private static final Map<String, String> lang = new HashMap<>();

    public class_746 field_1724;
    public final class_1937 world = new class_1937();
    public final class_898 dispatcher = new class_898();
    public final List<class_304> keys = new ArrayList<>();
    public boolean hudHidden;
    public class_437 screen;

    static {
        // Only each listed mod's en_us file is read; the game loads languages through resource
        // reloading.
        for (JsonObject mod : FabricLoader.getInstance().mods) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (in != null) lang.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    /** Runs the main entrypoints, as Fabric's hook does. */
    public class_310() {
        instance = this;
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) mod.onInitialize();
    }

    public static class_310 method_1551() { return instance; }
    public static boolean method_1498() { return !instance.hudHidden; }
    public static String translate(String key) { return lang.getOrDefault(key, key); }

    public void tick() {
        // Only end-tick listeners run; the game's tick does its own updates before them.
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
    }

    /** An unbound binding is never pressed. */
    public void key(int code, boolean down) {
        for (class_304 key : keys) {
            if (key.code == code && code != GLFW.GLFW_KEY_UNKNOWN) key.pressed = down;
        }
    }

    /** The camera is at the player. */
    public void render() {
        for (class_1297 entity : world.entities) dispatcher.render(entity, field_1724.x, field_1724.y, field_1724.z);
    }
}
