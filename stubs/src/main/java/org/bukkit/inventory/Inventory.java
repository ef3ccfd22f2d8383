// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inventory {
	private final List<ItemStack> contents = new ArrayList<>();

	/**
	 * Each stack is appended as its own entry, unlike Bukkit, which merges similar stacks into
	 * slots.
	 */
	public void addItem(ItemStack... items) {
		contents.addAll(Arrays.asList(items));
	}

	public ItemStack[] getContents() {
		return contents.toArray(new ItemStack[0]);
	}

	public void clear() {
		contents.clear();
	}
}
