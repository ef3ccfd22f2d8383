// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from YAML and saved as YAML. */
public class FileConfiguration extends ConfigurationSection {
	public FileConfiguration(InputStream yaml) {
		super(new Yaml().load(yaml));
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Unlike Bukkit, no parent folders are made first, so a missing folder throws here.
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(map, out);
		}
	}
}
