/*
 * Runs the plugin's rules end to end. Each test builds worlds, players, blocks and mobs from the
 * Standin classes, fires Bukkit events with server.callEvent or runs commands with
 * dispatchCommand, then checks what the listeners changed. A new StandinServer is made and loaded
 * before every test, and JUnit Jupiter makes a new test instance per test by default, so the
 * fields also start fresh. Random rules are checked by firing fresh events until every expected
 * outcome appears, with a cap on tries. Drops are read from the overworld's entity list, which
 * takeDrops empties, so each check sees only its own events' drops.
 */
package me.quatatec.hardcoreplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedEnterEvent.BedEnterResult;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinBlock;
import standin.StandinEntity;
import standin.StandinEquipment;
import standin.StandinInventory;
import standin.StandinPlayer;
import standin.StandinServer;
import standin.StandinWorld;

/**
 * Each job run as a server runs it: the plugin loaded through plugin.yml, events fired through the
 * plugin manager and commands dispatched.
 */
class HardcorePlusTest {

    /**
     * Every helper that makes blocks, mobs or drops uses this world, and takeDrops reads only its
     * entities.
     */
    private final StandinWorld overworld = new StandinWorld(World.Environment.NORMAL);
    private final StandinWorld nether = new StandinWorld(World.Environment.NETHER);
    /**
     * survivor is the player the rules act on; builder is in creative mode, which the plugin is
     * checked to leave alone.
     */
    private final StandinPlayer survivor = new StandinPlayer("Steve", overworld, GameMode.SURVIVAL);
    private final StandinPlayer builder = new StandinPlayer("Alex", overworld, GameMode.CREATIVE);
    private StandinServer server;

    @BeforeEach
    void loadPlugin() throws Exception {
        // A server built per test means handlers and the dispatched list hold nothing from an
        // earlier test.
        server = new StandinServer();
        server.load();
    }

    /**
     * Returns the event so callers can read isDropItems after the listeners have run; items the
     * plugin drops stay in overworld.entities until takeDrops.
     */
    private BlockBreakEvent breakBlock(Material type, StandinPlayer player) {
        BlockBreakEvent event = new BlockBreakEvent(new StandinBlock(overworld, type), player);
        server.callEvent(event);
        return event;
    }

    /**
     * No CreatureSpawnEvent is fired here, unlike spawn, so the mob is only a subject for damage
     * and death events.
     */
    private StandinEntity mob(EntityType type) {
        return new StandinEntity(type, new Location(overworld), null);
    }

    /**
     * Returns the mob so tests can read the fields the spawn listener set, such as the creeper's
     * fuse or the equipment.
     */
    private StandinEntity spawn(EntityType type) {
        StandinEntity mob = mob(type);
        server.callEvent(new CreatureSpawnEvent(mob));
        return mob;
    }

    /** What has dropped in the overworld since the last look. */
    private List<ItemStack> takeDrops() {
        // Every overworld entity is read as an item, so this suits only events whose results are
        // item drops; the diamond ore test, which also gets a skeleton and lightning, reads
        // overworld.entities itself.
        List<ItemStack> drops = new ArrayList<>();
        for (StandinEntity entity : overworld.entities) {
            drops.add(entity.getItemStack());
        }
        // Clearing makes the next call see only later drops; tests call this once and ignore the
        // result to throw away earlier drops before rolling.
        overworld.entities.clear();
        return drops;
    }

    /** Fires new events until each outcome has dropped; each one drops that many, all among them. */
    private void rollUntilEach(Supplier<Event> fire, int dropsPerEvent, Material... outcomes) {
        // Records which of the expected outcomes have appeared so far.
        Set<Material> seen = EnumSet.noneOf(Material.class);
        // Stops once every outcome is seen or after 5000 events; for example, an outcome that came
        // once in 100 events would be missed 5000 times in a row with chance 0.99^5000, about
        // e^-50.
        for (int i = 0; i < 5000 && seen.size() < outcomes.length; i++) {
            server.callEvent(fire.get());
            List<ItemStack> drops = takeDrops();
            // An exact count per event, such as 2 for the crafting table, fails an extra or
            // missing drop at once rather than hiding it in the set.
            assertEquals(dropsPerEvent, drops.size());
            for (ItemStack drop : drops) {
                assertTrue(Arrays.asList(outcomes).contains(drop.getType()), drop.toString());
                seen.add(drop.getType());
            }
        }
        // Passes only if every outcome appeared; after 5000 tries the message lists the outcomes
        // that did.
        assertEquals(outcomes.length, seen.size(), "outcomes seen: " + seen);
    }

    /**
     * Up to 1000 events; drops other than a written book are discarded along the way.
     */
    private ItemStack firstBook(Supplier<Event> fire) {
        for (int i = 0; i < 1000; i++) {
            server.callEvent(fire.get());
            for (ItemStack drop : takeDrops()) {
                if (drop.getType() == Material.WRITTEN_BOOK) {
                    return drop;
                }
            }
        }
        // fail throws, so this return is only there to give the method its ItemStack type.
        return fail("no book dropped");
    }

    /**
     * A supplier gives rollUntilEach and firstBook a new block and event on every try, since
     * listeners change both, such as the dropItems flag or, as the bed test shows, a block's type.
     */
    private Supplier<Event> breaking(Material block) {
        return () -> new BlockBreakEvent(new StandinBlock(overworld, block), survivor);
    }

    /** Empties a water bucket from that slot as a server does: the event, then an empty bucket in its place. */
    private void emptyBucket(StandinPlayer player, int slot) {
        player.getInventory().setItem(slot, new ItemStack(Material.WATER_BUCKET));
        server.callEvent(new PlayerBucketEmptyEvent(player, Material.WATER_BUCKET));
        // Swapping in an empty bucket right after the event copies what the server does on
        // emptying; the tests then expect the plugin to turn that bucket into air a tick later.
        player.getInventory().setItem(slot, new ItemStack(Material.BUCKET));
    }

    /**
     * Returns the event so tests can check isCancelled.
     */
    private PlayerPortalEvent portal(StandinPlayer player, TeleportCause cause) {
        PlayerPortalEvent event = new PlayerPortalEvent(player, cause);
        server.callEvent(event);
        return event;
    }

    @Test
    void startRegistersEveryListenerAndKyan() {
        // Names come from listener and method pairs, so a listener with no handler method gives no
        // entry; the TreeSet counts a listener with several handlers once and sorts the names for
        // the comparison.
        Set<String> listeners = new TreeSet<>();
        for (Map.Entry<Listener, Method> handler : server.handlers) {
            listeners.add(handler.getKey().getClass().getSimpleName());
        }
        // Exactly the fourteen listeners that Main.onEnable registers, no more and no fewer.
        assertEquals(new TreeSet<>(Arrays.asList("AllowSleeping", "BedEvent", "BlockBreak", "Bucket", "CreatureSpawn", "Diamond", "Drowing",
                "EndTroll", "EntityDrops", "PlayerConsume", "PlayerJoin", "PlayerPortal", "PotionEvent", "Triping")), listeners);
        // Passes only when kyan resolves to a command and onEnable set a KyanCommand as its
        // executor.
        assertTrue(server.getPluginCommand("kyan").getExecutor() instanceof KyanCommand);
    }

    @Test
    void bedsWorkOutsideTheOverworldOnlyWhereNotPossibleHere() {
        // The first two events differ only in the bed result, so only NOT_POSSIBLE_HERE in the
        // nether is turned to ALLOW.
        StandinPlayer sleeper = new StandinPlayer("Steve", nether, GameMode.SURVIVAL);
        PlayerBedEnterEvent netherBed = new PlayerBedEnterEvent(sleeper, new StandinBlock(nether, Material.RED_BED), BedEnterResult.NOT_POSSIBLE_HERE);
        PlayerBedEnterEvent monstersNearby = new PlayerBedEnterEvent(sleeper, new StandinBlock(nether, Material.RED_BED), BedEnterResult.NOT_SAFE);
        PlayerBedEnterEvent overworldBed = new PlayerBedEnterEvent(builder, new StandinBlock(overworld, Material.RED_BED), BedEnterResult.NOT_POSSIBLE_HERE);
        server.callEvent(netherBed);
        server.callEvent(monstersNearby);
        server.callEvent(overworldBed);
        assertEquals(Event.Result.ALLOW, netherBed.useBed());
        assertEquals(Event.Result.DEFAULT, monstersNearby.useBed());
        assertEquals(Event.Result.DEFAULT, overworldBed.useBed());
        // Sleeping in the nether never triggers the bed explosion.
        assertTrue(nether.explosions.isEmpty());
    }

    @Test
    void sleepingInTheOverworldBlowsTheBedUp() {
        StandinBlock bed = new StandinBlock(overworld, Material.RED_BED);
        PlayerBedEnterEvent event = new PlayerBedEnterEvent(survivor, bed, BedEnterResult.OK);
        server.callEvent(event);
        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, bed.getType());
        // Each explosion is recorded as location, power, setFire and breakBlocks, as
        // createExplosion takes them: power 20 at the bed, with fire and block damage.
        assertEquals(Arrays.asList(Arrays.asList(bed.getLocation(), 20f, true, true)), overworld.explosions);
        assertEquals(Arrays.asList(ChatColor.WHITE + "You cannot sleep in the overworld!"), survivor.messages);
    }

    @Test
    void creativePlayersAreLeftAlone() {
        // One creative player goes through every rule in turn, and nothing may change: drops stay
        // on, no explosion, item, message, title, effect or sound appears.
        StandinBlock bed = new StandinBlock(overworld, Material.RED_BED);
        PlayerBedEnterEvent sleep = new PlayerBedEnterEvent(builder, bed, BedEnterResult.OK);
        server.callEvent(sleep);
        assertFalse(sleep.isCancelled());
        assertEquals(Material.RED_BED, bed.getType());
        assertTrue(breakBlock(Material.GRAVEL, builder).isDropItems());
        assertTrue(breakBlock(Material.DIAMOND_ORE, builder).isDropItems());
        emptyBucket(builder, 0);
        // Five ticks, well past the single tick after which a survivor's bucket breaks.
        server.advance(5);
        assertEquals(Material.BUCKET, builder.getInventory().getItemInMainHand().getType());
        // Eating has no assertion of its own; any slowness or title would show in builder's lists
        // checked at the end.
        server.callEvent(new PlayerItemConsumeEvent(builder, new ItemStack(Material.BREAD)));
        assertFalse(portal(builder, TeleportCause.END_PORTAL).isCancelled());
        assertTrue(overworld.explosions.isEmpty() && overworld.entities.isEmpty());
        assertTrue(builder.messages.isEmpty() && builder.titles.isEmpty() && builder.effects.isEmpty() && builder.sounds.isEmpty());
    }

    @Test
    void trollDropsReplaceTheBlocksOwn() {
        // The same break also leaves a drop in the world, which the next takeDrops throws away so
        // the rolls start empty.
        assertFalse(breakBlock(Material.GRAVEL, survivor).isDropItems());
        takeDrops();
        rollUntilEach(breaking(Material.GRAVEL), 1, Material.WRITTEN_BOOK, Material.FLINT);
        // Each Material ending in _LOG or _STEM must sometimes drop a book and otherwise itself,
        // while each _PLANKS type must drop only crying obsidian.
        for (Material type : Material.values()) {
            if (type.name().endsWith("_LOG") || type.name().endsWith("_STEM")) {
                rollUntilEach(breaking(type), 1, Material.WRITTEN_BOOK, type);
            } else if (type.name().endsWith("_PLANKS")) {
                rollUntilEach(breaking(type), 1, Material.CRYING_OBSIDIAN);
            }
        }
        // a crafting table rolls twice
        rollUntilEach(breaking(Material.CRAFTING_TABLE), 2, Material.CRYING_OBSIDIAN, Material.CRAFTING_TABLE);
        rollUntilEach(breaking(Material.FURNACE), 1, Material.CRYING_OBSIDIAN, Material.FURNACE);
        // other blocks keep their own drops
        assertTrue(breakBlock(Material.RED_BED, survivor).isDropItems());
        // The bed drops no item from the plugin, so takeDrops finds nothing.
        assertTrue(takeDrops().isEmpty());
    }

    @Test
    void bucketBreaksATickAfterUseWhereItWasEmptied() {
        StandinInventory inventory = survivor.getInventory();
        emptyBucket(survivor, 0);
        // The break sound plays at once, while the item stays a bucket until the next tick.
        assertEquals(Arrays.asList(Sound.ENTITY_ITEM_BREAK), survivor.sounds);
        assertEquals(Material.BUCKET, inventory.getItemInMainHand().getType());
        server.advance(1);
        assertEquals(Material.AIR, inventory.getItemInMainHand().getType());

        // from the off hand, and from slot 0 with slot 1 taken up within the tick: the sword stays
        inventory.setItem(1, new ItemStack(Material.DIAMOND_SWORD));
        // Holding slot 1 while emptying from slot 40 shows that the removal follows the slot that
        // was emptied, not the held slot.
        inventory.heldSlot = 1;
        emptyBucket(survivor, 40);
        server.advance(1);
        assertEquals(Material.AIR, inventory.getItem(40).getType());
        inventory.heldSlot = 0;
        emptyBucket(survivor, 0);
        // The held slot moves to the sword after the emptying but before the tick, so the expected
        // result is slot 0 cleared and the sword kept.
        inventory.heldSlot = 1;
        server.advance(1);
        assertEquals(Material.AIR, inventory.getItem(0).getType());
        assertEquals(Material.DIAMOND_SWORD, inventory.getItem(1).getType());
    }

    @Test
    void mobsSpawnArmed() {
        StandinEntity creeper = spawn(EntityType.CREEPER);
        assertTrue(creeper.powered);
        assertEquals(Arrays.asList(10, 15), Arrays.asList(creeper.maxFuseTicks, creeper.explosionRadius));

        List<Material> hands = new ArrayList<>();
        // For each of these four mobs every armour piece must be diamond with environmental
        // protection 100 and the same item in both hands; the hand types are collected in loop
        // order.
        for (EntityType type : Arrays.asList(EntityType.SKELETON, EntityType.STRAY, EntityType.ZOMBIE, EntityType.HUSK)) {
            StandinEquipment gear = spawn(type).equipment;
            for (ItemStack armour : Arrays.asList(gear.helmet, gear.chestplate, gear.leggings, gear.boots)) {
                assertTrue(armour.getType().name().startsWith("DIAMOND_"));
                assertEquals(100, armour.getItemMeta().getEnchants().get(Enchantment.PROTECTION_ENVIRONMENTAL));
            }
            assertEquals(gear.mainHand, gear.offHand);
            hands.add(gear.mainHand.getType());
        }
        // In loop order: bows for skeleton and stray, a netherite axe for the zombie and a diamond
        // sword for the husk.
        assertEquals(Arrays.asList(Material.BOW, Material.BOW, Material.NETHERITE_AXE, Material.DIAMOND_SWORD), hands);
        // New mobs are spawned to read the weapon enchantments: bow power 5 and punch 2, zombie
        // sharpness 5.
        Map<Enchantment, Integer> bow = spawn(EntityType.SKELETON).equipment.mainHand.getItemMeta().getEnchants();
        assertEquals(Arrays.asList(5, 2), Arrays.asList(bow.get(Enchantment.ARROW_DAMAGE), bow.get(Enchantment.ARROW_KNOCKBACK)));
        assertEquals(5, spawn(EntityType.ZOMBIE).equipment.mainHand.getItemMeta().getEnchants().get(Enchantment.DAMAGE_ALL));

        // For piglins only the armour types are checked, all netherite.
        for (EntityType type : Arrays.asList(EntityType.PIGLIN, EntityType.ZOMBIFIED_PIGLIN)) {
            StandinEquipment gear = spawn(type).equipment;
            assertEquals(Arrays.asList(Material.NETHERITE_HELMET, Material.NETHERITE_CHESTPLATE, Material.NETHERITE_LEGGINGS, Material.NETHERITE_BOOTS),
                    Arrays.asList(gear.helmet.getType(), gear.chestplate.getType(), gear.leggings.getType(), gear.boots.getType()));
        }
    }

    @Test
    void diamondOreGivesADiamondOrASkeletonAndLightning() {
        int diamonds = 0;
        int skeletons = 0;
        // Stops when both outcomes have happened, capped at 1000 breaks.
        for (int i = 0; i < 1000 && (diamonds == 0 || skeletons == 0); i++) {
            StandinBlock ore = new StandinBlock(overworld, Material.DIAMOND_ORE);
            BlockBreakEvent event = new BlockBreakEvent(ore, survivor);
            server.callEvent(event);
            // The ore's own drop is off whichever outcome is rolled.
            assertFalse(event.isDropItems());
            // Copied before clearing so it can be read after the world is emptied for the next
            // break.
            List<StandinEntity> came = new ArrayList<>(overworld.entities);
            overworld.entities.clear();
            // One entity is the diamond outcome; otherwise the entities must be exactly a skeleton
            // at the ore, then lightning at the player, in that order.
            if (came.size() == 1) {
                assertEquals(Material.DIAMOND, came.get(0).getItemStack().getType());
                assertEquals(ore.getLocation(), came.get(0).getLocation());
                diamonds++;
            } else {
                assertEquals(EntityType.SKELETON, came.get(0).getType());
                assertEquals(ore.getLocation(), came.get(0).getLocation());
                assertEquals(EntityType.LIGHTNING, came.get(1).getType());
                assertEquals(survivor.getLocation(), came.get(1).getLocation());
                assertEquals(2, came.size());
                skeletons++;
            }
        }
        assertTrue(diamonds > 0 && skeletons > 0);
    }

    @Test
    void drowningDamageIsTwentyForPlayersOnly() {
        // All three start at 2; only the player's drowning is raised to 20, while the fall and the
        // zombie's drowning keep 2.
        EntityDamageEvent drowning = new EntityDamageEvent(survivor, DamageCause.DROWNING, 2);
        EntityDamageEvent fall = new EntityDamageEvent(survivor, DamageCause.FALL, 2);
        EntityDamageEvent zombieDrowning = new EntityDamageEvent(mob(EntityType.ZOMBIE), DamageCause.DROWNING, 2);
        server.callEvent(drowning);
        server.callEvent(fall);
        server.callEvent(zombieDrowning);
        assertEquals(20, drowning.getDamage());
        assertEquals(2, fall.getDamage());
        assertEquals(2, zombieDrowning.getDamage());
    }

    @Test
    void endPortalNeedsAllTenBooks() {
        // Eight books from blocks plus one from an enderman make nine, one short of the ten in the
        // message.
        for (Material block : Arrays.asList(Material.GRAVEL, Material.OAK_LOG, Material.SPRUCE_LOG, Material.BIRCH_LOG, Material.JUNGLE_LOG,
                Material.ACACIA_LOG, Material.DARK_OAK_LOG, Material.WARPED_STEM)) {
            survivor.getInventory().addItem(firstBook(breaking(block)));
        }
        survivor.getInventory().addItem(firstBook(() -> new EntityDeathEvent(mob(EntityType.ENDERMAN), new ArrayList<>())));

        // With nine books the end portal is cancelled and exactly one message explains why.
        assertTrue(portal(survivor, TeleportCause.END_PORTAL).isCancelled());
        assertEquals(1, survivor.messages.size());
        assertTrue(survivor.messages.get(0).startsWith(ChatColor.RED + "In order to enter the end, you need to have all 10 books"));

        // The crimson stem book makes ten (8 + 1 + 1); the portal then opens and the message count
        // stays at one.
        survivor.getInventory().addItem(firstBook(breaking(Material.CRIMSON_STEM)));
        assertFalse(portal(survivor, TeleportCause.END_PORTAL).isCancelled());
        assertEquals(1, survivor.messages.size());

        // only the end portal is checked
        StandinPlayer empty = new StandinPlayer("Sam", overworld, GameMode.SURVIVAL);
        assertFalse(portal(empty, TeleportCause.NETHER_PORTAL).isCancelled());
        assertTrue(empty.messages.isEmpty());
    }

    @Test
    void mobDropsAreReplaced() {
        for (EntityType type : Arrays.asList(EntityType.ZOMBIE, EntityType.BLAZE, EntityType.HUSK, EntityType.SKELETON, EntityType.STRAY,
                EntityType.PIGLIN, EntityType.ENDERMAN, EntityType.ZOMBIFIED_PIGLIN)) {
            // The bow placed in the mob's own drops must be gone after the event; what the plugin
            // drops instead lands in the world and is thrown away by the takeDrops below.
            List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW)));
            server.callEvent(new EntityDeathEvent(mob(type), drops));
            assertTrue(drops.isEmpty(), type.name());
        }
        takeDrops();
        rollUntilEach(() -> new EntityDeathEvent(mob(EntityType.ENDERMAN), new ArrayList<>()), 1, Material.WRITTEN_BOOK, Material.ENDER_PEARL);
        Set<Integer> piglinDrops = new TreeSet<>();
        // Each zombified piglin death drops nothing or one blaze rod; the set of counts reaching 0
        // and 1 shows both happen within 1000 tries.
        for (int i = 0; i < 1000 && piglinDrops.size() < 2; i++) {
            server.callEvent(new EntityDeathEvent(mob(EntityType.ZOMBIFIED_PIGLIN), new ArrayList<>()));
            List<ItemStack> drops = takeDrops();
            assertTrue(drops.isEmpty() || drops.equals(Arrays.asList(new ItemStack(Material.BLAZE_ROD))), drops.toString());
            piglinDrops.add(drops.size());
        }
        assertEquals(2, piglinDrops.size(), "a blaze rod or nothing");

        // The creeper is not among the mobs above, and its bow stays in its drops.
        List<ItemStack> creeperDrops = new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW)));
        server.callEvent(new EntityDeathEvent(mob(EntityType.CREEPER), creeperDrops));
        assertEquals(1, creeperDrops.size());
    }

    @Test
    void kyanEndsTheRunWithoutAUsageMessage() {
        // One message only means onCommand returned true, since PluginCommand.execute adds the
        // usage message when it returns false.
        assertTrue(server.dispatchCommand(survivor, "kyan"));
        assertEquals(1, survivor.messages.size());
        assertTrue(survivor.messages.get(0).startsWith(ChatColor.GOLD + "Wow, how did you figure out that Tobin is the key to the end?"));
        // Only the kill dispatched by the command is recorded, not the kyan line itself.
        assertEquals(Arrays.asList("kill @e[type=ender_dragon]"), server.dispatched);
        assertEquals(Arrays.asList(ChatColor.GOLD + "YOU DID II!\n" + ChatColor.AQUA + "You beat the enderdragon and have completed Hardcore+."), survivor.titles);
        // the console runs it too, with no title
        assertTrue(server.dispatchCommand(server.getConsoleSender(), "kyan"));
        // Each kyan run adds one kill, so two runs give two.
        assertEquals(2, server.dispatched.size());
    }

    @Test
    void eatingSlowsAndPotionsAreRefused() {
        PlayerItemConsumeEvent bread = new PlayerItemConsumeEvent(survivor, new ItemStack(Material.BREAD));
        PlayerItemConsumeEvent potion = new PlayerItemConsumeEvent(survivor, new ItemStack(Material.POTION));
        server.callEvent(bread);
        assertFalse(bread.isCancelled());
        // Slowness at amplifier 2 for 250 ticks; at 20 ticks per second that is 12.5 seconds.
        PotionEffect slowness = survivor.effects.get(0);
        assertEquals(Arrays.asList(PotionEffectType.SLOW, 250, 2), Arrays.asList(slowness.getType(), slowness.getDuration(), slowness.getAmplifier()));
        // The expected title is built with BungeeCord's ChatColor, not Bukkit's.
        assertEquals(Arrays.asList(net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + "You consumed too much :(\n"), survivor.titles);
        server.callEvent(potion);
        // Unlike bread, a potion is refused by cancelling the event.
        assertTrue(potion.isCancelled());
    }

    @Test
    void everyJoinIsWelcomed() {
        // Two joins by the same player give two welcomes, so it is not only a first join that is
        // greeted.
        server.callEvent(new PlayerJoinEvent(survivor));
        server.callEvent(new PlayerJoinEvent(survivor));
        assertEquals(2, survivor.messages.size());
        assertTrue(survivor.messages.get(1).startsWith(ChatColor.YELLOW + "Hi! Welcome to the hardest thing you've probably ever done!"));
        assertEquals(2, survivor.titles.size());
        assertTrue(survivor.titles.get(1).startsWith(ChatColor.RED + "Hello & Welcome To The Most"));
    }

    @Test
    void arrivingInTheNetherOrTheEndIsCelebrated() {
        StandinPlayer inNether = new StandinPlayer("Steve", nether, GameMode.SURVIVAL);
        StandinPlayer inEnd = new StandinPlayer("Alex", new StandinWorld(World.Environment.THE_END), GameMode.SURVIVAL);
        // The overworld survivor is included to check that arriving there sends nothing.
        for (StandinPlayer player : Arrays.asList(inNether, inEnd, survivor)) {
            server.callEvent(new PlayerChangedWorldEvent(player));
        }
        assertTrue(inNether.titles.get(0).startsWith(ChatColor.RED + "c0ng4Tu|4t!0nS!"));
        assertTrue(inNether.messages.get(0).startsWith(ChatColor.BLUE + "Well done! You've reached the hellish dimention."));
        assertTrue(inEnd.titles.get(0).startsWith(ChatColor.RED + "THE END! YOU'VE MADE IT!"));
        assertTrue(inEnd.messages.get(0).startsWith(ChatColor.BLUE + "Finally!"));
        // Both lists have at least one title because get(0) worked above, so a product of 1 means
        // exactly one each.
        assertEquals(1, inNether.titles.size() * inEnd.titles.size());
        assertTrue(survivor.titles.isEmpty() && survivor.messages.isEmpty());
    }

    @Test
    void movingSometimesTrips() {
        // Stops at the first effect, capped at two million moves; even a trip chance of one in
        // 100000 per move would fail to trip in all of them with chance about e^-20.
        for (int moves = 0; moves < 2_000_000 && survivor.effects.isEmpty(); moves++) {
            server.callEvent(new PlayerMoveEvent(survivor));
        }
        List<PotionEffectType> effects = new ArrayList<>();
        for (PotionEffect effect : survivor.effects) {
            effects.add(effect.getType());
        }
        // One trip gives slowness, blindness and nausea in that order, plus one title.
        assertEquals(Arrays.asList(PotionEffectType.SLOW, PotionEffectType.BLINDNESS, PotionEffectType.CONFUSION), effects);
        assertEquals(Arrays.asList(ChatColor.RED + "You Tripped On a Rock!\n" + ChatColor.BLACK + "Ooooouch!"), survivor.titles);
    }
}
