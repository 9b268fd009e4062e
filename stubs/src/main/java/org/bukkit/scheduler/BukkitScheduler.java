// Stand-in for the Bukkit API: counts server ticks and runs each task when its tick comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private long tick;
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();

	/**
	 * Unlike Bukkit, a Runnable scheduled twice runs once.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public void passTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			List<Runnable> due = new ArrayList<Runnable>();
			for (Map.Entry<Runnable, Long> task : tasks.entrySet())
				if (task.getValue() <= tick)
					due.add(task.getKey());
			tasks.keySet().removeAll(due);
			for (Runnable task : due)
				task.run();
		}
	}
}
