/*
 * Pays out money and refills loot the first time a player right-clicks a chest inside the city in
 * the main world. It then marks the chest so that later clicks only get a refusal message.
 */
package main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class onPlayerRightClick implements Listener{
		
		/**
		 * A shared, static record of looted chests; this class only ever stores true in it.
		 */
		public static HashMap<Chest, Boolean> usedChests = new HashMap<Chest, Boolean>();
		private static final int MONEY = 25;
		private static final int MAX_MONEY = 200;
		Plugin plugin;
			
		public onPlayerRightClick(Plugin pl){
			this.plugin = pl;
		}
		
		
		@EventHandler
		public void click(PlayerInteractEvent evt){
			if(evt.getAction() == Action.RIGHT_CLICK_BLOCK){
				Block block = evt.getClickedBlock();
				if(evt.getClickedBlock().getType().equals(Material.CHEST)){
					if(evt.getClickedBlock().getWorld().getName().equals(MainClass.WORLD)){
						if(City.inCity(evt.getClickedBlock().getLocation())){
							Chest chest = (Chest) block.getState();
							if(usedChests.get(chest) != null){
								if(usedChests.get(chest)){
									evt.getPlayer().sendMessage(MainClass.PREFIX+"This chest has already been accessed.");
									return;
								}
							}
							
							// RNG
							Random rand = new Random();
							// nextInt(200) + 25 gives 25 to 224 dollars.
							int money = rand.nextInt(MAX_MONEY) + MONEY;
							
							evt.getPlayer().sendMessage(ChatColor.GREEN+"You have found" + ChatColor.RED+" $"+money);
							MainClass.zombieEco.depositPlayer(evt.getPlayer().getName(), money);
							// Clears the chest first so it holds only the freshly generated loot.
							chest.getInventory().clear();
							
							generateLoot(chest.getInventory());
							// Marking happens after the payout, so the next click on this chest
							// hits the refusal above.
							usedChests.put(chest, true);
						}
					}
				}
			}
		}
		
		public void generateLoot(Inventory inv){
			Random rand = new Random();
			// Always adds 1 to 3 arrows; a 1-in-9 roll also adds 1 to 4 cooked beef.
			inv.addItem(new ItemStack(Material.ARROW, rand.nextInt(3)+1));
			
			if(rand.nextInt(9) == 0){
				inv.addItem(new ItemStack(Material.COOKED_BEEF, rand.nextInt(4)+1));
			}
		}
}
