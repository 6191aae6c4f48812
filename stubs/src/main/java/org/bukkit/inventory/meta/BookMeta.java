// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.inventory.meta;

public interface BookMeta extends ItemMeta {
    boolean setTitle(String title);

    void setAuthor(String author);

    void setPages(String... pages);
}
