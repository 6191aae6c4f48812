/*
 * On each player movement, gives a very small chance to slow, blind and confuse the player and
 * show a "tripped" title.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no state.
 */
public class Triping implements Listener {

    /**
     * Move events fire very often, so a tiny chance per event still adds up over a run. Creative
     * players are included.
     */
    @EventHandler
    public void onPlayerMove (PlayerMoveEvent e) {
        // The player is read before the roll, so it is fetched even when nothing happens.
        Player p = e.getPlayer();

        // make a random event that will make the player trip
        if (Math.random() < 5./100000.) {
            // trip
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 30 * 60, 2));
            // Like the slowness above, 30 * 60 = 1800 ticks is 90 seconds, and amplifier 2 is
            // level III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30 * 60, 2));
            // Nausea lasts only 10 * 20 = 200 ticks, or 10 seconds. The chance above is 5 in
            // 100000, about once every 20000 move events.
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 10 * 20, 2));
            // send message
            p.sendTitle(ChatColor.RED + "You Tripped On a Rock!", ChatColor.BLACK + "Ooooouch!", 20, 200, 20);
        }

    }

}
