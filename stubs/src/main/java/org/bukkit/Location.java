// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit;

/**
 * No coordinates; equals is identity, unlike Bukkit.
 */
public class Location {
    private final World world;

    public Location(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}
