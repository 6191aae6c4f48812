// Stand-in for a Spigot 1.16.5 server's item meta (see README): the enchantments of an item.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class StandinMeta implements ItemMeta {
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    /** A new, empty meta of the kind that the item type carries. */
    public static ItemMeta of(Material type) {
        return type == Material.WRITTEN_BOOK ? new StandinBookMeta() : new StandinMeta();
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // Ignores the restriction flag and stores any level; Spigot rejects a level outside the
        // enchantment's range unless that flag is true.
        return !Integer.valueOf(level).equals(enchants.put(ench, level));
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    @Override
    public StandinMeta clone() {
        try {
            StandinMeta copy = (StandinMeta) super.clone();
            copy.enchants = getEnchants();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && enchants.equals(((StandinMeta) obj).enchants);
    }

    @Override
    public int hashCode() {
        return enchants.hashCode();
    }
}
