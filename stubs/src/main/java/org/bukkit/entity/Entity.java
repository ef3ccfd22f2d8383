// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public EntityType getType() {
		return type;
	}

	/** A copy, as the server hands out: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** Moving an entity stops it, as in Minecraft. */
	public void teleport(Location location) {
		this.location = location.clone();
		velocity = new Vector(0, 0, 0);
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	/** Removed from its world, as a picked-up item is. */
	public boolean isDead() {
		return !getWorld().getEntities().contains(this);
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	@Override
	public String toString() {
		return type + (customName == null ? "" : " '" + customName + "'") + " at " + location;
	}
}
