// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs tasks on ticks; whoever drives the server advances them. */
public class BukkitScheduler {
	private static final class Task {
		final Runnable runnable;
		final long period;
		long due;

		Task(Runnable runnable, long due, long period) {
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public void runTask(Plugin plugin, Runnable task) {
		runTaskLater(plugin, task, 1);
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** A period of 0 runs the task once. */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// No task id comes back, unlike Bukkit, so a task scheduled here cannot be cancelled.
		tasks.add(new Task(task, tick + Math.max(1, delay), period));
	}

	public void runTicks(int count) {
		for (int i = 0; i < count; i++) {
			tick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.due == tick) {
					if (task.period > 0) {
						task.due += task.period;
					} else {
						tasks.remove(task);
					}
					task.runnable.run();
				}
			}
		}
	}
}
