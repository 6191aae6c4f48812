// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
