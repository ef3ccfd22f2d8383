// Stand-in for Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	// What happened here, as text, for a reader.
	private final List<String> explosions = new ArrayList<>(), effects = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<String> getExplosions() {
		return explosions;
	}

	public List<String> getEffects() {
		return effects;
	}

	/** A living entity fires a CreatureSpawnEvent once it stands in the world, as in Minecraft. */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity;
		switch (type) {
		case ZOMBIE: entity = new Zombie(location); break;
		case VILLAGER: entity = new Villager(location); break;
		case HORSE: entity = new Horse(location); break;
		case SQUID: entity = new Squid(location); break;
		case ARROW: entity = new Arrow(location); break;
		case SNOWBALL: case EGG: entity = new Projectile(type, location); break;
		default: entity = new LivingEntity(type, location);
		}
		entities.add(entity);
		// The entity is added before the spawn event and stays whatever the event's outcome,
		// whereas in Bukkit a cancelled creature spawn leaves no entity.
		if (entity instanceof LivingEntity) {
			Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity) entity));
		}
		return entity;
	}

	public Item dropItem(Location location, ItemStack item) {
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}

	public void createExplosion(Location location, float power) {
		createExplosion(location, power, false);
	}

	public void createExplosion(Location location, float power, boolean setFire) {
		explosions.add("power " + power + (setFire ? " with fire at " : " at ") + location);
	}

	/**
	 * Only records text and ignores data; Bukkit plays the effect to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		effects.add(effect + " at " + location);
	}
}
