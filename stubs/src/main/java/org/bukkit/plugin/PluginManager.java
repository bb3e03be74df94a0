package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in of Bukkit's plugin manager: it keeps the registered handlers and fires events at them.
 */
public class PluginManager {
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Public methods only; Bukkit also finds non-public handlers.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(listener, m));
            }
        }
    }

    public void callEvent(Object event) {
        for (Map.Entry<Listener, Method> h : handlers) {
            if (h.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    h.getValue().invoke(h.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // Rethrows; Bukkit logs a failing handler and goes on.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
