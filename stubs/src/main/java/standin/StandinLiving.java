// Stand-in for a Spigot 1.16.5 server's living entity (see README): what mobs and players share.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;

public class StandinLiving implements LivingEntity {
    public final StandinEquipment equipment = new StandinEquipment();
    public final List<PotionEffect> effects = new ArrayList<>();
    private final EntityType type;
    private final Location location;

    public StandinLiving(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    @Override
    public EntityType getType() {
        return type;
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
    public StandinEquipment getEquipment() {
        return equipment;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Appends even when an effect of the same type is already there; a Spigot entity holds one
        // effect per type.
        return effects.add(effect);
    }

    @Override
    public void sendMessage(String message) {
        // a mob reads no chat
    }
}
