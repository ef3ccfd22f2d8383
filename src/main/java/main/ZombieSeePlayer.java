package main;

import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

//Zombie AI
public class ZombieSeePlayer implements Listener{
	
	//When Zombie finds a target to attack
 	@EventHandler
    public void ZombieSee(EntityTargetEvent event){
    	// Runs on every targeting event, so the effects are applied each time a zombie picks a
    	// target.
    	if(event.getEntity() instanceof Zombie){
        	Zombie zombie = (Zombie) event.getEntity();
        	//check if Zombie is in a City
        	if(City.inCity(zombie.getLocation())){
        		//If Zombie is in City
        		zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4000000, 4)); //Give extra speed
        		// 4000000 ticks is 200000 seconds, about 55 hours; amplifier 4 means Speed V.
        		zombie.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 4000000, 1)); //Add fire resistance
        		zombie.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 4000000, 2));
        	} else {
        		//Zombie is not in City area (speed 3)
        		zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4000000, 2));
        		// Outside cities zombies get Strength II instead of fire resistance and
        		// regeneration.
        		zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 4000000, 1));
        	}
    	}
    }
}
