// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private final Set<String> permissions = new HashSet<>();
    private boolean op;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Only added permissions count here; in Bukkit an op also has any permission that is not
     * registered.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    @Override public void sendMessage(String message) {
        out.println("to " + name + ": " + ChatColor.stripColor(message));
    }
}
