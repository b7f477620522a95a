package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Minecraft server: loads and enables a plugin and hands it typed commands. */
public class Server {
	final List<Player> players;
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public Server(File pluginsFolder, List<Player> players) {
		this.pluginsFolder = pluginsFolder;
		this.players = players;
		// Each new server replaces the last, whereas Bukkit's setServer throws once one is set.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin load(ClassLoader loader) throws Exception {
		FileConfiguration description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new FileConfiguration(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) label, plugin);
		}
		plugin.onEnable();
		return plugin;
	}

	public void dispatch(Player sender, String line) {
		String[] words = line.substring(1).split(" ");
		// Matches the exact label only, while Bukkit lowercases it and also checks aliases.
		JavaPlugin plugin = commands.get(words[0]);
		if (plugin == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
		} else if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Ignores any usage text from plugin.yml, which Bukkit sends here instead.
			sender.sendMessage("/" + words[0]);
		}
	}

	/** Arguments: a plugin jar, then players NAME=PERMISSION,PERMISSION or NAME. */
	public static void main(String[] args) throws Exception {
		List<Player> players = new ArrayList<>();
		for (int i = 1; i < args.length; i++) {
			String[] parts = args[i].split("=", 2);
			players.add(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
		Server server = new Server(new File("plugins"), players);
		JavaPlugin plugin = server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			for (Player p : players) {
				if (line.startsWith(p.getName() + " /")) {
					server.dispatch(p, line.substring(p.getName().length() + 1));
				}
			}
		}
		plugin.onDisable();
	}
}
