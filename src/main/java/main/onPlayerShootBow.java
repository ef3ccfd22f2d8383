/*
 * Makes player bow shots all-or-nothing: partially drawn shots are cancelled, while full draws
 * play a flame effect, tilt the view and speed up the arrow.
 */
package main;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.util.Vector;

public class onPlayerShootBow implements Listener{
	
	@EventHandler
	public void onPlayerShoot(EntityShootBowEvent evt){
		if(evt.getProjectile() instanceof Arrow && evt.getEntity() instanceof Player){
			Arrow arrow = (Arrow) evt.getProjectile();
			Player player = (Player)evt.getEntity();
			World world = player.getWorld();
			
			// Only fully drawn shots fire: kick the view up as recoil and boost the arrow's speed
			if(evt.getForce() == 1){
				world.playEffect(player.getLocation().add(0,1, 0), Effect.MOBSPAWNER_FLAMES, 1);
				// Velocity is saved before the teleport that applies the pitch change and restored
				// afterwards, so the player keeps their momentum.
				Vector vec = player.getVelocity();
				Location des = player.getLocation();
				des.setPitch(des.getPitch()+-15f);
				player.teleport(des);
				player.setVelocity(vec);
				// Scales the arrow's velocity a hundredfold.
				arrow.setVelocity(arrow.getVelocity().multiply(100));
				
			} else {
				evt.setCancelled(true);
			}
		}
	}
}
