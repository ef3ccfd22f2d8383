// Stand-in for Bukkit.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack chestplate;

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}
}
