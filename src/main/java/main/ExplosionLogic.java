package main;

import org.bukkit.entity.Item;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplosionLogic extends BukkitRunnable {
	
	Item grenade; //Item that has landed and will explode
	boolean fire; //If explosion will do fire damage or not
	
	public ExplosionLogic(Item grenade, boolean isFire){
		this.grenade = grenade;
		fire = isFire;
	}

	@Override
	public void run() {
		  //A grenade picked back up is gone, and does not explode
		  if(grenade.isDead()){
			  return;
		  }
		  // Both branches use power 3; the flag only decides whether the blast sets blocks on
		  // fire.
		  if(fire){
			  //Fire damage explosion
			  grenade.getLocation().getWorld().createExplosion(grenade.getLocation(), 3, true);
		  } else {
			  //Normal explosion, no fire
			  grenade.getLocation().getWorld().createExplosion(grenade.getLocation(), 3);
		  }
		  grenade.remove(); //Remove the dropped grenade item.
	}

}
