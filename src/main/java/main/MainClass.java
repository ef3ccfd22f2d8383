package main;

import java.util.Arrays;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

//Main Class and Start Point for Zombie World.

public final class MainClass extends JavaPlugin {
	
	//Reset times in seconds
	public static final int CHEST_RESET_TIME = 300, BOSS_RESET_TIME = 150; //reset times in seconds
	
	//Integrating with Vault
	public static Economy zombieEco = null; //If Vault plugin is installed
	
	//Main Prefix for messages
	public static final String PREFIX = (ChatColor.GREEN + "[" + ChatColor.RED + "Zombie" + ChatColor.DARK_RED + "World" +
			ChatColor.GREEN + "] " + ChatColor.YELLOW); //Main prefix

	public static final String RESOURCEPACK_LINK = "http://packs.example/texturepacks/Zombie_Debug.zip";
	/**
	 * Stays null until the end of onEnable reads it from config; City.inCity and SpawnBosses both
	 * depend on it.
	 */
	public static String WORLD;
	
	//All listed commands for Zombie World
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Every path ends in return false, so Bukkit also shows the command's usage text.
		if(cmd.getName().equalsIgnoreCase("zombie")){
			//If user is not a Player
			if(!(sender instanceof Player)){
				// Console and command-block senders end here; the message goes to standard output,
				// not to the sender.
				System.out.println("This command is for PLAYERS only");
				return false;
			}
			
			Player player = (Player) sender;
			
			//No commands entered in chat, give user reason and leave
			if(args.length == 0){
				// Bare /zombie only shows the credit line and the version from the plugin
				// description.
				player.sendMessage(PREFIX + "Created by PlayerOne! " + ChatColor.AQUA + "Version: " + this.getDescription().getVersion());
				return false;
			}
			
			//Resetting Chests
			else if(args[0].equalsIgnoreCase("reset")){
				//Check if there are enough values in chat
				if(args.length > 1){
					//Reset chests for city
					if(args[1].equalsIgnoreCase("chests")){
						// Runs the reset once on the next tick, apart from the repeating schedule.
						Bukkit.getScheduler().runTask(this, new ResetChests());
					}
					//Reset bosses for city
					else if(args[1].equalsIgnoreCase("bosses")){
						// A new SpawnBosses instance replaces the static plugin reference; its run
						// clears the old bosses and spawns a fresh set.
						Bukkit.getScheduler().runTask(this, new SpawnBosses(this));
					}
				} else {
					player.sendMessage(PREFIX + "Not enough arguments.");
				}
			}
			
			//Check if user is inside City borders
			else if(args[0].equalsIgnoreCase("city")){
				if(City.inCity(player.getLocation())){
					player.sendMessage(PREFIX + "You are in a city.");
				} else {
					player.sendMessage(PREFIX + "You are not in a city.");
				}
			}
			
			//Add a Custom Boss to the World
			else if(args[0].equalsIgnoreCase("setboss")){
				if(args.length > 2){
					String armor = args[2];
					//Boss at the player's block, read by SpawnBosses on its next run
					FileConfiguration file = this.getConfig();
					file.set("Bosses." + args[1] + ".location", Arrays.asList(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()));
					file.set("Bosses." + args[1] + ".armor", armor);
					this.saveConfig();
					player.sendMessage(PREFIX + "Boss " + args[1] + " has been set.");
				}
			}
			
		}
		return false;
	}
	
	//called when plugin is enabled
	@Override
	public void onEnable(){
		ChestItems.file = this.getConfig();
		
		//call new object of Lore so the static lore map is filled
		new Lores();
		
		//Check if Vault is installed
		if (Bukkit.getPluginManager().getPlugin("Vault") instanceof Vault){
		 	RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		 	//Is Vault configured?
		 	if (rsp != null && rsp.getService() != null) {
		 		//Yes, save service provider to integrate with Vault
		 		zombieEco = rsp.getProvider();
		 		getServer().broadcastMessage(ChatColor.RED + "Vault Economy has been enabled for Zombie World!");
		 	}
		} else {
			System.out.println("Vault isn't enabled.");
		}
		
		//Plugin listeners
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		PluginManager pluginManager = this.getServer().getPluginManager(); //Plugin Manager for our events (checking when event happens)
		pluginManager.registerEvents(new onEntityCreate(), this);
		pluginManager.registerEvents(new onPlayerHitPlayer(), this);
		pluginManager.registerEvents(new onPlayerShootBow(), this);
		pluginManager.registerEvents(new onArrowHit(), this);
		pluginManager.registerEvents(new onPlaceBlock(), this);
		pluginManager.registerEvents(new onPlayerDeath(), this);
		pluginManager.registerEvents(new ZombieSeePlayer(), this);
		pluginManager.registerEvents(new Craft(), this);
		pluginManager.registerEvents(new DropEvent(), this);
		pluginManager.registerEvents(new Enchant(), this);
		pluginManager.registerEvents(new Combust(), this);
		pluginManager.registerEvents(new onPlayerRightClick(this), this);
		pluginManager.registerEvents(new DroppedGrenade(this), this);
		pluginManager.registerEvents(new Projectiles(), this);
		pluginManager.registerEvents(new InteractEntity(), this);
		
		//Reset times (in ticks)
	   	scheduler.scheduleSyncRepeatingTask(this, new ResetChests(), 10*6L, CHEST_RESET_TIME*20L);
	   	// Both tasks first run after 60 ticks (3 seconds); chests then repeat every 300*20 = 6000
	   	// ticks, bosses every 150*20 = 3000 ticks.
	   	scheduler.scheduleSyncRepeatingTask(this, new SpawnBosses(this), 10*6L, BOSS_RESET_TIME*20L);
	   	
	   	//Saves config.yml from plugin
	   	this.saveDefaultConfig();
	   	//Load config.yml into memory
	   	FileConfiguration file = this.getConfig();
	   	//Get City data from config
	   	ConfigurationSection cities = file.getConfigurationSection("Cities");
	   	//Save all cities from config into ZombieWorld environment
	   	for(String s : cities.getKeys(false)){
	   		// getConfigurationSection returns null when there is no Cities section, and the loop
	   		// then throws; a missing coordinate reads as 0.
	   		new City(cities.getConfigurationSection(s).getInt(".City X"),
					cities.getConfigurationSection(s).getInt(".City Z"),
					cities.getConfigurationSection(s).getInt(".City -X"),
					cities.getConfigurationSection(s).getInt(".City -Z"));
	   	}
	   	
	   	// Read after the tasks are scheduled, but their first run is 60 ticks away, so WORLD is
	   	// set by then.
	   	WORLD = file.getString("City World");
	}
	
	//called when plugin is disabled. 
	@Override
	public void onDisable(){
		SpawnBosses.clearBosses(); //When plugin is disabled, remove all bosses that were spawned.
	}
}
