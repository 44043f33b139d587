// Stand-in for AutoConfig's config holder.
package me.sargunvohra.mcmods.autoconfig1u;

import me.sargunvohra.mcmods.autoconfig1u.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        this.config = serializer.deserialize();
        try {
            config.validatePostLoad();
        } catch (ConfigData.ValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    public T getConfig() { return config; }
    public void save() { serializer.serialize(config); }
}
