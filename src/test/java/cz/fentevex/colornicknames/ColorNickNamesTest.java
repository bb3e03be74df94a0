/*
 * Runs the plug-in end to end on the test Server. start builds a fresh Server over a temporary
 * folder and loads the compiled classes. openMenu gives a new player the listed nodes and runs
 * /colors. click fires an InventoryClickEvent at what that player has open and reports whether it
 * was cancelled. The tests cover the menu layout and lore, which clicks change the color, and the
 * saved color returning on join after a restart.
 */
package cz.fentevex.colornicknames;

import static org.junit.jupiter.api.Assertions.*;

import cz.fentevex.colornicknames.playerconfig.PlayerConfig;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in on the stand-in server, which loads it from target/classes.
 */
class ColorNickNamesTest {
    @TempDir
    File dir;

    private Command colors;

    private void start() throws Exception {
        // Each new Server gives Bukkit an empty plugin manager, so listeners from an earlier start
        // no longer get events.
        colors = new Server(dir).load(new File("target/classes")).getCommand("colors");
    }

    private Player openMenu(String name, String... nodes) {
        Player p = new Player(name);
        p.permissions.addAll(List.of(nodes));
        colors.execute(p, "colors", new String[0]);
        return p;
    }

    /**
     * Slots at or past the open menu's size reach the player's own inventory.
     */
    private boolean click(Player p, int slot) {
        InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
        Bukkit.getPluginManager().callEvent(e);
        return e.isCancelled();
    }

    @Test
    void colorsOpensMenuWithLoreByPermission() throws Exception {
        start();
        Inventory inv = openMenu("Steve", "colornicknames.gold", "colornicknames.darkred")
                .getOpenInventory();
        String menu = inv.getTitle() + inv.getSize();
        for (int slot = 0; slot < inv.getSize(); slot++) {
            menu += inv.getItem(slot) == null ? "" : " " + slot;
        }
        // Title and size run together, then each filled slot follows: "Colors" and 45, then 15
        // slots from 12 to 33.
        assertEquals("Colors45 12 13 14 19 20 21 22 23 24 25 29 30 31 32 33", menu);
        List<String> lore = List.of("§aClick to choose this color");
        assertEquals(lore, inv.getItem(13).getItemMeta().getLore());
        // Nodes as ColorChooseEvent checks them
        assertEquals(lore, inv.getItem(33).getItemMeta().getLore());
        assertEquals(List.of("§cYou do not have this color"),
                inv.getItem(31).getItemMeta().getLore());
        // No menu for the console
        assertTrue(colors.execute(message -> fail(message), "colors", new String[0]));
    }

    @Test
    void clickPicksOnlyPermittedColor() throws Exception {
        start();
        Player p = openMenu("Steve", "colornicknames.gold");
        // Gold wool in the player's slot 13
        p.inventory.setItem(13, p.getOpenInventory().getItem(13));
        // Each click must be cancelled without effect. Slot 12 holds a color Steve lacks, slot 0
        // is empty, and raw slot 58 is 58 − 45 = 13 in his own inventory, where the copied gold
        // wool lies.
        assertTrue(click(p, 12) && click(p, 0) && click(p, 58));
        assertEquals("Steve", p.getDisplayName());
        assertNotNull(p.getOpenInventory());
        assertEquals(List.of(), p.messages);

        assertTrue(click(p, 13));
        assertEquals("GOLD", PlayerConfig.getConfig(p).getString("current-color"));
        assertEquals("§6Steve§r", p.getDisplayName());
        assertNull(p.getOpenInventory());
        assertEquals(List.of("§aYour nickname color was changed."), p.messages);

        Player op = openMenu("Alex");
        // Op is set only after the menu opens, so only the click's own check can let it through.
        op.setOp(true);
        click(op, 33);
        assertEquals("§4Alex§r", op.getDisplayName());
    }

    @Test
    void joinRestoresColorAfterRestart() throws Exception {
        start();
        click(openMenu("Steve", "colornicknames.aqua"), 19);
        // The same folder is used, so Steve's saved file remains while listeners and players start
        // over. The new Steve gets the same UUID from his name.
        start();
        Player back = new Player("Steve");
        Player newcomer = new Player("Alex");
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(back));
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(newcomer));
        assertEquals("§bSteve§r", back.getDisplayName());
        assertEquals("Alex", newcomer.getDisplayName());
    }
}
