// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only permissions attached earlier count here, while Bukkit also grants them to operators and
	 * by their declared defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addAttachment(Plugin plugin, String permission, boolean value) {
		if (value) {
			permissions.add(permission);
		} else {
			permissions.remove(permission);
		}
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Each message is kept for a reader and printed. */
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public List<String> getMessages() {
		return messages;
	}
}
