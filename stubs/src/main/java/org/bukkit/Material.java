// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, CHEST, COOKED_BEEF, DIAMOND_CHESTPLATE, DIAMOND_SWORD, ENCHANTMENT_TABLE, FIREBALL, GOLD_INGOT,
	INK_SACK, IRON_CHESTPLATE, IRON_SWORD, LEATHER_CHESTPLATE, MAGMA_CREAM, RAW_BEEF, STONE, WOOD_SWORD;

	/** Null when no material has that name. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
