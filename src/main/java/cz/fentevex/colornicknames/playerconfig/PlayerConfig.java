package cz.fentevex.colornicknames.playerconfig;

import cz.fentevex.colornicknames.ColorNickNames;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * A player's own YAML file, players/<uuid>.yml in the data folder; set saves it at once, so the
 * chosen color outlasts a restart.
 */
public class PlayerConfig {
    private final File file;
    private final YamlConfiguration cfg;

    private PlayerConfig(File file) {
        this.file = file;
        cfg = YamlConfiguration.loadConfiguration(file);
    }

    public static PlayerConfig getConfig(Player p) {
        File folder = new File(ColorNickNames.getInstance().getDataFolder(), "players");
        return new PlayerConfig(new File(folder, p.getUniqueId() + ".yml"));
    }

    public String getString(String path) {
        return cfg.getString(path);
    }

    public void set(String path, Object value) {
        cfg.set(path, value);
        try {
            cfg.save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
