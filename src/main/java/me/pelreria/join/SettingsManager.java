/*
 * Holds the plugin's three YAML files (the main config, spawn.yml and JoinLeave.yml), each as a
 * File paired with an in-memory FileConfiguration. A single eagerly built instance is shared
 * through getInstance. setup must run once before any other call, because it fills every field.
 * Save methods write memory to disk, and reload methods replace the object with a fresh read.
 */
package me.pelreria.join;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class SettingsManager {
	private SettingsManager() {
	}

	/**
	 * Created when the class loads, so getInstance never returns null, though its fields stay null
	 * until setup runs.
	 */
	static SettingsManager instance = new SettingsManager();

	Plugin pl;

	FileConfiguration config;
	File cfile;

	FileConfiguration spawn;
	File sfile;
	
	FileConfiguration JoinLeave;
	File jlfile;

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(Plugin pl) {
		this.pl = pl;

		// Main Config
		cfile = new File(pl.getDataFolder(), "config.yml");
		config = pl.getConfig();

		// The later saveConfig then writes the plugin config's default values into config.yml
		// alongside any existing ones.
		config.options().copyDefaults(true);

		// createNewFile below does not create parent directories, so the folder must exist first.
		if (!pl.getDataFolder().exists()) {
			pl.getDataFolder().mkdir();
		}

		// spawn.yml
		sfile = new File(pl.getDataFolder(), "spawn.yml");
		// A missing file loads as empty, so defaults copied next live only in memory until
		// saveSpawn at the end of setup writes them.
		spawn = YamlConfiguration.loadConfiguration(sfile);

		if (!sfile.exists()) {
			try {
				sfile.createNewFile();
				copyDefaultsSpawn();
			} catch (IOException e) {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not create spawn.yml");
			}
		}
		// JoinLeave.yml
		jlfile = new File(pl.getDataFolder(), "JoinLeave.yml");
		JoinLeave = YamlConfiguration.loadConfiguration(jlfile);

		if (!jlfile.exists()) {
			try {
				jlfile.createNewFile();
				copyDefaultsJoinLeave();
			} catch (IOException e) {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not create JoinLeave.yml");
			}
		}
		
		
		// Existing files are rewritten with their loaded contents.
		saveConfig();
		saveSpawn();
		saveJoinLeave();
		
	}

	// JoinMessage
	public void copyDefaultsJoinLeave() {
		getJoinLeave().options().header("JoinLeave made by ExampleAuthor | ExampleDev | Version: 1.1");
		getJoinLeave().set("JoinMessage", "Hello &p");
		getJoinLeave().set("LeaveMessage", "&p has left the game!");
	}

	public FileConfiguration getJoinLeave() {
		return JoinLeave;
	}

	public void saveJoinLeave() {
		try {
			JoinLeave.save(jlfile);
		} catch (IOException e) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save joinmessage.yml");
		}
	}

	public void reloadJoinMessage() {
		JoinLeave = YamlConfiguration.loadConfiguration(jlfile);
	}

	// Spawn
	public void copyDefaultsSpawn() {
		getSpawn().options().header("JoinLeave made by ExampleAuthor | ExampleDev | Version: 1.1");
		getSpawn().set("Spawn", "");
	}

	public FileConfiguration getSpawn() {
		return spawn;
	}

	public void saveSpawn() {
		try {
			spawn.save(sfile);
		} catch (IOException e) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save spawn.yml");
		}
	}

	public void reloadSpawn() {
		spawn = YamlConfiguration.loadConfiguration(sfile);
	}

	// Main Config
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(cfile);
		} catch (IOException e) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save config.yml");
		}
	}

	public void reloadConfig() {
		// The new object is no longer the plugin's own getConfig instance, so references taken
		// earlier keep old values.
		config = YamlConfiguration.loadConfiguration(cfile);
	}

	public PluginDescriptionFile getDesc() {
		// pl is set only in setup, so calling this earlier throws NullPointerException.
		return pl.getDescription();
	}
}
