package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in of Bukkit's static entry point; the Server sets its plugin manager.
 */
public final class Bukkit {
    static PluginManager pluginManager = new PluginManager();

    /**
     * Takes any size; Bukkit requires a multiple of nine.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(holder, size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
