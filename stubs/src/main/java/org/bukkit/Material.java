// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit;

public enum Material {
    /**
     * Only two constants, so Material.valueOf throws for names Bukkit defines, such as DIRT.
     */
    POTION, STONE
}
