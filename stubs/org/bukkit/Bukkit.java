// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.io.File;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class Bukkit {
	/**
	 * Returns a new object per call, unlike Bukkit's single Server.
	 */
	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		PluginDescriptionFile desc = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName(desc.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = desc;
		plugin.onEnable();
	}
}
