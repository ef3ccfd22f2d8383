// Stand-in for Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, DAMAGE_RESISTANCE, FIRE_RESISTANCE, HUNGER, INCREASE_DAMAGE, POISON, REGENERATION, SLOW, SPEED
}
