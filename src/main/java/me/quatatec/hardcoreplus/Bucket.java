package me.quatatec.hardcoreplus;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that takes away the bucket after a player outside creative mode empties it.
 */
public class Bucket implements Listener {

    private final Main plugin;

    /**
     * The plugin is kept only to schedule the delayed task below.
     */
    public Bucket(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent event) {
        final Player p = event.getPlayer();
        if (p.getGameMode() != GameMode.CREATIVE) {
            // the slot the full bucket is emptied from: the held one, else the off hand (slot 40)
            final int slot = p.getInventory().getItemInMainHand().getType() == event.getBucket() ? p.getInventory().getHeldItemSlot() : 40;
            // one tick later, so the emptied bucket is in that slot before it is removed
            Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                @Override
                public void run() {
                    ItemStack bucket = p.getInventory().getItem(slot);
                    if (bucket != null && bucket.getType() == Material.BUCKET) {
                        p.getInventory().setItem(slot, new ItemStack(Material.AIR));
                    }
                }
            }, 1L);
            // The break sound plays at once, a tick before the slot is cleared.
            p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
        }
    }
}
