/*
 * Replaces what players outside creative mode get from breaking gravel, logs, stems, crafting
 * tables, planks and furnaces. Each break first builds nine written-book templates, one for gravel
 * and one per wood type, then walks a chain of independent type checks. A match turns off the
 * normal drops and drops an item at the block instead. For most matched blocks a random roll picks
 * between a joke book or crying obsidian and the wanted item, which is the rare outcome: flint for
 * gravel, the block itself for the rest. Listed planks give crying obsidian with no roll, and
 * creative breaks keep their normal drops.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Holds no state; every template and roll is made afresh inside the handler, so separate breaks
 * never share items.
 */
public class BlockBreak implements Listener {

    /**
     * Runs for each block break; the block type read from the event decides which branch fires,
     * and a crafting table matches two branches and so drops two items.
     */
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {

        //gravel
        ItemStack flintBook = new ItemStack(Material.WRITTEN_BOOK);
        // The cast holds because the meta of a written-book stack is book meta; title, author and
        // one red page are then set on it.
        BookMeta flintBookMeta = (BookMeta) flintBook.getItemMeta();
        flintBookMeta.setTitle("maby");
        flintBookMeta.setAuthor("carl");
        flintBookMeta.setPages(ChatColor.RED + "" + "lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?");
        // getItemMeta hands out a copy, so the edited meta must be written back before the stack
        // carries the title and page.
        flintBook.setItemMeta(flintBookMeta);

        //oak
        ItemStack oakBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta oakBookMeta = (BookMeta) oakBook.getItemMeta();
        oakBookMeta.setTitle("maby");
        oakBookMeta.setAuthor("carl");
        // Same shape as the gravel book with only the page text changed; like every template here,
        // it is built even when the broken block is not a log.
        oakBookMeta.setPages(ChatColor.RED + "" + "lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee?");
        oakBook.setItemMeta(oakBookMeta);

        //spruce
        ItemStack sBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta sBookMeta = (BookMeta) sBook.getItemMeta();
        sBookMeta.setTitle("maby");
        sBookMeta.setAuthor("carl");
        // Unlike the other log pages, which use red, this page is dark red.
        sBookMeta.setPages(ChatColor.DARK_RED + "" + "lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee?");
        sBook.setItemMeta(sBookMeta);

        //birch
        ItemStack bBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta bBookMeta = (BookMeta) bBook.getItemMeta();
        bBookMeta.setTitle("maby");
        bBookMeta.setAuthor("carl");
        // setPages with one string gives a book of exactly one page, however long the text is.
        bBookMeta.setPages(ChatColor.RED + "" + "lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?");
        bBook.setItemMeta(bBookMeta);

        //jungle
        ItemStack jBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta jBookMeta = (BookMeta) jBook.getItemMeta();
        jBookMeta.setTitle("maby");
        jBookMeta.setAuthor("carl");
        // Jungle gets its own template so its page can name its own wood; the title and author
        // match the other books.
        jBookMeta.setPages(ChatColor.RED + "" + "lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?");
        jBook.setItemMeta(jBookMeta);

        //acacia
        ItemStack aBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta aBookMeta = (BookMeta) aBook.getItemMeta();
        aBookMeta.setTitle("maby");
        aBookMeta.setAuthor("carl");
        // Acacia's template follows the same four steps: new stack, cast meta, set fields, write
        // the meta back.
        aBookMeta.setPages(ChatColor.RED + "" + "lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?");
        aBook.setItemMeta(aBookMeta);

        //dark oak
        ItemStack doBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta doBookMeta = (BookMeta) doBook.getItemMeta();
        doBookMeta.setTitle("maby");
        doBookMeta.setAuthor("carl");
        doBookMeta.setPages(ChatColor.RED + "" + "lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?");
        doBook.setItemMeta(doBookMeta);

        //crimson
        ItemStack crimsonBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta crimsonBookMeta = (BookMeta) crimsonBook.getItemMeta();
        crimsonBookMeta.setTitle("maby");
        crimsonBookMeta.setAuthor("carl");
        // The nether-stem pages carry no colour code, so they show in the book's default text
        // colour.
        crimsonBookMeta.setPages("nice try :(");
        crimsonBook.setItemMeta(crimsonBookMeta);

        //warped
        ItemStack warpedBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta warpedBookMeta = (BookMeta) warpedBook.getItemMeta();
        warpedBookMeta.setTitle("maby");
        warpedBookMeta.setAuthor("carl");
        // Warped has its own template even though its set-up matches crimson's, so the two pages
        // can read differently.
        warpedBookMeta.setPages("nice try LOOL :(");
        warpedBook.setItemMeta(warpedBookMeta);


        // The player is read once and used only for the creative check below.
        final Player p = event.getPlayer();
        // Creative players skip every branch, so none of the drops below are changed for them.
        if (p.getGameMode() != GameMode.CREATIVE) {
            //gravel
            if (event.getBlock().getType().equals(Material.GRAVEL)) {
                // Turning off drops before the roll stops the server dropping its own item, so
                // exactly one item comes from this branch.
                event.setDropItems(false);
                // Math.random gives a value in [0, 1), so the book drops when the value is above
                // 0.007, about 993 breaks in 1000, and flint only about 7 in 1000; for example
                // 0.42 gives the book and 0.003 gives flint.
                if (Math.random() > 0.007)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(flintBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FLINT));
            }

            //oak
            if (event.getBlock().getType().equals(Material.OAK_LOG)) {
                // Same pattern as gravel with a looser roll; only this exact log material matches,
                // so stripped logs and wood blocks keep their normal drops.
                event.setDropItems(false);
                // Above 0.07 means about 93 breaks in 100 give the oak book and about 7 give the
                // log back; a roll of 0.05 returns the log. Each drop wraps its template in new
                // ItemStack, so the world gets a copy rather than the template stack.
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(oakBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.OAK_LOG));
            }

            //spruce
            if (event.getBlock().getType().equals(Material.SPRUCE_LOG)) {
                event.setDropItems(false);
                // The 0.07 threshold is written out in each branch, so changing the odds means
                // editing each one; a roll of 0.5 here gives the spruce book.
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(sBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.SPRUCE_LOG));
            }

            //birch
            if (event.getBlock().getType().equals(Material.BIRCH_LOG)) {
                // Birch, jungle, acacia and dark oak follow the oak branch exactly, each pairing
                // its own log with its own book.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(bBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.BIRCH_LOG));
            }

            //jungle
            if (event.getBlock().getType().equals(Material.JUNGLE_LOG)) {
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(jBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.JUNGLE_LOG));
            }

            //acacia
            if (event.getBlock().getType().equals(Material.ACACIA_LOG)) {
                // Every branch is a separate if, not else-if, so each one re-checks the type even
                // after an earlier branch matched.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(aBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.ACACIA_LOG));
            }

            //dark oak
            if (event.getBlock().getType().equals(Material.DARK_OAK_LOG)) {
                // Dark oak is the last overworld log handled; logs not listed here keep their
                // normal drops.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(doBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.DARK_OAK_LOG));
            }

            //crimson
            if (event.getBlock().getType().equals(Material.CRIMSON_STEM)) {
                // Nether stems use the same roll, but their books hold the uncoloured pages built
                // above.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(crimsonBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRIMSON_STEM));
            }

            //warped
            if (event.getBlock().getType().equals(Material.WARPED_STEM)) {
                // Warped stems mirror crimson, each with its own book template.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(warpedBook));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.WARPED_STEM));
            }

            //crafting tables
            if (event.getBlock().getType().equals(Material.CRAFTING_TABLE)) {
                // Here the common outcome is crying obsidian rather than a book; the table itself
                // comes back only about 7 times in 100.
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRAFTING_TABLE));
            }

            //crafting tables, second roll
            if (event.getBlock().getType().equals(Material.CRAFTING_TABLE)) {
                // The block type is unchanged since the first check, so this branch runs too and a
                // table gets two independent rolls: obsidian and table, two obsidian, or two
                // tables about 5 times in 1000 (0.07 × 0.07).
                event.setDropItems(false);
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRAFTING_TABLE));
            }

            //planks
            if (event.getBlock().getType().equals(Material.OAK_PLANKS)) {
                // Planks skip the roll: each break of a listed plank type outside creative gives
                // exactly one crying obsidian.
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            // Each plank type needs its own check because equals compares one exact material.
            if (event.getBlock().getType().equals(Material.BIRCH_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if (event.getBlock().getType().equals(Material.SPRUCE_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if (event.getBlock().getType().equals(Material.JUNGLE_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if (event.getBlock().getType().equals(Material.ACACIA_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if (event.getBlock().getType().equals(Material.DARK_OAK_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if (event.getBlock().getType().equals(Material.CRIMSON_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            // Warped planks close the plank list; plank types not listed here keep their normal
            // drops.
            if (event.getBlock().getType().equals(Material.WARPED_PLANKS)) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }

            //furnace
            if (event.getBlock().getType().equals(Material.FURNACE)) {
                event.setDropItems(false);
                // Furnaces share the crafting-table odds but roll once, so about 93 breaks in 100
                // give crying obsidian and the rest give the furnace.
                if (Math.random() > 0.07)
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
                else
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FURNACE));
            }
        }
    }
}
