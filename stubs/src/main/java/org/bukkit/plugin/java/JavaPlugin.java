// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private URLClassLoader loader;
	private FileConfiguration config;

	/** Called by whatever loads the plug-in, before it is enabled. */
	public void init(PluginDescriptionFile description, URLClassLoader loader) {
		this.description = description;
		this.loader = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public String getName() {
		return description.getName();
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}

	private File getConfigFile() {
		return new File(new File(getServer().getPluginFolder(), getName()), "config.yml");
	}

	private InputStream openDefaultConfig() throws IOException {
		return loader.findResource("config.yml").openStream();
	}

	/** Read once: the saved config.yml when there is one, else the jar's. */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			// Either the saved file or the jar's copy is read, while Bukkit reads the saved one
			// and takes missing keys from the jar's copy as defaults.
			try (InputStream in = getConfigFile().exists() ? new FileInputStream(getConfigFile()) : openDefaultConfig()) {
				config = new FileConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!getConfigFile().exists()) {
			getConfigFile().getParentFile().mkdirs();
			try (InputStream in = openDefaultConfig()) {
				Files.copy(in, getConfigFile().toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(getConfigFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
