package main;

import org.bukkit.entity.Item;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplosionLogic extends BukkitRunnable {
	
	Item loc; //Item that has landed and will explode
	boolean fire; //If explosion will do fire damage or not
	
	public ExplosionLogic(Item loc, boolean isFire){
		this.loc = loc;
		fire = isFire;
	}

	@Override
	public void run() {
		  //A grenade picked back up is gone, and does not explode
		  if(loc.isDead()){
			  return;
		  }
		  // Both branches use power 3; the flag only decides whether the blast sets blocks on
		  // fire.
		  if(fire){
			  //Fire damage explosion
			  loc.getLocation().getWorld().createExplosion(loc.getLocation(), 3, true);
		  } else {
			  //Normal explosion, no fire
			  loc.getLocation().getWorld().createExplosion(loc.getLocation(), 3);
		  }
		  loc.remove(); //Remove the dropped grenade item.
	}

}
