/*
 * Shows a title and a chat message when a player arrives in the nether or the end. Moving into any
 * other world gets nothing.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

/**
 * Holds no state.
 */
public class PlayerPortal implements Listener {

    /**
     * This event fires after the world change, so the player's world is already the destination.
     */
    @EventHandler
    public void onPortal (PlayerChangedWorldEvent e) {
        // Creative players are not excluded.
        Player p = e.getPlayer();

        // A player can only be in one environment, so at most one of the two blocks runs.
        if (p.getWorld().getEnvironment() == World.Environment.NETHER) {
            // The title fades in for 35 ticks, stays for 100 and fades out for 35; the end title
            // below uses the same timings.
            p.sendTitle(ChatColor.RED + "c0ng4Tu|4t!0nS!", ChatColor.AQUA + "You made it to the nether! Good Luck", 35, 100, 35);
            // The chat message stays after the title fades.
            p.sendMessage(ChatColor.BLUE + "Well done! You've reached the hellish dimention. Thing only get better from here! Good luck! xD");
        }

        // Reaching the end needs the books that EndTroll checks, unless the player is in creative
        // mode.
        if (p.getWorld().getEnvironment() == World.Environment.THE_END) {
            // The subtitle sets the win goal as killing the dragon.
            p.sendTitle(ChatColor.RED + "THE END! YOU'VE MADE IT!", ChatColor.AQUA + "Kill the dragon, and you win!", 35, 100, 35);
            // The color changes to GOLD only for the last word.
            p.sendMessage(ChatColor.BLUE + "Finally! After all your struggles, you've made it to the end! Defeat the enderdragon and bring home the " + ChatColor.GOLD + "VICTORY!");
        }


    }
}
