/*
 * Drives the /zombie command through the server's dispatcher as the base class's player and checks
 * the replies, the bosses standing in the world and the saved config. Deferred work is made
 * visible by advancing the scheduler a set number of ticks.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class CommandTest extends ServerTest {
	
	/**
	 * Sent by the dispatcher when onCommand returns false, so it trails any reply of a command
	 * that returned false.
	 */
	private static final String USAGE = "/zombie [reset <chests|bosses> | city | setboss <name> <armor>]";
	private static final String CHESTS = MainClass.PREFIX + "Resetting all City Chests...", BOSSES = MainClass.PREFIX + "Bosses have Respawned.";
	
	/**
	 * Clears first so only this command's replies remain; the returned list stays live, so
	 * messages sent after later ticks also appear in it.
	 */
	private List<String> run(String line){
		player.getMessages().clear();
		server.dispatchCommand(player, line);
		return player.getMessages();
	}
	
	/**
	 * Enabling already sent the Vault notice first, took Vault's registered provider as the
	 * economy and saved config.yml in the plug-in's folder.
	 */
	@Test
	public void enableHooksVaultAndSavesTheConfig(){
		assertEquals(ChatColor.RED + "Vault Economy has been enabled for Zombie World!", player.getMessages().get(0));
		assertSame(server.getServicesManager().getRegistration(Economy.class).getProvider(), MainClass.zombieEco);
		assertEquals("world", MainClass.WORLD);
		assertTrue(new File(folder.getRoot(), "ZombieWorld/config.yml").exists());
	}
	
	@Test
	public void zombieShowsCreditAndUsage(){
		assertEquals(Arrays.asList(MainClass.PREFIX + "Created by PlayerOne! " + ChatColor.AQUA + "Version: 1.0", USAGE), run("zombie"));
	}
	
	@Test
	public void resetWithoutWhatIsNotEnoughArguments(){
		assertEquals(Arrays.asList(MainClass.PREFIX + "Not enough arguments.", USAGE), run("zombie reset"));
	}
	
	@Test
	public void resetChestsBroadcastsOnTheNextTick(){
		// The broadcast waits one tick, so the reset runs as a scheduled task.
		assertEquals(Arrays.asList(USAGE), run("zombie reset chests"));
		server.getScheduler().runTicks(1);
		assertEquals(Arrays.asList(USAGE, CHESTS), player.getMessages());
	}
	
	@Test
	public void resetBossesSpawnsEachConfiguredBossOnce(){
		run("zombie reset bosses");
		server.getScheduler().runTicks(1);
		assertEquals(BOSSES, last(player));
		Zombie tank = boss("Tank");
		assertEquals("world (10.0, 64.0, 10.0)", tank.getLocation().toString());
		assertEquals(Material.DIAMOND_CHESTPLATE, tank.getEquipment().getChestplate().getType());
		assertEquals(2, tank.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getAmplifier());
		assertEquals(1, tank.getPotionEffect(PotionEffectType.INCREASE_DAMAGE).getAmplifier());
		assertEquals(0, tank.getPotionEffect(PotionEffectType.SPEED).getAmplifier());
		assertEquals(Material.IRON_CHESTPLATE, boss("Runner").getEquipment().getChestplate().getType());
		
		// Still two bosses after a second reset: a respawn does not add to those already standing.
		run("zombie reset bosses");
		server.getScheduler().runTicks(1);
		assertEquals(2, bosses().size());
	}
	
	@Test
	public void cityTellsInsideFromOutside(){
		assertEquals(MainClass.PREFIX + "You are in a city.", run("zombie city").get(0));
		// x 100 is on the excluded city bound, so this spot counts as outside.
		player.teleport(at(100, 0));
		assertEquals(MainClass.PREFIX + "You are not in a city.", run("zombie city").get(0));
	}
	
	@Test
	public void consoleIsToldOnStandardOutput(){
		// The player-only notice goes to System.out, not to the lambda sender, so standard output
		// is swapped for a buffer and restored in finally.
		List<String> console = new ArrayList<String>();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			server.dispatchCommand(console::add, "zombie city");
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("This command is for PLAYERS only"));
		assertEquals(Arrays.asList(USAGE), console);
	}
	
	@Test
	public void tasksResetChestsAndBossesOnTheirPeriods(){
		List<String> told = player.getMessages();
		told.clear();
		// A used chest makes the chest reset observable as an emptied map.
		onPlayerRightClick.usedChests.put(new Chest(new Block(at(1, 1), Material.CHEST)), true);
		// Silent through tick 59, both resets at tick 60, then bosses every 3000 ticks and chests
		// every 6000.
		server.getScheduler().runTicks(59);
		assertEquals(Collections.emptyList(), told);
		server.getScheduler().runTicks(1);
		assertEquals(Arrays.asList(CHESTS, BOSSES), told);
		assertTrue(onPlayerRightClick.usedChests.isEmpty());
		told.clear();
		server.getScheduler().runTicks(3000);
		assertEquals(Arrays.asList(BOSSES), told);
		told.clear();
		server.getScheduler().runTicks(3000);
		assertEquals(Arrays.asList(CHESTS, BOSSES), told);
	}
	
	@Test
	public void disableRemovesTheBosses(){
		// Sixty ticks run the first boss spawn.
		server.getScheduler().runTicks(60);
		assertEquals(2, bosses().size());
		server.getPluginManager().disablePlugin(plugin);
		assertEquals(Collections.emptyList(), bosses());
	}
	
	@Test
	public void setbossSavesABossTheNextWaveSpawns() throws Exception {
		// Flooring stores whole blocks: 5.5 gives 5 and -7.5 gives -8.
		player.teleport(at(5.5, -7.5));
		assertEquals(Arrays.asList(MainClass.PREFIX + "Boss Brute has been set.", USAGE), run("zombie setboss Brute IRON_CHESTPLATE"));
		run("zombie reset bosses");
		server.getScheduler().runTicks(1);
		assertEquals("world (5.0, 64.0, -8.0)", boss("Brute").getLocation().toString());
		assertEquals(Material.IRON_CHESTPLATE, boss("Brute").getEquipment().getChestplate().getType());
		
		// A rebuilt server over the same folder reads the list back from the saved config.yml.
		enable();
		assertEquals(Arrays.asList(5, 64, -8), plugin.getConfig().getIntegerList("Bosses.Brute.location"));
		assertEquals(Arrays.asList(USAGE), run("zombie setboss Ghost"));
		assertNull(plugin.getConfig().get("Bosses.Ghost"));
	}
}
