// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
    protected final Entity entity;

    public EntityEvent(Entity what) {
        entity = what;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }
}
