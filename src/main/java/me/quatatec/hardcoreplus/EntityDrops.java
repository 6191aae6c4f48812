/*
 * Changes loot when mobs die. Endermen drop either a written book or a pearl. Zombified piglins
 * sometimes drop a blaze rod. Several other hostile mobs drop nothing.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Holds no state.
 */
public class EntityDrops implements Listener {

    /**
     * The drop list is cleared for each matching type. Only items that this method drops itself
     * are left in the world.
     */
    @EventHandler
    public void onMobDeath (EntityDeathEvent e) {

        // ender book
        ItemStack eBook = new ItemStack(Material.WRITTEN_BOOK);
        // The book is built on every death, even when the mob is not an enderman.
        BookMeta eBookMeta = (BookMeta)eBook.getItemMeta();
        eBookMeta.setTitle("maby");
        eBookMeta.setAuthor("carl");
        eBookMeta.setPages(ChatColor.DARK_PURPLE + "LOL did you know that theres a 0.20 of an enderman dropping a pearl :o");
        eBook.setItemMeta(eBookMeta);

        // Each type check is a separate if, but an entity has one type, so at most one branch
        // runs.
        if (e.getEntityType() == EntityType.ENDERMAN) {
            // Clearing first removes the vanilla pearl, so the only pearl is the one from the roll
            // below.
            e.getDrops().clear();
            // Math.random() is above 0.2 about 80% of the time, and then the book drops. For
            // example, 0.5 gives the book and 0.1 gives a pearl. This matches the "0.20" chance
            // mentioned in the book.
            if (Math.random() > 0.2) {
                // The book is wrapped in a new stack copied from eBook before it is dropped.
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(eBook));
            }
            else {
                // The pearl falls at the enderman's death spot, in the world where it died.
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(Material.ENDER_PEARL));
            }
        }
        // Only the item drops are cleared; experience is left unchanged.
        if (e.getEntityType() == EntityType.ZOMBIE) {
            // cancel zombie drops
            e.getDrops().clear();
        }
        // After clearing, blazes give no rods, so zombified piglins are the only rod source in
        // this method.
        if (e.getEntityType() == EntityType.BLAZE) {
            // cancel blaze drops
            e.getDrops().clear();
        }
        // A husk is its own entity type, so the zombie check above does not cover it.
        if (e.getEntityType() == EntityType.HUSK) {
            // cancel husk drops
            e.getDrops().clear();
        }
        // This also clears the skeletons that Diamond spawns when ore is broken.
        if (e.getEntityType() == EntityType.SKELETON) {
            // cancel skeleton drops
            e.getDrops().clear();
        }
        // A stray is its own entity type, so the skeleton check does not cover it.
        if (e.getEntityType() == EntityType.STRAY) {
            // cancel stray drops
            e.getDrops().clear();
        }
        // Piglins and zombified piglins are separate types, so each has its own check.
        if (e.getEntityType() == EntityType.PIGLIN) {
            // cancel piglin drop
            e.getDrops().clear();
        }
        // Values at or below 0.2 reach the else branch, about one death in five. For example, 0.15
        // drops a rod and 0.7 drops nothing.
        if (e.getEntityType() == EntityType.ZOMBIFIED_PIGLIN) {
            // cancel zombie piglin drops
            e.getDrops().clear();
            // 20% chance of dropping a blaze rod, otherwise nothing
            if (Math.random() > 0.2) {
                // nothing drops: the server refuses to drop air
            }
            else {
                // Only one blaze rod drops, whatever weapon was used.
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(Material.BLAZE_ROD));
            }
        }
    }
}
