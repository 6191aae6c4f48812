// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, DROPPED_ITEM, LIGHTNING, CREEPER, SKELETON, STRAY, ZOMBIE, HUSK, PIGLIN, ZOMBIFIED_PIGLIN, ENDERMAN, BLAZE
}
