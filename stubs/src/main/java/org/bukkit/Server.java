/*
 * Unlike Bukkit's Server, which is an interface, this is a runnable class that loads plug-ins
 * itself and replays scripted player actions.
 */
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of a Minecraft server: loads the jars in plugins/, then plays the player actions read
 * from standard input, one a line, and prints what the player would see.
 */
public class Server {
    private final File pluginsFolder;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each Server swaps in an empty manager, dropping earlier listeners; Bukkit lets its
        // server be set only once.
        Bukkit.pluginManager = new PluginManager();
    }

    /** Loads a plug-in jar or class folder. */
    public JavaPlugin load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()},
                Server.class.getClassLoader());
        Map<String, Object> description =
                new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), description);
        plugin.onEnable();
        plugins.add(plugin);
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        Server server = new Server(new File("plugins"));
        for (File jar : server.pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(jar);
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            if (!line.isEmpty()) {
                server.play(line.split(" +"));
            }
        }
    }

    private void play(String[] w) {
        Player p = players.computeIfAbsent(w[1], Player::new);
        Inventory before = p.getOpenInventory();
        switch (w[0]) {
            case "op" -> p.setOp(true);
            case "perm" -> p.permissions.add(w[2]);
            case "join" -> Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
            // Runs the command on every loaded plug-in that declares it; Bukkit dispatches a name
            // to one command.
            case "cmd" -> plugins.stream().map(pl -> pl.getCommand(w[2])).filter(Objects::nonNull)
                    .forEach(c -> c.execute(w[1].equals("console") ? System.out::println : p, w[2],
                            Arrays.copyOfRange(w, 3, w.length)));
            case "click" -> {
                InventoryClickEvent e = new InventoryClickEvent(p, before, Integer.parseInt(w[2]));
                Bukkit.getPluginManager().callEvent(e);
                System.out.println("Click cancelled: " + e.isCancelled());
            }
        }
        Inventory menu = p.getOpenInventory();
        if (menu != null && menu != before) {
            System.out.println("Menu " + menu.getTitle() + ", " + menu.getSize() + " slots:");
            for (int slot = 0; slot < menu.getSize(); slot++) {
                ItemStack item = menu.getItem(slot);
                if (item != null) {
                    System.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta()
                            .getDisplayName() + " " + item.getItemMeta().getLore());
                }
            }
        }
        System.out.println(w[1] + " is shown as " + p.getDisplayName() + ", menu "
                + (menu == null ? "closed" : "open"));
        p.messages.forEach(m -> System.out.println("Message: " + m));
        p.messages.clear();
    }
}
