/*
 * Blocks every snowball and egg launch, whoever the shooter, and tells a throwing player why.
 */
package main;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class Projectiles implements Listener{

	//Disable snowballs and eggs
	@EventHandler
	public void itemThrow(ProjectileLaunchEvent event){
		if(event.getEntityType().equals(EntityType.SNOWBALL) || event.getEntityType().equals(EntityType.EGG)){
			//Only players get the message, dispensers can launch these too
			if(event.getEntity().getShooter() instanceof Player){
				((Player) event.getEntity().getShooter()).sendMessage(MainClass.PREFIX + "Snowballs and Eggs have been disabled. " +
						"They cause an audio glitch that you may be hearing.");
			}
			// The cancel applies to every shooter, but only players get the message above, so
			// other launches fail without any notice.
			event.setCancelled(true);
		}
	}
}
