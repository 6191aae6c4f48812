// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();
}
