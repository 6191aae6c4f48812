// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType SLOW = new PotionEffectType() { };
    public static final PotionEffectType BLINDNESS = new PotionEffectType() { };
    public static final PotionEffectType CONFUSION = new PotionEffectType() { };
}
