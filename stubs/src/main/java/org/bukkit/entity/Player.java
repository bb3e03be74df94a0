package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in of Bukkit's player. Its UUID comes from its name.
 */
public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public final Inventory inventory = new Inventory(null, 36, null);
    private final String name;
    private String displayName;
    private boolean op;
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
        displayName = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Ops get every node here; Bukkit withholds nodes whose default is false.
     */
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    /**
     * Gives the inventory itself, or null once closed; Bukkit returns an InventoryView that is
     * never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }
}
