// Stand-in for a Spigot 1.16.5 server's entities other than players (see README): its type says
// which one it is, and it keeps what is set on it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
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
import org.bukkit.potion.PotionEffect;

public class StandinEntity implements Item, LightningStrike, Creeper, Skeleton, Stray, Zombie, Husk, PigZombie, Piglin {
    public final StandinEquipment equipment = new StandinEquipment();
    public final List<PotionEffect> effects = new ArrayList<>();
    public boolean powered;
    public int maxFuseTicks;
    public int explosionRadius;
    private final EntityType type;
    private final Location location;
    private final ItemStack itemStack;

    public StandinEntity(EntityType type, Location location, ItemStack itemStack) {
        this.type = type;
        this.location = location;
        this.itemStack = itemStack;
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
    public ItemStack getItemStack() {
        return itemStack;
    }

    @Override
    public StandinEquipment getEquipment() {
        return equipment;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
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

    @Override
    public void sendMessage(String message) {
        // a mob reads no chat
    }
}
