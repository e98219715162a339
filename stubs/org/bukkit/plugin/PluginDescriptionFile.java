// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	final YamlConfiguration yaml;

	/**
	 * Bukkit throws here when name or main is missing.
	 */
	public PluginDescriptionFile(InputStream stream) {
		yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream));
	}

	public String getName() {
		return yaml.getString("name");
	}

	public String getMain() {
		return yaml.getString("main");
	}
}
