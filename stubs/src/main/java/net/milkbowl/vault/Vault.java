// Stand-in for Vault: a plug-in named Vault that provides an Economy.
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	public Vault() {
		init(new PluginDescriptionFile("Vault", "1.0", Vault.class.getName()), null);
	}

	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, new Economy());
	}
}
