package org.bukkit.event;

/**
 * Stand-in of Bukkit's listener mark.
 */
public interface Listener {
}
