// Stand-in for the Bukkit API: calls each @EventHandler of the registered listeners whose parameter takes the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * The plugin is ignored here, while Bukkit rejects one that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		// Handlers run without EventHandler priority order, unlike Bukkit.
		for (Listener listener : listeners)
			for (Method handler : listener.getClass().getMethods())
				if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event))
					try {
						handler.invoke(listener, event);
					} catch (Exception e) {
						System.out.println("error in " + handler.getName() + ": " + e.getCause());
					}
	}
}
