// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit.potion;

import java.util.Collection;

import org.bukkit.inventory.ItemStack;

public class Potion {
    private final Collection<PotionEffect> effects;

    private Potion(Collection<PotionEffect> effects) {
        this.effects = effects;
    }

    public static Potion fromItemStack(ItemStack item) {
        // Takes effects from any item; Bukkit's fromItemStack throws for an item that is not a
        // potion.
        return new Potion(item.getEffects());
    }

    public Collection<PotionEffect> getEffects() {
        return effects;
    }
}
