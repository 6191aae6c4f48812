// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerBucketEmptyEvent extends PlayerEvent implements Cancellable {
    private final Material bucket;
    private boolean cancelled;

    /**
     * Spigot's constructor also takes the clicked blocks, face and held item.
     */
    public PlayerBucketEmptyEvent(Player who, Material bucket) {
        super(who);
        this.bucket = bucket;
    }

    public Material getBucket() {
        return bucket;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
