/*
 * Makes every drowning hit on a player deal 20 damage, a full default health bar.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Drowing implements Listener {

    @EventHandler
    public void onDrowing (EntityDamageEvent e) {
        // check if drowing
        if (e.getEntityType() == EntityType.PLAYER) {
            if (e.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
                // This replaces whatever amount the server computed for this hit rather than
                // adding to it.
                e.setDamage(20);
            }
        }
    }

}
