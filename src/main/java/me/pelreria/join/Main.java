/*
 * Plugin entry point that hands itself to the shared settings setup.
 */
package me.pelreria.join;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		SettingsManager.getInstance().setup(this);
	}
}
