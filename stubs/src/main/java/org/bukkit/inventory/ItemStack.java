// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/** The damage a tool or weapon has taken. */
	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** The same item and damage, whatever the amount. */
	public boolean isSimilar(ItemStack other) {
		return other != null && other.type == type && other.durability == durability;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && isSimilar((ItemStack) other) && ((ItemStack) other).amount == amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}

	@Override
	public String toString() {
		// Bukkit wraps this, as in ItemStack{STONE x 1}, while this stub gives STONE x 1.
		return type + " x " + amount;
	}
}
