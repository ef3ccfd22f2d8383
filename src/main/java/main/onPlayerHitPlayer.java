/*
 * Adjusts entity-on-entity damage by damager and victim type. A wooden sword deals fixed damage
 * and adds slowness and blindness to any living target. Zombies hitting players roll random
 * debuffs. Player-shot arrows deal extra direct damage to players. Player-shot arrows hitting
 * zombies take their damage from the boss rifle table or the zombie armor constant.
 */
package main;

import java.util.Random;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class onPlayerHitPlayer implements Listener {

	/**
	 * These constants are hit points passed straight to damage or setDamage.
	 */
	private final int PLAYER_ARMOR_DAMAGE = 4;
	private final int ZOMBIE_ARMOR_DAMAGE = 2;
	private final int DONATOR_EXTRA_DAMAGE_PIERCE = 3;
	private final int CLUB_DAMAGE = 1;

	@EventHandler
	public void onPlayerHit(EntityDamageByEntityEvent event) {
		
		//Custom Weapons
		if (event.getEntity() instanceof LivingEntity && event.getDamager() instanceof Player) {
			Player p = (Player) event.getDamager();
				// Potion durations are in ticks at 20 per second, so 5 * 20 is five seconds.
				if (p.getItemInHand().getType().equals(Material.WOOD_SWORD)) {
					event.setDamage(CLUB_DAMAGE);
					((LivingEntity) event.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5 * 20, 3));
					((LivingEntity) event.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 5 * 20, 4));
				}
		}
			
		if (event.getDamager() instanceof Zombie && event.getEntity() instanceof Player) {
			Random rand = new Random();
			// Rolls 1 to 5. A 1 adds nothing, 2 or 3 give mild hunger for 10 s, 4 gives strong
			// hunger and slowness, and 5 gives slowness and poison.
			int number = rand.nextInt(5) + 1;
			Player p = (Player) event.getEntity();
			if (number == 2 || number == 3) {
				p.addPotionEffect(new PotionEffect(
						PotionEffectType.HUNGER, 10 * 20, 1));
			} else {
				if (number == 4) {
					p.addPotionEffect(new PotionEffect(
							PotionEffectType.HUNGER, 10 * 20, 4));
					p.addPotionEffect(new PotionEffect(
							PotionEffectType.SLOW, 10 * 20, 4));

				} else if (number == 5) {
					p.addPotionEffect(new PotionEffect(
							PotionEffectType.SLOW, 5 * 20, 1));
					p.addPotionEffect(new PotionEffect(
							PotionEffectType.POISON, 6 * 20, 1));
				}
			}

		}
		
		//Arrow
		else if (event.getDamager() instanceof Arrow
				&& event.getEntity() instanceof Player) {
			Arrow arrow = (Arrow) event.getDamager();
			Player p = (Player) event.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();

				// Players wearing a leather chestplate take extra direct damage on top of the
				// event's own: 3 if the shooter has zw.pierce, otherwise 4.
				if (p.getInventory().getChestplate() != null) {
					if (p.getInventory().getChestplate().getType().equals(Material.LEATHER_CHESTPLATE)) {
						
						if (shooter.hasPermission("zw.pierce")) {
							p.damage(DONATOR_EXTRA_DAMAGE_PIERCE);
						} else {
							p.damage(PLAYER_ARMOR_DAMAGE);
						}
					}

				}
				
				if (shooter.hasPermission("zw.blind")) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2 * 20, 1));
				}
				
				// Every player-shot arrow that hits a player adds 8 more direct damage, whatever
				// armor the target wears.
				p.damage(8);
			}

			//End of Arrow
		}
		
		// Zombie
		if (event.getDamager() instanceof Arrow && event.getEntity() instanceof Zombie)
		{
			Arrow arrow = (Arrow) event.getDamager();
			Zombie zombie = (Zombie) event.getEntity();
			
			if (arrow.getShooter() instanceof Player) {
				// RIFLE DMG
				if(SpawnBosses.rifleDamage.containsKey(zombie)){
					// Zombies registered in the rifle table take their stored damage in place of
					// the arrow's.
					event.setDamage(SpawnBosses.rifleDamage.get(zombie));
				}
				// Leather chestplate armor
				if(zombie.getEquipment().getChestplate() != null && zombie.getEquipment().getChestplate().isSimilar(new ItemStack(Material.LEATHER_CHESTPLATE))){
					// This runs after the rifle check, so a leather chestplate sets damage to 2
					// even for a registered zombie.
					event.setDamage(ZOMBIE_ARMOR_DAMAGE);
				}
			}
		}
	}

	public void spawnSmoke(Location loc) {
		loc.getWorld().playEffect(loc, Effect.SMOKE, 0);
	}
}
