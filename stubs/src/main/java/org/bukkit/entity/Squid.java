// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class Squid extends LivingEntity {
	public Squid(Location location) {
		super(EntityType.SQUID, location);
	}
}
