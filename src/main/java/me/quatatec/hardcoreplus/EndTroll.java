/*
 * Stops players outside creative mode from using an end portal unless they carry ten specific
 * written books. On every portal event it rebuilds all ten books, then tests the player's
 * inventory against them. Each book has the same title and author and a fixed page. A book only
 * counts if its title, author, page text and color codes all match the ones built here. So any
 * edit to these strings changes which books open the portal.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Holds no state; every check starts from freshly built books.
 */
public class EndTroll implements Listener {

    /**
     * This runs for nether portals too, but the block below only acts on the end portal cause.
     */
    @EventHandler
    public void onEndPortalEnter (PlayerPortalEvent e) {
        // All ten books are built on every portal event, even when the player is in creative mode
        // or using a nether portal.
        Player p = e.getPlayer();

        // flint book
        ItemStack flintBook = new ItemStack(Material.WRITTEN_BOOK);
        // A written book's meta is a BookMeta, which makes this cast work. The meta is edited here
        // and written back with setItemMeta afterwards.
        BookMeta flintBookMeta = (BookMeta)flintBook.getItemMeta();
        flintBookMeta.setTitle("maby");
        flintBookMeta.setAuthor("carl");
        // A single string gives a single page. The repeated sentence is joined into one long page,
        // and the leading color code is part of the text that must match.
        flintBookMeta.setPages(ChatColor.RED + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?");
        // Until this call the title, author and page live only in the meta object and not in the
        // stack.
        flintBook.setItemMeta(flintBookMeta);

        // oak book
        ItemStack oakBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta oakBookMeta = (BookMeta)oakBook.getItemMeta();
        oakBookMeta.setTitle("maby");
        oakBookMeta.setAuthor("carl");
        // These repeats end with a space, unlike the flint book's, and the spacing is part of the
        // match.
        oakBookMeta.setPages(ChatColor.RED + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee?");
        oakBook.setItemMeta(oakBookMeta);


        // spruce book
        ItemStack sBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta sBookMeta = (BookMeta)sBook.getItemMeta();
        sBookMeta.setTitle("maby");
        sBookMeta.setAuthor("carl");
        // This book alone starts with DARK_RED instead of RED. A copy that uses RED would not
        // count.
        sBookMeta.setPages(ChatColor.DARK_RED + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? "  + "lol maby u get spoos wooud next timeeee? "  + "lol maby u get spoos wooud next timeeee? "  + "lol maby u get spoos wooud next timeeee?");
        sBook.setItemMeta(sBookMeta);

        // birch book
        ItemStack bBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta bBookMeta = (BookMeta)bBook.getItemMeta();
        bBookMeta.setTitle("maby");
        bBookMeta.setAuthor("carl");
        // The sentence is repeated eleven times on one page, and a different count is a different
        // page.
        bBookMeta.setPages(ChatColor.RED + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?");
        bBook.setItemMeta(bBookMeta);

        // jungle book
        ItemStack jBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta jBookMeta = (BookMeta)jBook.getItemMeta();
        jBookMeta.setTitle("maby");
        jBookMeta.setAuthor("carl");
        // Ten repeats on one page; the exact spelling inside the text must be kept for the match.
        jBookMeta.setPages(ChatColor.RED + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?");
        jBook.setItemMeta(jBookMeta);

        // acacia book
        ItemStack aBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta aBookMeta = (BookMeta)aBook.getItemMeta();
        aBookMeta.setTitle("maby");
        aBookMeta.setAuthor("carl");
        // Nine repeats on one page, with no trailing spaces.
        aBookMeta.setPages(ChatColor.RED + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?");
        aBook.setItemMeta(aBookMeta);

        // dark oak book
        ItemStack doBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta doBookMeta = (BookMeta)doBook.getItemMeta();
        doBookMeta.setTitle("maby");
        doBookMeta.setAuthor("carl");
        // Eight repeats on one page, with the RED prefix.
        doBookMeta.setPages(ChatColor.RED + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?");
        doBook.setItemMeta(doBookMeta);

        // crimson book
        ItemStack crimsonBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta crimsonBookMeta = (BookMeta)crimsonBook.getItemMeta();
        crimsonBookMeta.setTitle("maby");
        crimsonBookMeta.setAuthor("carl");
        // No color prefix here, so the page is the plain text alone.
        crimsonBookMeta.setPages("nice try :(");
        crimsonBook.setItemMeta(crimsonBookMeta);

        // warped book
        ItemStack warpedBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta warpedBookMeta = (BookMeta)warpedBook.getItemMeta();
        warpedBookMeta.setTitle("maby");
        warpedBookMeta.setAuthor("carl");
        // Like the crimson book, the page has no color code.
        warpedBookMeta.setPages("nice try LOOL :(");
        warpedBook.setItemMeta(warpedBookMeta);

        // ender book
        ItemStack eBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta eBookMeta = (BookMeta)eBook.getItemMeta();
        eBookMeta.setTitle("maby");
        eBookMeta.setAuthor("carl");
        // EntityDrops builds a book from these same title, author and page strings and drops it
        // from endermen. The two must stay identical, or that drop will not satisfy the check
        // below.
        eBookMeta.setPages(ChatColor.DARK_PURPLE + "LOL did you know that theres a 0.20 of an enderman dropping a pearl :o");
        eBook.setItemMeta(eBookMeta);


        // block the end portal unless the player carries every required book
        if (e.getCause().equals(PlayerTeleportEvent.TeleportCause.END_PORTAL) && p.getGameMode() != GameMode.CREATIVE && (!p.getInventory().contains(flintBook, 1) || !p.getInventory().contains(aBook, 1) || !p.getInventory().contains(bBook, 1) || !p.getInventory().contains(doBook, 1) || !p.getInventory().contains(oakBook, 1) || !p.getInventory().contains(jBook, 1) || !p.getInventory().contains(sBook, 1) || !p.getInventory().contains(warpedBook, 1) || !p.getInventory().contains(crimsonBook, 1) || !p.getInventory().contains(eBook, 1))) {
            // The portal is blocked only when all three parts hold: the cause is END_PORTAL, the
            // player is not in creative mode, and at least one of the ten contains checks fails.
            // Cancelling keeps the player in their current world.
            e.setCancelled(true);
            // The count of ten in this message matches the ten contains checks in the condition.
            p.sendMessage(ChatColor.RED + "In order to enter the end, you need to have all 10 books that you get when mining the rare blocks! Such as logs, gravel, and killing enderman!. Good Luck LMAO!");
        }
    }
}
