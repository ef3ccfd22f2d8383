/*
 * Shows a flame effect wherever any arrow lands, and deletes arrows that players shot so they
 * cannot be picked up again.
 */
package main;

import org.bukkit.Effect;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

//When an Arrow hits an target
public class onArrowHit implements Listener{
	
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent evt){
		
		if(evt.getEntity() instanceof Arrow){
			Arrow arrow = (Arrow) evt.getEntity();
			arrow.getWorld().playEffect(arrow.getLocation(), Effect.MOBSPAWNER_FLAMES, 3);
			
			//Remove arrows shot by players
			if(arrow.getShooter() instanceof Player){
				// Arrows from non-player shooters are left in the world.
				arrow.remove();
			}
		}
	}

}
