// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment() { };
    public static final Enchantment DAMAGE_ALL = new Enchantment() { };
    public static final Enchantment ARROW_KNOCKBACK = new Enchantment() { };
    public static final Enchantment ARROW_DAMAGE = new Enchantment() { };
}
