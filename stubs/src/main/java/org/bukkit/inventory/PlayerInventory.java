// Stand-in for Bukkit.
package org.bukkit.inventory;

/** Clearing it leaves the armour on, as on the server. */
public class PlayerInventory extends Inventory {
	private ItemStack chestplate;

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}
}
