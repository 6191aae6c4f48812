// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {
    Item dropItemNaturally(Location location, ItemStack item);

    Entity spawnEntity(Location location, EntityType type);

    LightningStrike strikeLightning(Location location);

    boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks);

    Environment getEnvironment();

    /**
     * Unlike Bukkit's enum, this one has no getId or id lookup.
     */
    enum Environment {
        NORMAL, NETHER, THE_END
    }
}
