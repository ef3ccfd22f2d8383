// Stand-in for Bukkit.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File pluginFolder;
	private final Map<String, World> worlds = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	/** Becomes the server that Bukkit hands out; each plug-in keeps its files in pluginFolder/name. */
	public Server(File pluginFolder) {
		this.pluginFolder = pluginFolder;
		Bukkit.setServer(this);
	}

	public File getPluginFolder() {
		return pluginFolder;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	/**
	 * Replaces a world of the same name, unlike Bukkit, which hands back the loaded world.
	 */
	public World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Player addPlayer(String name, Location location) {
		Player player = new Player(name, location);
		location.getWorld().getEntities().add(player);
		players.add(player);
		return player;
	}

	/**
	 * Returns nothing and prints to standard output; Bukkit's returns how many received the
	 * message.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		System.out.println(ChatColor.stripColor(message));
	}

	/** Hands a command line (no slash) to the plug-in that declares it, and shows its usage when that returns false. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			String usage = plugin.getDescription().getUsage(words[0]);
			if (usage != null) {
				if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(usage.replace("<command>", words[0]));
				}
				return true;
			}
		}
		sender.sendMessage("Unknown command.");
		return false;
	}
}
