// Stand-in for the Bukkit API (see README.md): only what the plugins, the stand-in server and the tests call.
package org.bukkit;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private final PrintStream out;

    public Server(PrintStream out) {
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override public void publish(LogRecord record) {
                out.println(record.getLevel() + ": " + record.getMessage());
            }
            @Override public void flush() {
            }
            @Override public void close() {
            }
        });
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The online player of that name: a player comes online when first named. */
    public Player getPlayer(String name) {
        // Never null here and names match exactly; Bukkit gives null for a player not online and
        // matches name prefixes.
        return players.computeIfAbsent(name, n -> new Player(n, out));
    }

    public int broadcastMessage(String message) {
        out.println("broadcast: " + ChatColor.stripColor(message));
        players.values().forEach(player -> player.sendMessage(message));
        return players.size();
    }
}
