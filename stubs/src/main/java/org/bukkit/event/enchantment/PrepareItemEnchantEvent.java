// Stand-in for Bukkit.
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PrepareItemEnchantEvent extends Event {
	private final ItemStack item;

	public PrepareItemEnchantEvent(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
