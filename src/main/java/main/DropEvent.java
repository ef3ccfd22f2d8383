package main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

//When an Entity is killed
public class DropEvent implements Listener{

	//Event when Entity dies
	@EventHandler
	public void die(EntityDeathEvent event){
		//Check if the Entity is a Zombie
		if(event.getEntity() instanceof Zombie){
			Zombie zomb = (Zombie) event.getEntity();
			
			// Clearing first means vanilla drops never mix with the custom ones, for bosses and
			// normal zombies alike.
			event.getDrops().clear(); //Clear all drops from that Entity
			
			//If that Zombie is a Boss, then add Custom Drops
			if(SpawnBosses.zombieLoot.containsKey(zomb)){
				event.getDrops().addAll(bossDrop(SpawnBosses.zombieLoot.get(zomb)));
				// Returning here keeps bosses from also getting the rare and normal drops below.
				return;
			}
			
			//If the Zombie has a Custom Name (but not a Boss), then it is a Rare Zombie
			if(zomb.getCustomName() != null){
				// Any custom name counts, so Super Zombies from onEntityCreate land here.
				event.getDrops().add(rareDrops()); //Add rare drops to list
			}
			
			//Normal item drops: random arrows, raw beef or nothing
			event.getDrops().add(droppedItems()); //Add dropped items to list
		}
		//Any other entity that is not a Player drops nothing
		else if(!(event.getEntity() instanceof Player)){
			// Players keep their drops; every other non-zombie mob drops nothing.
			event.getDrops().clear();
		}
	}
	
	//Returns a random ItemStack from the Normal list of random items
	private ItemStack droppedItems(){
		Random rand = new Random();
		// Rolls 1 to 10: four results give arrows, two give beef, the other four fall through to
		// an AIR stack.
		switch(rand.nextInt(10) + 1){
		case 1: return new ItemStack(Material.ARROW, 1);
		case 2: return new ItemStack(Material.ARROW, 2);
		case 3: return new ItemStack(Material.ARROW, 3);
		case 4: return new ItemStack(Material.ARROW, 1);
		case 5: return new ItemStack(Material.RAW_BEEF, 1);
		case 6: return new ItemStack(Material.RAW_BEEF, 2);
		}
		return new ItemStack(Material.AIR);
	}
	
	//Returns random ItemStack from the Rare list of items
	private ItemStack rareDrops(){
		Random rand = new Random();
		// Rolls 1 to 4; a roll of 4 falls through to the iron sword, so each item has a 25%
		// chance.
		switch(rand.nextInt(4) + 1){
		case 1: return new ItemStack(Material.BOW, 1);
		case 2: return new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		case 3: return new ItemStack(Material.COOKED_BEEF, 3);
		}
		return new ItemStack(Material.IRON_SWORD, 1);
	}
	
	//Returns a List of Custom Items from the Boss' data in the Config File
	private List<ItemStack> bossDrop(List<String> items){
		ArrayList<ItemStack> listOfItems = new ArrayList<ItemStack>();
		for(String item : items){
			String[] data; //[0] item [1] how much
			// Each entry must read MATERIAL,amount; without a comma data[1] throws, and a
			// non-numeric amount throws NumberFormatException.
			data = item.split(","); //Split values, given the material name like: DIAMOND_SWORD,2
			int amount = Integer.parseInt(data[1]);
			// Material.getMaterial returns null for a name it does not know.
			ItemStack stuff = new ItemStack(Material.getMaterial(data[0]), amount); //create ItemStack from values just retrieved
			listOfItems.add(stuff); //and add them to list
		}
		return listOfItems; //Return list for Zombie
	}
	
}
