/*
 * Strengthens several mob types as they spawn. Each spawn event builds a set of diamond armour
 * with a protection level far past the usual cap and an enchanted netherite axe. A chain of
 * entity-type checks then hands that gear to skeletons, strays, zombies and husks. Creepers
 * instead get charged, with a shorter fuse and a larger blast, and the two piglin types get plain
 * netherite armour. Any other creature gets nothing, though the gear is still built for it.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Stray;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CreatureSpawn implements Listener {

    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        //armor
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
        ItemMeta helmetMeta = helmet.getItemMeta();
        // The true flag lets addEnchant go past the enchantment's normal level cap, which is how
        // level 100 is accepted.
        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        helmet.setItemMeta(helmetMeta);

        ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta chestplatemeta = chestplate.getItemMeta();
        chestplatemeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        chestplate.setItemMeta(chestplatemeta);

        ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemMeta leggingsmeta = chestplate.getItemMeta();
        leggingsmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        leggings.setItemMeta(leggingsmeta);

        ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta bootsmeta = boots.getItemMeta();
        bootsmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        boots.setItemMeta(bootsmeta);

        //weapons
        ItemStack axe = new ItemStack(Material.NETHERITE_AXE);
        // addEnchantment enforces the level limit, unlike addEnchant; 5 is within it for this
        // enchantment, so a higher number here would throw.
        axe.addEnchantment(Enchantment.DAMAGE_ALL, 5);

        //creeper
        if (e.getEntityType().equals(EntityType.CREEPER)) {
            // The entity-type check above guarantees the cast matches the spawned entity.
            Creeper c = (Creeper) e.getEntity();
            c.setPowered(true);
            // Fuse time is counted in game ticks, so 10 ticks is half a second at the normal 20
            // ticks per second.
            c.setMaxFuseTicks(10);
            c.setExplosionRadius(15);
        }

        //skeleton
        if (e.getEntityType().equals(EntityType.SKELETON)) {
            Skeleton s = (Skeleton) e.getEntity();

            // The armour stacks built above go to this mob; they are made fresh for each event, so
            // mobs from different spawns never share them.
            s.getEquipment().setHelmet(helmet);
            s.getEquipment().setChestplate(chestplate);
            s.getEquipment().setLeggings(leggings);
            s.getEquipment().setBoots(boots);

            // The bow is built inside the branch with level-checked enchantments, Punch 2 and
            // Power 5, both at their normal maximum; the same stack is put in both hands.
            ItemStack punchBow = new ItemStack(Material.BOW);
            punchBow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            punchBow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);

            s.getEquipment().setItemInMainHand(punchBow);
            s.getEquipment().setItemInOffHand(punchBow);
        }

        //stray
        if (e.getEntityType().equals(EntityType.STRAY)) {
            // Strays get exactly the skeleton loadout.
            Stray st = (Stray) e.getEntity();

            st.getEquipment().setHelmet(helmet);
            st.getEquipment().setChestplate(chestplate);
            st.getEquipment().setLeggings(leggings);
            st.getEquipment().setBoots(boots);

            ItemStack punchBow = new ItemStack(Material.BOW);
            punchBow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            punchBow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);

            st.getEquipment().setItemInMainHand(punchBow);
            st.getEquipment().setItemInOffHand(punchBow);
        }

        //zombie
        if (e.getEntityType() == EntityType.ZOMBIE) {
            Zombie z = (Zombie) e.getEntity();

            z.getEquipment().setHelmet(helmet);
            z.getEquipment().setChestplate(chestplate);
            z.getEquipment().setLeggings(leggings);
            z.getEquipment().setBoots(boots);

            // The one axe stack fills both hands.
            z.getEquipment().setItemInMainHand(axe);
            z.getEquipment().setItemInOffHand(axe);
        }

        //husk
        if (e.getEntityType() == EntityType.HUSK) {
            Husk h = (Husk) e.getEntity();

            h.getEquipment().setHelmet(helmet);
            h.getEquipment().setChestplate(chestplate);
            h.getEquipment().setLeggings(leggings);
            h.getEquipment().setBoots(boots);

            // Husks hold plain, unenchanted diamond swords instead of the axe; each hand gets its
            // own new stack.
            h.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
            h.getEquipment().setItemInOffHand(new ItemStack(Material.DIAMOND_SWORD));
        }

        //piglin
        if (e.getEntityType().equals(EntityType.PIGLIN)) {
            Piglin pl = (Piglin) e.getEntity();

            // Piglins get no enchantments and none of the diamond set; each netherite piece is a
            // fresh stack.
            pl.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            pl.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
            pl.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
            pl.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
        }

        //zombie piglin
        if (e.getEntityType() == EntityType.ZOMBIFIED_PIGLIN) {
            PigZombie pz = (PigZombie) e.getEntity();

            // Zombified piglins receive the same netherite armour as piglins.
            pz.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            pz.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
            pz.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
            pz.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
        }
    }
}
