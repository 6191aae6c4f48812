// Stand-in for a Spigot 1.16.5 server's player (see README): it records what it is sent.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class StandinPlayer extends StandinLiving implements Player {
    public final List<String> messages = new ArrayList<>();
    /** Each title with its subtitle on a second line. */
    public final List<String> titles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final StandinInventory inventory = new StandinInventory();
    private final String name;
    private final GameMode gameMode;

    public StandinPlayer(String name, World world, GameMode gameMode) {
        super(EntityType.PLAYER, new Location(world));
        this.name = name;
        this.gameMode = gameMode;
    }

    public String getName() {
        return name;
    }

    @Override
    public StandinInventory getInventory() {
        return inventory;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        titles.add(title + "\n" + subtitle);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Keeps only the sound and drops location, volume and pitch, unlike Spigot, which plays it
        // there with that volume and pitch.
        sounds.add(sound);
    }
}
