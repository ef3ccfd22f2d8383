// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/** Loads the plug-in in a jar or classes folder, as its plugin.yml says. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, loader);
		return addPlugin(plugin);
	}

	public JavaPlugin addPlugin(JavaPlugin plugin) {
		plugins.put(plugin.getName(), plugin);
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** In the order they were added. */
	public Collection<JavaPlugin> getPlugins() {
		return plugins.values();
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		// This only calls onDisable, so the listeners stay registered, unlike Bukkit, which also
		// drops the plug-in's listeners and tasks.
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Hands the event to each handler that takes its class or a superclass of it. */
	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception stops the dispatch here, while Bukkit logs it and
						// goes on to the other handlers.
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + listener, e);
					}
				}
			}
		}
	}
}
