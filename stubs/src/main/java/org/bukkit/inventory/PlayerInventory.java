// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    ItemStack getItemInMainHand();

    int getHeldItemSlot();

    boolean contains(ItemStack item, int amount);
}
