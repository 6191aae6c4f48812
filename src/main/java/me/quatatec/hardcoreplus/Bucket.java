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
            // one tick later, so the emptied bucket is in hand before it is removed
            Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                @Override
                public void run() {
                    // Clears the main hand whatever it holds one tick on, not only a bucket.
                    p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
                }
            }, 1L);
            // The break sound plays at once, a tick before the hand is cleared.
            p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
        }
    }
}
