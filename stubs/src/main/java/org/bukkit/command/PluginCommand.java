// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usageMessage;
    private CommandExecutor executor;

    public PluginCommand(String usageMessage) {
        this.usageMessage = usageMessage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        // a false return answers with the usage message, as for a command typed wrongly
        if (!success) {
            // Bukkit skips empty usage and splits lines.
            sender.sendMessage(usageMessage.replace("<command>", commandLabel));
        }
        return success;
    }
}
