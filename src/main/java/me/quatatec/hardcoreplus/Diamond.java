/*
 * Replaces the normal diamond ore drop for players outside creative mode with a dice roll. About
 * two times in three a single diamond drops. Otherwise a skeleton spawns at the block and
 * lightning strikes the player.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Diamond implements Listener {

    @EventHandler
    public void onDiamondBreak(BlockBreakEvent e) {

        Player p = e.getPlayer();
        // check for creative mode
        if (p.getGameMode() != GameMode.CREATIVE) {
            // Creative players never reach this point, so they keep the vanilla drop.
            if (e.getBlock().getType() == Material.DIAMOND_ORE) {
                // cancel the drop
                e.setDropItems(false);
                // percentage chance

                // two in three chance of a diamond, otherwise a skeleton and lightning
                if (Math.random() > 1./3.) {
                    // A value such as 0.5 is above 0.333, so a diamond drops; 0.2 is not, so the
                    // else branch runs.
                    e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.DIAMOND));
                }
                else {
                    e.getBlock().getWorld().spawnEntity(e.getBlock().getLocation(), EntityType.SKELETON);
                    // The lightning targets the player's position, not the broken block.
                    p.getLocation().getWorld().strikeLightning(p.getLocation());
                }
            }
        }

    }

}
