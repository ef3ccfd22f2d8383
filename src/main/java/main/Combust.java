package main;

import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;

//When an Entity catches on fire
public class Combust implements Listener{
	
	//Stops Zombies from being on fire
	@EventHandler
	public void testFire(EntityCombustEvent event){
		// Cancels every combust cause for zombies, not only sunlight, so lava and fire too.
		if(event.getEntity() instanceof Zombie){
			event.setCancelled(true); //Disables Zombie burning in daytime
		}
	}

}
