// Stand-in for Bukkit.
package org.bukkit;

public enum Effect {
	CLICK1, ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE
}
