// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.potion.PotionEffect;

/** An item; a potion carries its effects, which Potion.fromItemStack reads back. */
public class ItemStack {
    private final Material type;
    private final List<PotionEffect> effects;

    public ItemStack(Material type, List<PotionEffect> effects) {
        this.type = type;
        this.effects = effects;
    }

    public Material getType() {
        return type;
    }

    /**
     * Bukkit's ItemStack has no such method; a potion's effects live in its item meta.
     */
    public List<PotionEffect> getEffects() {
        return effects;
    }
}
