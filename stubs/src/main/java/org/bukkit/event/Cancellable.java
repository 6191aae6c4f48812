// Stand-in for the Spigot 1.16.5 API (see README): only what the plugin calls.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
