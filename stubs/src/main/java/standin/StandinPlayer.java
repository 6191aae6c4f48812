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
import org.bukkit.potion.PotionEffect;

public class StandinPlayer implements Player {
    public final List<String> messages = new ArrayList<>();
    /** Each title with its subtitle on a second line. */
    public final List<String> titles = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final StandinInventory inventory = new StandinInventory();
    private final StandinEquipment equipment = new StandinEquipment();
    private final String name;
    private final Location location;
    private final GameMode gameMode;

    public StandinPlayer(String name, World world, GameMode gameMode) {
        this.name = name;
        this.location = new Location(world);
        this.gameMode = gameMode;
    }

    public String getName() {
        return name;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public StandinInventory getInventory() {
        return inventory;
    }

    @Override
    public StandinEquipment getEquipment() {
        return equipment;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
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
        sounds.add(sound);
    }
}
