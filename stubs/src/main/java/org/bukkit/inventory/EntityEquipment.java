// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.inventory;

public interface EntityEquipment {
    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);

    void setItemInMainHand(ItemStack item);

    void setItemInOffHand(ItemStack item);
}
