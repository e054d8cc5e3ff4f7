/*
 * Watches player interactions and, while AntiPotion.on is false, blocks the use of potions that
 * carry certain effects at amplifier 1, which Bukkit reports as level II. The handler walks the
 * potion's effects in order, and the first blocked one cancels the event, messages the player and
 * ends the loop. Many effect types are let through when the player holds the matching AP
 * permission. Regeneration at any level also needs AP.REGEN.
 */
package fr.dradatix.AntiPotion2AndRegen;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * AntiPotion.onEnable registers this listener; its handler reads the static AntiPotion.on flag
 * rather than the stored plugin.
 */
public class PotionDesabled implements Listener {
	public AntiPotion plugin;
	
	/**
	 * AntiPotion builds one instance with null in its field initializer and a second with itself
	 * in onEnable, and only the second is registered.
	 */
	public PotionDesabled(AntiPotion main) {
		plugin = main;
	}
	
	public int abs = 0;
	public int blind = 0;
	public int conf = 0;
	public int dam = 0;
	public int fast = 0;
	public int fire = 0;
	public int harm = 0;
	public int heal = 0;
	public int healb = 0;
	public int hung = 0;
	public int incr = 0;
	public int invi = 0;
	public int jump =0;
	public int night = 0;
	public int pois = 0;
	public int regen2 = 0;
	public int regen = 0;
	public int sat = 0;
	public int slow = 0;
	public int slowd = 0;
	public int speed = 0;
	public int wat = 0;
	public int weak = 0;
	public int whit = 0;


	
	
	// Blocks level II potions while potions are turned off, unless the player has the matching permission
	@EventHandler public void onDrinkPotion(PlayerInteractEvent e) {
			Player p = e.getPlayer();
			// A click with an empty hand gives a null item, so this guard must come before the
			// item's type is read.
			if (!(e.getItem() == null)){
				if (e.getItem().getType() == Material.POTION) {
						// When the flag is true, the default, every potion passes untouched.
						if(!(AntiPotion.on)){
					// Each effect is tested against every block below in turn; a break follows
					// each cancel and leaves the loop, so the player sees one message per attempt.
					for (PotionEffect effect : Potion.fromItemStack(e.getItem()).getEffects()) {
						
						
						// Absorption, confusion, damage resistance, fast digging, harm, hunger,
						// saturation, slow digging and wither at amplifier 1 are blocked with no
						// permission that lets them through; types are matched by their names.
						if (effect.getType().getName().equals(PotionEffectType.ABSORPTION.getName())) {
							// Only amplifier 1 is tested, so level I (amplifier 0) and higher
							// amplifiers such as 2 pass every check in this loop except the second
							// regeneration test.
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Absorption)");
							break;
						}
					}	
						if (effect.getType().getName().equals(PotionEffectType.BLINDNESS.getName())) {
							if(effect.getAmplifier() == 1) {
								// A player holding AP.BLINDNESS skips the cancel, and the loop
								// moves on to the next type test.
								if (!p.hasPermission("AP.BLINDNESS")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Blindness)");
								break;
								} 
						}
					}	
						// This permission check ignores the effect type, so for a player with
						// AP.BLINDNESS it clears the cancel flag on every effect, including a
						// cancel set before this handler ran. The same shape repeats after each
						// permission-guarded type below. Since every cancel in this loop is
						// followed by a break, these re-enables never undo this handler's own
						// cancel.
						if (p.hasPermission("AP.BLINDNESS")) {
								e.setCancelled(false); 
						}
						if (effect.getType().getName().equals(PotionEffectType.CONFUSION.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Confusion)");
							break;
						}
						}		
						if (effect.getType().getName().equals(PotionEffectType.DAMAGE_RESISTANCE.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Damage_Resistance)");
							break;
						}
						}		
						if (effect.getType().getName().equals(PotionEffectType.FAST_DIGGING.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Fast_Digging)");
							break;
						}
						}		
						if (effect.getType().getName().equals(PotionEffectType.FIRE_RESISTANCE.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.FIRERESISTANCE")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Fire_Resistance)");
								break;
								} 
						}
					}
						if (p.hasPermission("AP.FIRERESISTANCE")) {
								e.setCancelled(false); 
						}
						
						// Instant harm II has no permission that lets it through, unlike instant
						// health II below, which AP.HEAL lets through.
						if (effect.getType().getName().equals(PotionEffectType.HARM.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Harm)");
							break;
							}
						}		
						if (effect.getType().getName().equals(PotionEffectType.HEAL.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.HEAL")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Heal)");
								break;
								} 
						}
					}	
						if (p.hasPermission("AP.HEAL")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.HEALTH_BOOST.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.HEALTHBOOST")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Health_Boost)");
								break;
							} 
						}
					} 
						if (p.hasPermission("AP.HEALTHBOOST")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.HUNGER.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Hunger)");
							break;
						}
						}		
						if (effect.getType().getName().equals(PotionEffectType.INCREASE_DAMAGE.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.INCREASEDAMAGE")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Increase_Damage)");
								break;
							} 
						}
					} 
						if (p.hasPermission("AP.INCREASEDAMAGE")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.INVISIBILITY.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.INVISIBILITY")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Invisibility)");
								break;
								} 
						}
					} 
						if (p.hasPermission("AP.INVISIBILITY")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.JUMP.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.JUMP")) {
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Jump)");
								break;
								}
							}
				} 	if (p.hasPermission("AP.JUMP")) {
								e.setCancelled(false); 
					}
						if (effect.getType().getName().equals(PotionEffectType.NIGHT_VISION.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.NIGHTVISION")){
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Night_Vision)");
								break;
								} 
						}
					}	
						if (p.hasPermission("AP.NIGHTVISION")) {
								e.setCancelled(false); 
						}

						// Poison sends its message before cancelling; the order does not change
						// the outcome, because both happen before the break.
						if (effect.getType().getName().equals(PotionEffectType.POISON.getName())) {
							if (effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.POISON")) {
									p.sendMessage(ChatColor.RED + "You can not do this.(Poison)");
									e.setCancelled(true);
									break;
								}
							} 
						}if (p.hasPermission("AP.POISON")) {
								e.setCancelled(false); 
						}
	
						// Regeneration is tested twice. Level II without AP.REGEN2 is cancelled
						// here, while a player with AP.REGEN2 still goes on to the next test.
						if (effect.getType().getName().equals(PotionEffectType.REGENERATION.getName())) {	
							if (effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.REGEN2")) {
									e.setCancelled(true);
									p.sendMessage(ChatColor.RED + "You can not do this.(Regeneration 2)");
									break;
								}
							} 
						}if (p.hasPermission("AP.REGEN2")) {
								e.setCancelled(false); 
						}
						// This test has no amplifier check, so every regeneration level needs
						// AP.REGEN. Example: regeneration II drunk by a player with AP.REGEN2 but
						// not AP.REGEN passes the test above and is cancelled here with the
						// Regeneration 1 message; with both permissions it passes.
						if (effect.getType().getName().equals(PotionEffectType.REGENERATION.getName())) {	
							if (!p.hasPermission("AP.REGEN")) {
								e.setCancelled(true);
								p.sendMessage(ChatColor.RED + "You can not do this.(Regeneration 1)");
								break;
								}
					} if (p.hasPermission("AP.REGEN")) {
							// Like the other re-enables, this runs for every effect type once the
							// player holds AP.REGEN.
							e.setCancelled(false);
					}
						if (effect.getType().getName().equals(PotionEffectType.SATURATION.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Saturation)");
							break;
						}
						}
						// Slowness, speed, water breathing and weakness follow the same permission
						// pattern as blindness.
						if (effect.getType().getName().equals(PotionEffectType.SLOW.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.SLOW")) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Slow)");
							break;
								}
								}
						}
						if (p.hasPermission("AP.SLOW")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.SLOW_DIGGING.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Slow_Digging)");
							break;
						}
						}
								
						if (effect.getType().getName().equals(PotionEffectType.SPEED.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.SPEED")) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Speed)");
							break;
								}
								}
						}
						if (p.hasPermission("AP.SPEED")) {
								e.setCancelled(false); 
						}
						
						if (effect.getType().getName().equals(PotionEffectType.WATER_BREATHING.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.WATERBREATHING")) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Water_Breathing)");
							break;
								}
							}
						}
						if (p.hasPermission("AP.WATERBREATHING")) {
								e.setCancelled(false); 
						}

						if (effect.getType().getName().equals(PotionEffectType.WEAKNESS.getName())) {
							if(effect.getAmplifier() == 1) {
								if (!p.hasPermission("AP.WEAKNESS")) {
									e.setCancelled(true);
									p.sendMessage(ChatColor.RED + "You can not do this.(Weakness)");
									break;
								}
							}
					} 	if (p.hasPermission("AP.WEAKNESS")) {
						e.setCancelled(false);
				}

						// Wither is the last test; an effect whose type is not named in any test
						// above is never cancelled by this handler.
						if (effect.getType().getName().equals(PotionEffectType.WITHER.getName())) {
							if(effect.getAmplifier() == 1) {
							e.setCancelled(true);
							p.sendMessage(ChatColor.RED + "You can not do this.(Wither)");
							break;
						}
						}
						
								
							}	}	
				}
			}
	}
}
