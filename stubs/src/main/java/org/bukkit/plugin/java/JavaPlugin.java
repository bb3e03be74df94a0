package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stand-in of Bukkit's plug-in base class; the Server's loader calls init, then onEnable.
 */
public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    public void init(File dataFolder, Map<String, Object> description) {
        this.dataFolder = dataFolder;
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        for (Object name : declared.keySet()) {
            commands.put((String) name, new Command());
        }
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Loads only the file; Bukkit also attaches the jar's config.yml as defaults.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    /**
     * Matches the exact name; Bukkit lowercases it and also tries the plugin-prefixed form.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}
