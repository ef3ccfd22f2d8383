// Stand-in for Bukkit.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under '.'-separated paths; an empty part of a path names the same section. */
public class ConfigurationSection {
	protected final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			if (!key.isEmpty()) {
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!keys[i].isEmpty()) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
			}
		}
		section.put(keys[keys.length - 1], value);
	}

	/** The keys of this section alone; no caller asks for the deep ones. */
	public Set<String> getKeys(boolean deep) {
		// Bukkit, given true, also lists the keys of nested sections as dotted paths.
		return map.keySet();
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		for (Object value : getList(path)) {
			list.add(((Number) value).intValue());
		}
		return list;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		for (Object value : getList(path)) {
			list.add(String.valueOf(value));
		}
		return list;
	}

	private List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : Collections.emptyList();
	}
}
