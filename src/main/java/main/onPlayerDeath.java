/*
 * When a player dies, withdraws 15% of their balance and clears their inventory.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class onPlayerDeath implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event){
		Player player = event.getEntity();
		
		// The share is balance / 100 * 15, so a balance of 200 gives 30. The next line reads the
		// balance again, and it has not changed in between.
		player.sendMessage("You have lost " + ChatColor.RED + "$" +  Math.round(MainClass.zombieEco.getBalance(player.getName()) / 100 * 15));
		
		MainClass.zombieEco.withdrawPlayer(player.getName(), (MainClass.zombieEco.getBalance(player.getName()) / 100 * 15));
		
		player.getInventory().clear();
	}
}
