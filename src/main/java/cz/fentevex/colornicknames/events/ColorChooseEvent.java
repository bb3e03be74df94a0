/*
 * Handles clicks in the colors menu. Any click while that menu is open is cancelled. A click on
 * one of fifteen color slots applies that color to the clicker's display name if they hold the
 * matching permission or are an operator. The chosen color is saved under "current-color" in the
 * player's PlayerConfig as a ChatColor constant name, which the join listener later turns back
 * into a color. The confirmation text is read from the config once, when the listener is built.
 */
package cz.fentevex.colornicknames.events;

import cz.fentevex.colornicknames.holders.ColorsHolder;
import cz.fentevex.colornicknames.playerconfig.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ColorChooseEvent implements Listener {
    /**
     * Translated once in the constructor, so later edits to the "color-changed" entry are not seen
     * until a new listener is created.
     */
    private final String changeMessage;

    public ColorChooseEvent(FileConfiguration cfg) {
        changeMessage = ChatColor.translateAlternateColorCodes('&', cfg.getString("color-changed"));
    }

    @EventHandler
    public void onColorChoose(InventoryClickEvent e) {
        // The holder type is the only thing that identifies the menu; its title is not checked.
        if (e.getInventory().getHolder() instanceof ColorsHolder) {
            // Cancelled before any other check, so nothing can be taken or moved while the menu is
            // open, even in the player's own inventory below it and even without the permission.
            e.setCancelled(true);
            // Clicks where the current item is null end here with no choice made.
            if (e.getCurrentItem() == null) return;
            // getWhoClicked returns a HumanEntity; the cast relies on it being a Player.
            Player p = (Player) e.getWhoClicked();
            String nick = p.getName();

            // Fetched on every non-empty click in the menu, including clicks that then match no
            // case.
            PlayerConfig playerConfig = PlayerConfig.getConfig(p);

            // Raw slots 0 to 44 belong to the 45-slot menu and higher ones to the player's
            // inventory, so only menu clicks can match. Each case must use the slot where
            // ColorsCommand places the item. Arrow cases do not fall through, and unlisted slots
            // do nothing.
            switch (e.getRawSlot()) {
                case 12 -> {
                    // Without the node or operator status nothing happens: the menu stays open and
                    // no message is sent.
                    if (p.hasPermission("colornicknames.white") || p.isOp()) {
                        // The stored value must be an exact ChatColor constant name, since
                        // JoinEvent passes it to ChatColor.valueOf.
                        playerConfig.set("current-color", "WHITE");

                        // The trailing RESET keeps the name's color from spilling into text that
                        // follows it, such as a chat message.
                        p.setDisplayName(ChatColor.WHITE + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 13 -> {
                    if (p.hasPermission("colornicknames.gold") || p.isOp()) {
                        playerConfig.set("current-color", "GOLD");

                        p.setDisplayName(ChatColor.GOLD + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 14 -> {
                    if (p.hasPermission("colornicknames.lightpurple") || p.isOp()) {
                        playerConfig.set("current-color", "LIGHT_PURPLE");

                        p.setDisplayName(ChatColor.LIGHT_PURPLE + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 19 -> {
                    if (p.hasPermission("colornicknames.aqua") || p.isOp()) {
                        playerConfig.set("current-color", "AQUA");

                        p.setDisplayName(ChatColor.AQUA + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 20 -> {
                    if (p.hasPermission("colornicknames.yellow") || p.isOp()) {
                        playerConfig.set("current-color", "YELLOW");

                        p.setDisplayName(ChatColor.YELLOW + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 21 -> {
                    if (p.hasPermission("colornicknames.green") || p.isOp()) {
                        playerConfig.set("current-color", "GREEN");

                        p.setDisplayName(ChatColor.GREEN + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 22 -> {
                    if (p.hasPermission("colornicknames.black") || p.isOp()) {
                        playerConfig.set("current-color", "BLACK");

                        p.setDisplayName(ChatColor.BLACK + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 23 -> {
                    if (p.hasPermission("colornicknames.darkgray") || p.isOp()) {
                        playerConfig.set("current-color", "DARK_GRAY");

                        p.setDisplayName(ChatColor.DARK_GRAY + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 24 -> {
                    if (p.hasPermission("colornicknames.gray") || p.isOp()) {
                        playerConfig.set("current-color", "GRAY");

                        p.setDisplayName(ChatColor.GRAY + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 25 -> {
                    if (p.hasPermission("colornicknames.cyan") || p.isOp()) {
                        // The node and the stored constant differ in name here: the "cyan" node
                        // sets DARK_AQUA, which ColorsCommand labels "§3Cyan".
                        playerConfig.set("current-color", "DARK_AQUA");

                        p.setDisplayName(ChatColor.DARK_AQUA + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 29 -> {
                    if (p.hasPermission("colornicknames.darkpurple") || p.isOp()) {
                        playerConfig.set("current-color", "DARK_PURPLE");

                        p.setDisplayName(ChatColor.DARK_PURPLE + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 30 -> {
                    if (p.hasPermission("colornicknames.darkblue") || p.isOp()) {
                        playerConfig.set("current-color", "DARK_BLUE");

                        p.setDisplayName(ChatColor.DARK_BLUE + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 31 -> {
                    if (p.hasPermission("colornicknames.red") || p.isOp()) {
                        playerConfig.set("current-color", "RED");

                        // Slot 31 holds brown wool named "§cRed" in the menu, and this case stores
                        // RED.
                        p.setDisplayName(ChatColor.RED + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 32 -> {
                    if (p.hasPermission("colornicknames.darkgreen") || p.isOp()) {
                        playerConfig.set("current-color", "DARK_GREEN");

                        p.setDisplayName(ChatColor.DARK_GREEN + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
                case 33 -> {
                    if (p.hasPermission("colornicknames.darkred") || p.isOp()) {
                        playerConfig.set("current-color", "DARK_RED");

                        p.setDisplayName(ChatColor.DARK_RED + nick + ChatColor.RESET);
                        p.closeInventory();
                        p.sendMessage(changeMessage);
                    }
                }
            }
        }
    }
}
