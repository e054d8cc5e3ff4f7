/*
 * Blocks potion use by effect level. Each time a player interacts while holding a potion, the
 * potion is read into its effects. The event is cancelled as soon as one effect is a listed type
 * at amplifier 1 (level II), or is regeneration at any amplifier. Other items and other potions
 * pass through unchanged, and the handler keeps no state between events.
 */
package fr.dradatix.AntiPotion2AndRegen;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventClass implements Listener{
	
	public AntiPotion plugin;
	
    /**
     * Only stores the owning plugin in the public field; registering the listener is left to the
     * caller, as AntiPotion.onEnable does.
     */
    public EventClass(AntiPotion main) {
            plugin = main;
    }
    
    @EventHandler
    public void onDrinkPotion(PlayerInteractEvent e) {
    	// An empty hand gives a null item, and returning here keeps the getType call below from
    	// throwing.
    	if(e.getItem() == null) {
    		return;
    	}
    	if (e.getItem().getType() == Material.POTION) {
    		// Potion.fromItemStack turns the held item into a Potion, and its getEffects gives the
    		// effects it applies along with their amplifiers.
    		Potion po = Potion.fromItemStack(e.getItem());
    		// Effects are checked in order and the first match cancels and returns, so later
    		// effects of the same potion are not examined; if none match, the event is left as it
    		// was.
    		for(PotionEffect pe : po.getEffects()) {
    			// Types are compared by their names, and amplifiers count from zero, so 1 means
    			// level II: a Speed II potion (amplifier 1) is cancelled, while Speed I (0) and
    			// any amplifier of 2 or more are not.
    			if(pe.getType().getName().equals(PotionEffectType.ABSORPTION.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.BLINDNESS.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.CONFUSION.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.DAMAGE_RESISTANCE.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.FAST_DIGGING.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.FIRE_RESISTANCE.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.HARM.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.HEAL.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.HEALTH_BOOST.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.HUNGER.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.INCREASE_DAMAGE.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.INVISIBILITY.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.JUMP.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.NIGHT_VISION.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.POISON.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.REGENERATION.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.REGENERATION.getName())) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.SATURATION.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.SLOW.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.SLOW_DIGGING.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.SPEED.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.WATER_BREATHING.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.WEAKNESS.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    			else if(pe.getType().getName().equals(PotionEffectType.WITHER.getName()) && pe.getAmplifier() == 1) {
    				e.setCancelled(true);
    				return;
    			}
    		}
    	}
    }
}
