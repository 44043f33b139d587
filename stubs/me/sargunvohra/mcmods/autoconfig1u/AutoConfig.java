// Stand-in for AutoConfig: registers configs and builds their screens.
package me.sargunvohra.mcmods.autoconfig1u;

import java.util.*;
import java.util.function.Supplier;

import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;
import me.sargunvohra.mcmods.autoconfig1u.serializer.ConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        // Registering a class again replaces its holder here; AutoConfig throws for a class
        // already registered.
        holders.put(configClass, holder);
        return holder;
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        return () -> new ConfigScreen(holders.get(configClass), parent);
    }
}
