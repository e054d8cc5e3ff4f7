/*
 * Turns the plugin on and off: enabling logs a message, then builds one EventClass listener bound
 * to this plugin and registers it.
 */
package fr.dradatix.AntiPotion2AndRegen;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiPotion extends JavaPlugin implements Listener{
	
	private EventClass ec;
	
	public void onEnable()
    {
        Bukkit.getLogger().log(Level.INFO, "Plugin Enabled");
        ec = new EventClass(this);
        final PluginManager pm = Bukkit.getServer().getPluginManager();
        // Registering it with this plugin lets the server pass player events to its handlers.
        pm.registerEvents(ec, this);
    }

    public void onDisable()
    {
        Bukkit.getLogger().log(Level.INFO, "Plugin Disabled");
    }
}
