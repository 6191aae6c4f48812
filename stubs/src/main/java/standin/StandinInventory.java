// Stand-in for a Spigot 1.16.5 server's player inventory (see README): 36 slots, four for armour and
// the off hand at 40.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory {
    private final ItemStack[] slots = new ItemStack[41];
    /** The hotbar slot in the main hand. */
    public int heldSlot;

    /** Puts the stack in the first empty one of the 36 slots; false when there is none. */
    public boolean addItem(ItemStack item) {
        // Never tops up a like stack, unlike Spigot's addItem, which fills those first.
        for (int i = 0; i < 36; i++) {
            if (slots[i] == null || slots[i].getType() == Material.AIR) {
                slots[i] = item;
                return true;
            }
        }
        return false;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return slots[heldSlot] == null ? new ItemStack(Material.AIR) : slots[heldSlot];
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    /** True when at least that many of the 36 slots hold a stack exactly equal to the one given. */
    @Override
    public boolean contains(ItemStack item, int amount) {
        int found = 0;
        for (int i = 0; i < 36; i++) {
            if (item.equals(slots[i])) {
                found++;
            }
        }
        return found >= amount;
    }
}
