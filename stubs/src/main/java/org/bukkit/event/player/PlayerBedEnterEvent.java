// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {
    private final Block bed;
    private final BedEnterResult bedEnterResult;
    private Result useBed = Result.DEFAULT;
    private boolean cancelled;

    public PlayerBedEnterEvent(Player who, Block bed, BedEnterResult bedEnterResult) {
        super(who);
        this.bed = bed;
        this.bedEnterResult = bedEnterResult;
    }

    public Block getBed() {
        return bed;
    }

    public BedEnterResult getBedEnterResult() {
        return bedEnterResult;
    }

    public Result useBed() {
        return useBed;
    }

    public void setUseBed(Result useBed) {
        this.useBed = useBed;
    }

    @Override
    public boolean isCancelled() {
        // A plain flag here; in Spigot, cancelling sets useBed to DENY, and isCancelled is worked
        // out from useBed.
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum BedEnterResult {
        OK, NOT_POSSIBLE_HERE, NOT_SAFE
    }
}
