// Stand-in for Bukkit.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;
	private float pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() {
		Location copy = new Location(world, x, y, z);
		copy.pitch = pitch;
		return copy;
	}

	/**
	 * Prints world (x, y, z) only; Bukkit's lists world, coordinates, pitch and yaw in braces.
	 */
	@Override
	public String toString() {
		return world.getName() + " (" + x + ", " + y + ", " + z + ")";
	}
}
