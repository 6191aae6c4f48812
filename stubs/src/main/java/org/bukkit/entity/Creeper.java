// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
    void setPowered(boolean value);

    void setMaxFuseTicks(int ticks);

    void setExplosionRadius(int radius);
}
