// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private final EntityEquipment equipment = new EntityEquipment();
	private double health = 20;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	/**
	 * This only subtracts, so health can fall below zero and nothing dies, unlike Bukkit, where
	 * the entity dies at zero health.
	 */
	public void damage(double amount) {
		health -= amount;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public String toString() {
		return super.toString() + (equipment.getChestplate() == null ? "" : " wearing " + equipment.getChestplate().getType());
	}
}
