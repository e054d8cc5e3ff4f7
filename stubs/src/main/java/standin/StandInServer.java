// Stand-in for a Minecraft server running Bukkit (see README.md), not the real server: it loads each plugin
// named on the command line from its plugin.yml, reads one action a line and prints what players are sent,
// each broadcast and whether each use was cancelled.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out, args);
    }

    /** Loads the plugins (jars or class folders), enables them, plays the actions of in, then disables them. */
    @SuppressWarnings("unchecked")
    public static void run(BufferedReader in, PrintStream out, String... pluginFiles) throws Exception {
        Server server = new Server(out);
        Bukkit.setServer(server);
        List<JavaPlugin> plugins = new ArrayList<>();
        Map<String, Map.Entry<JavaPlugin, Command>> commands = new HashMap<>();
        for (String file : pluginFiles) {
            URLClassLoader loader = new URLClassLoader(new URL[] {new File(file).toURI().toURL()},
                    StandInServer.class.getClassLoader());
            Map<String, Object> description;
            try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
                description = new Yaml().load(yml);
            }
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                    .getDeclaredConstructor().newInstance();
            Map<String, Object> listed = (Map<String, Object>) description.getOrDefault("commands", Map.of());
            for (String name : listed.keySet()) {
                // Only the listed command names are registered here; Bukkit also maps each alias
                // listed in plugin.yml.
                commands.put(name.toLowerCase(), Map.entry(plugin, new Command(name)));
            }
            plugins.add(plugin);
        }
        plugins.forEach(JavaPlugin::onEnable);
        CommandSender console = message -> out.println("to console: " + ChatColor.stripColor(message));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            String[] words = line.trim().split("\\s+");
            if (words[0].startsWith("/")) {
                dispatch(commands, console, words);
            } else if (words[0].equals("op")) {
                server.getPlayer(words[1]).setOp(true);
            } else if (words[0].equals("perm")) {
                server.getPlayer(words[1]).addPermission(words[2]);
            } else if (words.length > 1 && words[1].startsWith("/")) {
                dispatch(commands, server.getPlayer(words[0]), Arrays.copyOfRange(words, 1, words.length));
            } else if (words.length > 1 && words[1].equals("use")) {
                use(server, server.getPlayer(words[0]), words, out);
            } else {
                out.println("unknown action: " + line);
            }
        }
        plugins.forEach(JavaPlugin::onDisable);
    }

    private static void dispatch(Map<String, Map.Entry<JavaPlugin, Command>> commands, CommandSender sender,
            String[] words) {
        String label = words[0].substring(1);
        Map.Entry<JavaPlugin, Command> command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
        } else {
            // The result of onCommand is ignored here; Bukkit sends the command's plugin.yml usage
            // text to the sender when onCommand returns false and a usage is set.
            command.getKey().onCommand(sender, command.getValue(), label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** NAME use [MATERIAL [EFFECT LEVEL]...]: the player right-clicks with that item, or with an empty hand. */
    private static void use(Server server, Player player, String[] words, PrintStream out)
            throws ReflectiveOperationException {
        List<PotionEffect> effects = new ArrayList<>();
        for (int i = 3; i + 1 < words.length; i += 2) {
            effects.add(new PotionEffect(PotionEffectType.valueOf(words[i]), Integer.parseInt(words[i + 1]) - 1));
        }
        ItemStack item = words.length > 2 ? new ItemStack(Material.valueOf(words[2]), effects) : null;
        PlayerInteractEvent event = new PlayerInteractEvent(player, item);
        server.getPluginManager().callEvent(event);
        out.println(String.join(" ", words) + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
    }
}
