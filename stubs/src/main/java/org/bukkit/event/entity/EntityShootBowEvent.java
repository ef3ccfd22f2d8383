// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class EntityShootBowEvent extends EntityEvent {
	private final Entity projectile;
	private final float force;

	public EntityShootBowEvent(LivingEntity shooter, Entity projectile, float force) {
		super(shooter);
		this.projectile = projectile;
		this.force = force;
	}

	public Entity getProjectile() {
		return projectile;
	}

	public float getForce() {
		return force;
	}
}
