/*
 * Opens a 45-slot chest menu of fifteen wool items, one per chat color, for the player who runs
 * the command. Each item's lore comes from one of two lists read from the config once, in the
 * constructor. A player who holds the permission node built from the item's name gets the
 * "available" lore, and anyone else gets the "unavailable" lore. The inventory is tagged with a
 * ColorsHolder so the click listener can recognise it and act on the chosen slot.
 */
package cz.fentevex.colornicknames.commands;

import cz.fentevex.colornicknames.holders.ColorsHolder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColorsCommand implements CommandExecutor {

    /**
     * Lore lines with & codes already translated to § codes, built once so every opening of the
     * menu reuses them.
     */
    private final List<String> lore = new ArrayList<>();
    private final List<String> unavailableLore = new ArrayList<>();

    public ColorsCommand(FileConfiguration cfg) {
        for (String line : cfg.getStringList("item-lore")) {
            lore.add(ChatColor.translateAlternateColorCodes('&', line));
        }
        for (String line : cfg.getStringList("item-lore-unavailable")) {
            unavailableLore.add(ChatColor.translateAlternateColorCodes('&', line));
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders such as the console get no menu, and returning true in every case
        // keeps Bukkit from printing the command's usage message.
        if (sender instanceof Player) {
            openColorChange((Player) sender);
        }

        return true;
    }

    private void openColorChange(Player p) {
        Inventory inv = Bukkit.createInventory(new ColorsHolder(), 45, "Colors");

        // Each slot number here must match a case in the click listener, which decides the color
        // purely by raw slot.
        inv.setItem(12, createItem(Material.WHITE_WOOL, "§fWhite", p));
        inv.setItem(13, createItem(Material.ORANGE_WOOL, "§6Gold", p));
        inv.setItem(14, createItem(Material.MAGENTA_WOOL, "§dLight Purple", p));
        inv.setItem(19, createItem(Material.LIGHT_BLUE_WOOL, "§bAqua", p));
        inv.setItem(20, createItem(Material.YELLOW_WOOL, "§eYellow", p));
        inv.setItem(21, createItem(Material.LIME_WOOL, "§aGreen", p));
        inv.setItem(22, createItem(Material.BLACK_WOOL, "§0Black", p));
        inv.setItem(23, createItem(Material.GRAY_WOOL, "§8Dark Gray", p));
        inv.setItem(24, createItem(Material.LIGHT_GRAY_WOOL, "§7Gray", p));
        inv.setItem(25, createItem(Material.CYAN_WOOL, "§3Cyan", p));
        inv.setItem(29, createItem(Material.PURPLE_WOOL, "§5Dark Purple", p));
        inv.setItem(30, createItem(Material.BLUE_WOOL, "§1Dark Blue", p));
        inv.setItem(31, createItem(Material.BROWN_WOOL, "§cRed", p));
        inv.setItem(32, createItem(Material.GREEN_WOOL, "§2Dark Green", p));
        inv.setItem(33, createItem(Material.RED_WOOL, "§4Dark Red", p));

        p.openInventory(inv);
    }

    private ItemStack createItem(Material mat, String name, Player p) {
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        // Permission suffix is the lowercased item name without color codes and spaces
        String color = ChatColor.stripColor(name.toLowerCase()).replace(" ", "");
        if (p.hasPermission("colornicknames." + color)) {
            meta.setLore(lore);
        } else {
            meta.setLore(unavailableLore);
        }
        item.setItemMeta(meta);

        return item;
    }


}
