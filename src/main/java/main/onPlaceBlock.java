/*
 * Stops block placement inside the city for players lacking the zw.city permission, cancelling the
 * event and telling them they can't build.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class onPlaceBlock  implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent evt){
		Player p = evt.getPlayer();
		if(City.inCity(evt.getBlock().getLocation()) && ! p.hasPermission("zw.city")){
			p.sendMessage(ChatColor.DARK_GRAY+"You can't build here.");
			evt.setCancelled(true);
		}
	}
}
