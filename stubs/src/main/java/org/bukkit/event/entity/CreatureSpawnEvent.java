// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntityEvent {
    public CreatureSpawnEvent(LivingEntity spawnee) {
        super(spawnee);
    }

    public LivingEntity getEntity() {
        return (LivingEntity) entity;
    }
}
