// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
