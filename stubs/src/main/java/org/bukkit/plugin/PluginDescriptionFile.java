// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What a plugin.yml says. */
public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream stream) {
		yml = new Yaml().load(stream);
	}

	public PluginDescriptionFile(String name, String version, String main) {
		yml = new HashMap<>();
		yml.put("name", name);
		yml.put("version", version);
		yml.put("main", main);
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	/** The usage line of a command the plug-in declares; null when it declares no such command. */
	public String getUsage(String command) {
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		Map<?, ?> declared = commands == null ? null : (Map<?, ?>) commands.get(command);
		return declared == null ? null : String.valueOf(declared.get("usage"));
	}
}
