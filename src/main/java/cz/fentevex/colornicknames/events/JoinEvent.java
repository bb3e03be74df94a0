/*
 * Restores a returning player's chosen name color on join by reading the ChatColor constant name
 * stored under "current-color" and rebuilding the display name from it.
 */
package cz.fentevex.colornicknames.events;

import cz.fentevex.colornicknames.playerconfig.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        String color = PlayerConfig.getConfig(e.getPlayer()).getString("current-color");
        Bukkit.getLogger().info(color);
        // Null means no color was ever chosen, so the name stays as it is. A value that is not a
        // ChatColor constant name makes valueOf throw IllegalArgumentException.
        if (color != null) {
            Player p = e.getPlayer();
            String nick = p.getName();
            p.setDisplayName(ChatColor.valueOf(color) + nick + ChatColor.RESET);
        }
    }

}
