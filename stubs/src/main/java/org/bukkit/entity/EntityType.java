// Stand-in for Bukkit.
package org.bukkit.entity;

public enum EntityType {
	ARROW, DROPPED_ITEM, EGG, HORSE, PLAYER, SHEEP, SNOWBALL, SQUID, VILLAGER, ZOMBIE
}
