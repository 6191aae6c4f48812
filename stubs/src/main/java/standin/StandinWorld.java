// Stand-in for a Spigot 1.16.5 server's world (see README): it records what happens in it.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public class StandinWorld implements World {
    /** Dropped items, spawned mobs and lightning, in the order they came. */
    public final List<StandinEntity> entities = new ArrayList<>();
    /** Each explosion as its location, power, fire and block damage. */
    public final List<List<Object>> explosions = new ArrayList<>();
    private final Environment environment;

    public StandinWorld(Environment environment) {
        this.environment = environment;
    }

    private StandinEntity add(StandinEntity entity) {
        entities.add(entity);
        return entity;
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        if (item.getType() == Material.AIR) {
            throw new IllegalArgumentException("Cannot drop air");
        }
        // Keeps the exact location; Spigot shifts a naturally dropped item by a small random
        // offset.
        return add(new StandinEntity(EntityType.DROPPED_ITEM, location, new ItemStack(item)));
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        return add(new StandinEntity(type, location, null));
    }

    @Override
    public LightningStrike strikeLightning(Location location) {
        return add(new StandinEntity(EntityType.LIGHTNING, location, null));
    }

    @Override
    public boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        explosions.add(Arrays.<Object>asList(location, power, setFire, breakBlocks));
        // Always true; Spigot returns false when the explosion was cancelled.
        return true;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }
}
