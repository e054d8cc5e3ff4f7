/*
 * Registers a PotionDesabled listener when the server enables the plugin. It also handles the Pot
 * command, which lets an operator player flip the shared static flag that the listener checks
 * before it inspects any potion.
 */
package fr.dradatix.AntiPotion2AndRegen;

import java.util.logging.Level;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiPotion extends JavaPlugin implements Listener {

	/**
	 * Built with a null plugin when the object is created; onEnable replaces it with a listener
	 * bound to this instance before registering it.
	 */
	PotionDesabled ec = new PotionDesabled(null);
	
	/**
	 * Static so the listener can read it without a plugin reference; true, the starting value,
	 * makes the listener skip every potion check.
	 */
	public static boolean on = true;
	
	@Override public void onEnable(){
		Bukkit.getLogger().log(Level.INFO, "Plugin Enable");
		ec = new PotionDesabled(this);
			PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(ec, this);
	}
	@Override public void onDisable(){
		Bukkit.getLogger().log(Level.INFO, "Plugin Disable");

		}
	@EventHandler public boolean onCommand(CommandSender s, Command c, String l, String[] a){
		if(c.getName().equalsIgnoreCase("Pot")){
			if (!(s instanceof Player)){
				s.sendMessage(ChatColor.RED + "You must be an a Player");
				return true;
			}
			Player pl = (Player) s;
			if(!pl.isOp()){
				pl.sendMessage(ChatColor.RED + "You must be Op !");
				return true;
			}
			if(a.length == 0){
				pl.sendMessage("/Pot <on|off>");
				return true;
			}
			// Comparisons ignore case, and any other first argument leaves the flag unchanged.
			if(a[0].equalsIgnoreCase("on")){
				Bukkit.getServer().broadcastMessage(ChatColor.WHITE + "Potion : " + ChatColor.GREEN + "Enabled");
				on = true;
			}
			if(a[0].equalsIgnoreCase("off")){
				Bukkit.getServer().broadcastMessage(ChatColor.WHITE + "Potion : " +ChatColor.RED + "Desabled");
				on = false;
				}
		}
		return false;
	}
	
	
	
}
