// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.inventory;

public interface PlayerInventory {
    void setItemInMainHand(ItemStack item);

    boolean contains(ItemStack item, int amount);
}
