package main;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

//Object Containing data for a chest

public class ChestItems {
	
	/**
	 * Static registry shared by all instances; saveAllItems walks this list, not the instance it
	 * is called on.
	 */
	public static ArrayList<ChestItems> chests = new ArrayList<ChestItems>();
	public static FileConfiguration file;
	
	public ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	
	public ChestItems(ItemStack... stack){
		items.addAll(Arrays.asList(stack));
	}
	
	//Walks over all chest items; nothing is saved yet
	public void saveAllItems(){
		for(ChestItems chestData : chests){
			for(int i = 0; i < chestData.items.size(); i++){
			}
		}
	}

}
