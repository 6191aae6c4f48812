// Stand-in for a Spigot 1.16.5 server's entities other than players (see README): its type says
// which one it is, and it keeps what is set on it.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Stray;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

/**
 * Any entity here casts to Creeper, Item and the rest, unlike Spigot's.
 */
public class StandinEntity extends StandinLiving implements Item, LightningStrike, Creeper, Skeleton, Stray, Zombie, Husk, PigZombie, Piglin {
    public boolean powered;
    public int maxFuseTicks;
    public int explosionRadius;
    private final ItemStack itemStack;

    public StandinEntity(EntityType type, Location location, ItemStack itemStack) {
        super(type, location);
        this.itemStack = itemStack;
    }

    @Override
    public ItemStack getItemStack() {
        return itemStack;
    }

    @Override
    public void setPowered(boolean value) {
        powered = value;
    }

    @Override
    public void setMaxFuseTicks(int ticks) {
        maxFuseTicks = ticks;
    }

    @Override
    public void setExplosionRadius(int radius) {
        explosionRadius = radius;
    }
}
