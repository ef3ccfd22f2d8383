/*
 * Cancels crafting whenever the recipe result matches one of a fixed set of banned items, so the
 * player cannot take that result.
 */
package main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

//Disabling certain crafting items
public class Craft implements Listener {

	//Disable crafting of things
	@EventHandler
	public void craft(CraftItemEvent event){
		// isSimilar ignores stack size, so a recipe that yields several arrows still matches the
		// one-arrow stack. Durability and item meta must still match.
		if(event.getRecipe().getResult().isSimilar(new ItemStack(Material.BOW)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.ARROW)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.ENCHANTMENT_TABLE)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.WOOD_SWORD)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.MAGMA_CREAM)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.LEATHER_CHESTPLATE)) ||
				event.getRecipe().getResult().isSimilar(new ItemStack(Material.ENCHANTMENT_TABLE))){
			event.setCancelled(true);
		}
	}
}
