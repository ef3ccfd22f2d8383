package main;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.inventory.ItemStack;

//Object containing data for an area or a chest. 

public class ItemData {
	
	public Material mat;
	public Integer number;
	
	public ItemData(int number, Material mat){
		this.number = number;
		this.mat = mat;
	}
	
	//Add a random amount (1 to number) of this item to a chest
	public void addItemToChest(Chest chest){
		Random rand = new Random();
		// nextInt throws for a number of zero or below; with number 5 the chest gets 1 to 5 items.
		chest.getInventory().addItem(new ItemStack(mat, rand.nextInt(number) + 1));
	}
	
	public static Material getMaterial(String mat){
		return Material.getMaterial(mat);
	}

}
