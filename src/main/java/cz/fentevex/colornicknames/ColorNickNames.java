package cz.fentevex.colornicknames;

import cz.fentevex.colornicknames.commands.ColorsCommand;
import cz.fentevex.colornicknames.events.ColorChooseEvent;
import cz.fentevex.colornicknames.events.JoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class: sets up the /colors command and the menu and join listeners.
 */
public class ColorNickNames extends JavaPlugin {
    private static ColorNickNames instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getCommand("colors").setExecutor(new ColorsCommand(getConfig()));
        Bukkit.getPluginManager().registerEvents(new ColorChooseEvent(getConfig()), this);
        Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
    }

    /**
     * Gives PlayerConfig the data folder.
     */
    public static ColorNickNames getInstance() {
        return instance;
    }
}
