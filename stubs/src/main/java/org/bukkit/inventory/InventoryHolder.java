package org.bukkit.inventory;

/**
 * Stand-in of Bukkit's inventory holder.
 */
public interface InventoryHolder {
    Inventory getInventory();
}
