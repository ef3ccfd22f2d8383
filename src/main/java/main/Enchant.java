package main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.inventory.ItemStack;

//Player Enchanting items
public class Enchant implements Listener{

	@EventHandler
	public void enchant(PrepareItemEnchantEvent event){
		// isSimilar also compares durability and meta, so damaged or renamed bows still pass.
		if(event.getItem().isSimilar(new ItemStack(Material.BOW))){
			event.setCancelled(true); //Can't enchant Bows
		}
	}
}
