/*
 * Greets each player with a chat message and a screen title every time they join, including
 * rejoins.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Holds no state.
 */
public class PlayerJoin implements Listener {

    /**
     * Runs whatever the player's game mode.
     */
    @EventHandler
    public void joinEvent (PlayerJoinEvent e) {
        // The join event gives the player directly, so no lookup is needed.
        Player p = e.getPlayer();

        // Each ChatColor code colors the text after it until the next code, which gives four
        // colored parts.
        p.sendMessage(ChatColor.YELLOW + "Hi! Welcome to the hardest thing you've probably ever done! " + ChatColor.AQUA + "In this speedrun, you will find so many things that hinder your success. If you manage to beat the enderdragon and make it to the Minecraft End Credits " + ChatColor.RED + "You have offically beaten the hardest gamemode in minecraft! " + ChatColor.DARK_RED + "The seed is randomly generated and is reset after each run. Good luck!");

        // The title fades in for 40 ticks, stays for 200 (10 seconds) and fades out for 40.
        p.sendTitle(ChatColor.RED + "Hello & Welcome To The Most ", ChatColor.AQUA + "Hard Speedrun Ever! You Probs Won't Win xD", 40, 200, 40);

    }
}
