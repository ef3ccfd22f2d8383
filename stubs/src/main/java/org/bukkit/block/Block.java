// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final Location location;
	private final Material type;
	// What a chest here holds, whichever state of the block hands it out.
	final Inventory inventory = new Inventory();

	public Block(Location location, Material type) {
		this.location = location.clone();
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public BlockState getState() {
		return type == Material.CHEST ? new Chest(this) : new BlockState(this);
	}
}
