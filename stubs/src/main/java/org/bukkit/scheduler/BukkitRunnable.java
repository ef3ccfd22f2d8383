// Stand-in for Bukkit.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
