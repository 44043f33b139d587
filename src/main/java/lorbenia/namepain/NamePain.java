/*
 * Registers the mod's configuration through AutoConfig with a TOML serializer and keeps it in
 * static fields for the rest of the mod to read. It also registers an unbound key and, at the end
 * of every client tick, copies that key's method_1434 state into showCulled, which Util.hasLabel
 * reads.
 */
package lorbenia.namepain;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;
import me.sargunvohra.mcmods.autoconfig1u.ConfigHolder;
import me.sargunvohra.mcmods.autoconfig1u.serializer.Toml4jConfigSerializer;

import lorbenia.namepain.config.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class NamePain implements ModInitializer {

    public static final String MOD_ID = "namepain";
    public static final String MOD_NAME = "Name Pain";

    public static ConfigHolder<Config> configHolder;
    public static Config config;

    public static class_304 keyShowCulled;
    public static boolean showCulled = false;

    @Override
    @Environment(EnvType.CLIENT)
    public void onInitialize() {
        // The holder has to be registered before getConfig is read, so config is only set after
        // onInitialize has run.
        configHolder = AutoConfig.register(Config.class, Toml4jConfigSerializer::new);
        NamePain.config = configHolder.getConfig();

        // GLFW_KEY_UNKNOWN leaves the key with no default binding until the user assigns one.
        keyShowCulled = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.namepain.showculled",
                GLFW.GLFW_KEY_UNKNOWN,
                MOD_NAME));

        // showCulled mirrors method_1434 on each tick, so it stays true only while that reports
        // true.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!showCulled && keyShowCulled.method_1434()) {
                showCulled = true;
            } else if (showCulled && !keyShowCulled.method_1434())
                showCulled = false;
        });
    }
}
