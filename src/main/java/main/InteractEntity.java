/*
 * Right-clicking a villager counts as saving it: the player gets a message, is paid 100 when an
 * economy exists and sees two effects, and the villager is removed.
 */
package main;

import org.bukkit.Effect;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class InteractEntity implements Listener {
	@EventHandler
	public void interact(PlayerInteractEntityEvent event){
		if(event.getRightClicked() instanceof Villager){
			event.getPlayer().sendMessage(MainClass.PREFIX + "Villager saved!");
			//Economy is only there when Vault is set up
			if(MainClass.zombieEco != null){
				MainClass.zombieEco.depositPlayer(event.getPlayer().getName(), 100);
			}
			event.getRightClicked().getWorld().playEffect(event.getRightClicked().getLocation().add(0, 1.0D, 0), Effect.ENDER_SIGNAL, 1);
			event.getRightClicked().getWorld().playEffect(event.getPlayer().getLocation(), Effect.CLICK1, 1);
			event.getRightClicked().remove();
			// Cancelling stops the normal villager interaction from going ahead after the removal.
			event.setCancelled(true);
		}
	}
}
