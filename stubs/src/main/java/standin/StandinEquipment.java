// Stand-in for a Spigot 1.16.5 server's mob equipment (see README).
package standin;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class StandinEquipment implements EntityEquipment {
    public ItemStack helmet;
    public ItemStack chestplate;
    public ItemStack leggings;
    public ItemStack boots;
    public ItemStack mainHand;
    public ItemStack offHand;

    @Override
    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    @Override
    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }
}
