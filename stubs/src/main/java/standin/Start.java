// Stand-in for a Spigot 1.16.5 server's start (see README): it loads the plugin on the class path,
// has one player join and type /kyan, and prints what came of it.
package standin;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.event.player.PlayerJoinEvent;

public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        StandinServer server = new StandinServer();
        server.load();
        StandinPlayer player = new StandinPlayer("Steve", new StandinWorld(World.Environment.NORMAL), GameMode.SURVIVAL);
        server.callEvent(new PlayerJoinEvent(player));
        server.dispatchCommand(player, "kyan");
        for (String message : player.messages) {
            System.out.println(player.getName() + " got the message: " + message);
        }
        for (String title : player.titles) {
            System.out.println(player.getName() + " got the title: " + title.replace("\n", " / "));
        }
        for (String line : server.dispatched) {
            System.out.println("The console dispatched: " + line);
        }
    }
}
