// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntityEvent {
	public CreatureSpawnEvent(LivingEntity entity) {
		super(entity);
	}
}
