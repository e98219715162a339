// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class Plugin {
	public PluginDescriptionFile description;

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	/**
	 * Rereads the file per call; JavaPlugin caches it.
	 */
	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public abstract void onEnable();
}
