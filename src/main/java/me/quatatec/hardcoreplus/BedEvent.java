/*
 * Punishes sleeping in the overworld for anyone not in creative mode: the bed block is removed, a
 * large explosion goes off there and the player is told why.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class BedEvent implements Listener {

    @EventHandler
    public void onSleep(PlayerBedEnterEvent e) {
        Player p = e.getPlayer();

        if (p.getWorld().getEnvironment() == World.Environment.NORMAL && p.getGameMode() != GameMode.CREATIVE) {
            e.setCancelled(true);
            e.getBed().setType(Material.AIR);
            // Power 20 with fire and block breaking on, centred where the bed block was just set
            // to air.
            e.getBed().getLocation().getWorld().createExplosion(e.getBed().getLocation(), 20, true, true);
            p.sendMessage(ChatColor.WHITE + "You cannot sleep in the overworld!");
        }
    }
}
