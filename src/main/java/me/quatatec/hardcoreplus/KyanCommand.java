package me.quatatec.hardcoreplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Running this command kills every ender dragon and shows the completion title to a player who
 * runs it. The console and command blocks may run it too, and get no title.
 */
public class KyanCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // send message
        sender.sendMessage(ChatColor.GOLD + "Wow, how did you figure out that Tobin is the key to the end? Idrc how you found it but good job to you!");
        // This runs as the console, so it does not depend on the sender having permission for the
        // kill command.
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "kill @e[type=ender_dragon]");
        // title
        if (sender instanceof Player) {
            ((Player) sender).sendTitle(ChatColor.GOLD + "YOU DID II!", ChatColor.AQUA + "You beat the enderdragon and have completed Hardcore+.", 40, 100, 40);
        }
        return true;
    }
}
