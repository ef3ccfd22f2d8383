// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	public Zombie(Location location) {
		super(EntityType.ZOMBIE, location);
	}

	/** The stand-in spawns adult zombies only. */
	public boolean isBaby() {
		return false;
	}
}
