package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of Bukkit's YAML configuration; SnakeYAML reads and writes the file.
 */
public class YamlConfiguration extends FileConfiguration {

    /**
     * Throws on a read error; Bukkit logs it and returns an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        if (file.exists()) {
            try {
                Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
                cfg.values.putAll(map);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return cfg;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
