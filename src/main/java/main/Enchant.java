package main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;

//Player Enchanting items
public class Enchant implements Listener{

	@EventHandler
	public void enchant(PrepareItemEnchantEvent event){
		// The type alone, so damaged or renamed bows are banned too.
		if(event.getItem().getType().equals(Material.BOW)){
			event.setCancelled(true); //Can't enchant Bows
		}
	}
}
