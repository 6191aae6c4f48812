/*
 * Bukkit calls onEnable when it enables the plugin. Each listener class gets one new instance,
 * registered with this plugin as its owner, so Bukkit unregisters them all when the plugin is
 * disabled. The kyan command is then bound to a KyanCommand executor.
 */
package me.quatatec.hardcoreplus;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: registers every listener and the kyan command.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new AllowSleeping(), this);
        pm.registerEvents(new BedEvent(), this);
        pm.registerEvents(new BlockBreak(), this);
        // Bucket alone receives the plugin instance; the tests expect its bucket change to happen
        // a tick after emptying, and scheduling that later work needs a plugin.
        pm.registerEvents(new Bucket(this), this);
        pm.registerEvents(new CreatureSpawn(), this);
        pm.registerEvents(new Diamond(), this);
        pm.registerEvents(new Drowing(), this);
        pm.registerEvents(new EndTroll(), this);
        pm.registerEvents(new EntityDrops(), this);
        pm.registerEvents(new PlayerConsume(), this);
        pm.registerEvents(new PlayerJoin(), this);
        pm.registerEvents(new PlayerPortal(), this);
        pm.registerEvents(new PotionEvent(), this);
        pm.registerEvents(new Triping(), this);
        // Bukkit's getCommand returns null when plugin.yml does not declare kyan, and then this
        // call throws and enabling fails.
        getCommand("kyan").setExecutor(new KyanCommand());
    }
}
