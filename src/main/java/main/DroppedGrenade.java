package main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

//Grenades

public class DroppedGrenade implements Listener{
	Plugin plugin;
	
	public DroppedGrenade(Plugin plugin){
		this.plugin = plugin;
	}
	
	//When a Grenade is dropped
	@EventHandler
	public void dropItem(PlayerDropItemEvent evt){
		final Player player = evt.getPlayer();
	   
		//If the item dropped is an ink sack or fire charge
	   	if(evt.getItemDrop().getItemStack().isSimilar(new ItemStack(Material.INK_SACK)) 
			   || evt.getItemDrop().getItemStack().isSimilar(new ItemStack(Material.FIREBALL))){
		   ItemStack grenade = evt.getItemDrop().getItemStack();
		   
		   //Check if player is in a City, and don't allow them to throw grenades there.
		   if(!City.inCity(player.getLocation())){
		   		//If grenade is fire charge, then boolean 'isFire' is True, else False
		   		//used to check which kind of grenade to use.
		   		boolean isFire;
			   	// Anything that is not the fire charge is the ink sack, giving a blast without
			   	// fire.
			   	if(grenade.isSimilar(new ItemStack(Material.FIREBALL))){
			   		isFire = true;
			   	} else {
			   		isFire = false;
			   	}
			   	
			   	//Have a delay in the Grenade timer, so players can run away. Just 2 seconds (40 ticks in scheduler)
			   	// 40 ticks at 20 per second is 2 seconds; the task holds the dropped Item entity,
			   	// so the blast happens where it has landed.
			   	Bukkit.getScheduler().runTaskLater(plugin, new ExplosionLogic(evt.getItemDrop(), isFire), 40L);
		   } else {
			   player.sendMessage(MainClass.PREFIX + "You can't throw grenades in the city.");
			   // Cancelling keeps the grenade in the player's inventory instead of on the ground.
			   evt.setCancelled(true);
		   }
	    }
	}
}
