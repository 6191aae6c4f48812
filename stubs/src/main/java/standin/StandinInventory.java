// Stand-in for a Spigot 1.16.5 server's player inventory (see README): 36 slots, the first held.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean addItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null || slots[i].getType() == Material.AIR) {
                slots[i] = item;
                return true;
            }
        }
        return false;
    }

    public ItemStack getItemInMainHand() {
        return slots[0];
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        slots[0] = item;
    }

    /** True when at least that many slots hold a stack exactly equal to the one given. */
    @Override
    public boolean contains(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack slot : slots) {
            if (item.equals(slot)) {
                found++;
            }
        }
        return found >= amount;
    }
}
