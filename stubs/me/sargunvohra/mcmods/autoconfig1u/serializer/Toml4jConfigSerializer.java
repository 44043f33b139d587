// Stand-in for AutoConfig's TOML serializer: config/<name>.toml through toml4j.
package me.sargunvohra.mcmods.autoconfig1u.serializer;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.*;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final File file;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        // Resolved from the working directory's config folder; AutoConfig uses Fabric Loader's
        // config directory.
        this.file = new File("config", definition.name() + ".toml");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        try {
            file.getParentFile().mkdirs();
            new TomlWriter().write(config, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        if (file.exists()) return new Toml().read(file).to(configClass);
        T config;
        try {
            config = configClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        serialize(config);
        return config;
    }
}
