/*
 * Every item a non-creative player finishes eating or drinking gives them Slowness and shows a
 * title. This uses the BungeeCord ChatColor for the title text.
 */
package me.quatatec.hardcoreplus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no state.
 */
public class PlayerConsume implements Listener {

    @EventHandler
    public void onConsume (PlayerItemConsumeEvent e) {
        // slow down anyone not in creative mode
        Player p = e.getPlayer();
        // The handler does not check whether the event was cancelled. So a potion drink that
        // PotionEvent stops still applies the slowness here.
        if (p.getGameMode() != GameMode.CREATIVE) {
            // 250 ticks is 12.5 seconds, and amplifier 2 is Slowness level III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 250,2));
            // The title fades in for 20 ticks, stays for 60 and fades out for 20, with an empty
            // subtitle.
            p.sendTitle(ChatColor.LIGHT_PURPLE + "You consumed too much :(", "", 20, 60, 20);
        }
    }

}
