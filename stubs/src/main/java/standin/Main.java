// Stand-in for a Bukkit server: starts the plug-ins in the jars named on the command line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.milkbowl.vault.Vault;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Lines typed with a leading slash are the player's commands, others the console's; end of input stops the server. */
public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		World world = server.createWorld("world");
		PluginManager manager = server.getPluginManager();
		manager.addPlugin(new Vault());
		for (String file : args) {
			manager.loadPlugin(new File(file));
		}
		for (JavaPlugin plugin : manager.getPlugins()) {
			manager.enablePlugin(plugin);
		}
		Player player = server.addPlayer("Player", new Location(world, 0, 64, 0));

		ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor();
		ticks.scheduleAtFixedRate(() -> run(server, () -> server.getScheduler().runTicks(1)), 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String command = line;
			if (command.startsWith("/")) {
				run(server, () -> server.dispatchCommand(player, command.substring(1)));
			} else if (!command.trim().isEmpty()) {
				run(server, () -> server.dispatchCommand(System.out::println, command));
			}
		}
		ticks.shutdown();
		ticks.awaitTermination(1, TimeUnit.SECONDS);

		System.out.println(ChatColor.stripColor("In the world: " + world.getEntities()));
		for (JavaPlugin plugin : manager.getPlugins()) {
			manager.disablePlugin(plugin);
		}
		System.out.println(ChatColor.stripColor("In the world after disabling: " + world.getEntities()));
	}

	// One step at a time, as on a server's main thread; a fault is shown and the server goes on.
	private static void run(Server server, Runnable step) {
		synchronized (server) {
			try {
				step.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
