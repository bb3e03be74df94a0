package org.bukkit;

/**
 * Stand-in of Bukkit's chat colors, each with its formatting code.
 */
public enum ChatColor {
    /**
     * Lacks Bukkit's BLUE and its format codes such as BOLD.
     */
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'),
    GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'),
    YELLOW('e'), WHITE('f'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char alt, String text) {
        return text.replaceAll("\\Q" + alt + "\\E([0-9a-fk-orA-FK-OR])", "§$1");
    }

    public static String stripColor(String text) {
        return text.replaceAll("§.", "");
    }
}
