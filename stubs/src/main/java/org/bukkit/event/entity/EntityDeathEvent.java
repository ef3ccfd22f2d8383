// Stand-in for Bukkit.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {
	private final List<ItemStack> drops;

	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) {
		super(entity);
		this.drops = drops;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
