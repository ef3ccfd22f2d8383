/*
 * Clears onPlayerRightClick.usedChests. MainClass runs it every 300 seconds and on the "zombie
 * reset chests" command.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

//Resetting all Chests in City

public class ResetChests extends BukkitRunnable {
	
	@Override
	public void run() {
		System.out.println("[Resetting all Chests]");
		Bukkit.getServer().broadcastMessage(MainClass.PREFIX + "Resetting all City Chests...");
		onPlayerRightClick.usedChests.clear();
	}
}
