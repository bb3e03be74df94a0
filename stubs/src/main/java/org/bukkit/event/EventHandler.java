package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in of Bukkit's mark on a listener method that takes an event.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
