// Stand-in for Bukkit's FileConfiguration, on bspf; a missing file reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

/**
 * Concrete here, whereas Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration {
	final YamlConfiguration yaml;

	FileConfiguration(File file) {
		yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	}

	public YamlConfigurationOptions options() {
		return yaml.options();
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
