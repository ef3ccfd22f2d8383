/*
 * Every test gets a new server from enable: a world named world, a player at (0, 64, 0), Vault
 * added, the plug-in loaded from target/classes, and each plug-in then enabled. The helpers fire
 * events, build locations, read the last message and find bosses by their name prefix.
 */
package main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.Vault;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

//Zombie World enabled on the stand-in server from its own plugin.yml and config.yml, as the start does

public abstract class ServerTest {
	
	//How SpawnBosses begins a boss's name
	private static final String BOSS_NAME = ChatColor.YELLOW + "" + ChatColor.BOLD;
	
	/**
	 * A new temporary folder per test serves as the server's plug-in folder, so saved configs do
	 * not carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	protected Server server;
	protected World world;
	protected Player player;
	protected JavaPlugin plugin;
	
	//Also a restart: the plug-in folder stays
	@Before
	public void enable() throws Exception {
		server = new Server(folder.getRoot());
		world = server.createWorld("world");
		player = server.addPlayer("Player", at(0, 0));
		server.getPluginManager().addPlugin(new Vault());
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		for(JavaPlugin each : server.getPluginManager().getPlugins()){
			server.getPluginManager().enablePlugin(each);
		}
	}
	
	/**
	 * Handlers change the event in place, so returning it lets tests read its outcome.
	 */
	protected <T extends Event> T fire(T event){
		server.getPluginManager().callEvent(event);
		return event;
	}
	
	//The city of config.yml spans -100 to 100, bounds excluded
	protected Location at(double x, double z){
		return new Location(world, x, 64, z);
	}
	
	/**
	 * Throws if the player has no messages.
	 */
	protected String last(Player p){
		return p.getMessages().get(p.getMessages().size() - 1);
	}
	
	protected List<Zombie> bosses(){
		List<Zombie> bosses = new ArrayList<Zombie>();
		for(Entity entity : world.getEntities()){
			if(entity instanceof Zombie && entity.getCustomName() != null && entity.getCustomName().startsWith(BOSS_NAME)){
				bosses.add((Zombie) entity);
			}
		}
		return bosses;
	}
	
	/**
	 * Null when no boss has that exact name after the prefix.
	 */
	protected Zombie boss(String name){
		for(Zombie boss : bosses()){
			if(boss.getCustomName().equals(BOSS_NAME + name)){
				return boss;
			}
		}
		return null;
	}
}
