package main;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class onEntityCreate implements Listener {
	/**
	 * Horses spawning in this world are left alone instead of being replaced.
	 */
	private final String VIP_WORLD = "frozen_new";
	
	@EventHandler
	public void onCreate(CreatureSpawnEvent event) {
		// Also fires for the zombie spawned below; the Zombie check lets it through, so
		// replacement does not recurse.
		if(event.getEntity() instanceof Villager){
			//Villagers should be able to spawn in the whole world
			return;
		} else if(event.getEntity() instanceof Horse && event.getEntity().getWorld().getName().equals(VIP_WORLD)){
			//Horse spawned on Frozen
		} else if(!(event.getEntity() instanceof Zombie)){
			//Squids are just removed
			if(event.getEntity() instanceof Squid) {
				event.getEntity().remove();
				return;
			}
			
			//Replace the creature with a Zombie
			Zombie zombie = (Zombie) event.getEntity().getWorld().spawnEntity(event.getEntity().getLocation(), EntityType.ZOMBIE);
			
			//Only allow Adult Zombies to spawn
			if(zombie.isBaby()){
				// Execution continues, so the original creature is still removed and no zombie
				// takes its place.
				zombie.remove();
			}
			
			Random rand = new Random();
			// nextInt(10) + 1 gives 1 to 10; only 10 passes, one in ten.
			if(rand.nextInt(10) + 1 > 9){ //10% chance of a Super Zombie
				zombie.setCustomName(ChatColor.RED + "Super Zombie");
				zombie.getEquipment().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
			}
			
			// The original is removed rather than the event cancelled, after the replacement
			// already exists.
			event.getEntity().remove(); //remove all creatures but zombies
		}
	}
}
