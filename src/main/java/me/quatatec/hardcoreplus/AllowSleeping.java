/*
 * Lets players use beds in any world whose environment is not the normal overworld, by overriding
 * the server's refusal there.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.World;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class AllowSleeping implements Listener {

    @EventHandler
    public void onBedEnter(PlayerBedEnterEvent e) {
        if (e.getBed().getWorld().getEnvironment() != World.Environment.NORMAL) {
            // Only the not-possible-here refusal is overturned; any other refusal keeps its
            // result.
            if (e.getBedEnterResult().equals(PlayerBedEnterEvent.BedEnterResult.NOT_POSSIBLE_HERE)) {
                e.setUseBed(Event.Result.ALLOW);
            }
        }
    }
}
