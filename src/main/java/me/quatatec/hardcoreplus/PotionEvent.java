/*
 * Stops any player, in any game mode, from drinking a regular potion, so it gives no effect.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state.
 */
public class PotionEvent implements Listener {

    /**
     * Listens to the same event as PlayerConsume. Cancelling here does not stop that handler's
     * slowness.
     */
    @EventHandler
    public void onItemConsume (PlayerItemConsumeEvent e) {
        // get ItemStack
        ItemStack consumed = e.getItem();
        // Only Material.POTION is matched; milk and food are still consumed.
        if (consumed.getType() == Material.POTION) {
            // Cancelling the consume leaves the potion in the player's hand.
            e.setCancelled(true);
        }
    }
}
