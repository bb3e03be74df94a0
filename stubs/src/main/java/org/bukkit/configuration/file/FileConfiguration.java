package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in of Bukkit's file configuration: top-level keys and their values.
 */
public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Paths are plain keys here; Bukkit reads a dotted path into nested sections.
     */
    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public List<String> getStringList(String path) {
        return values.get(path) instanceof List<?> items
                ? items.stream().map(String::valueOf).toList() : List.of();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
