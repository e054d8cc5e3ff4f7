// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int amplifier;

    /** Amplifier 0 is level I, 1 is level II. */
    public PotionEffect(PotionEffectType type, int amplifier) {
        // No duration here; Bukkit's constructor also takes one.
        this.type = type;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
