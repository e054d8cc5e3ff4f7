// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit;

public enum ChatColor {
    RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override public String toString() {
        return "\u00a7" + code;
    }

    public static String stripColor(String text) {
        // Strips § with any next character and throws on null; Bukkit strips only colour codes and
        // returns null for null.
        return text.replaceAll("\u00a7.", "");
    }
}
