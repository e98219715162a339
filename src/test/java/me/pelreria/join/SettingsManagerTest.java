/*
 * Starts the plugin through the stub server's main method and checks the files it leaves in
 * plugins/JoinLeave. Each test first empties that folder, then captures what the start prints to
 * standard out and reads files back as text. The settings object comes from getInstance and is set
 * up again on each start.
 */
package me.pelreria.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Before;
import org.junit.Test;

public class SettingsManagerTest {
	static final File DIR = new File("plugins/JoinLeave");
	static final String HEADER = "# JoinLeave made by ExampleAuthor | ExampleDev | Version: 1.1\n\n";

	SettingsManager sm = SettingsManager.getInstance();

	@Before
	public void clear() {
		// When DIR is a plain file, the loop is skipped and the delete below removes that file
		// itself.
		for (File file : DIR.isDirectory() ? DIR.listFiles() : new File[0]) {
			file.delete();
		}
		DIR.delete();
	}

	String start() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Console messages go to standard out, so swapping it captures them; finally restores it
		// even if start throws.
		System.setOut(new PrintStream(out));
		try {
			Bukkit.main(null);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(DIR, name).toPath()));
	}

	@Test
	public void startWritesDefaultsAndKeepsEdits() throws Exception {
		// A clean first start must print nothing.
		assertEquals("", start());
		assertEquals(HEADER + "JoinMessage: Hello &p\nLeaveMessage: '&p has left the game!'\n", read("JoinLeave.yml"));
		assertEquals(HEADER + "Spawn: ''\n", read("spawn.yml"));
		assertEquals("", read("config.yml"));
		assertEquals("JoinLeave", sm.getDesc().getName());
		// An edited file must survive a restart without being reset to defaults.
		Files.write(new File(DIR, "JoinLeave.yml").toPath(), "JoinMessage: Hi\n".getBytes());
		start();
		assertEquals("JoinMessage: Hi\n", read("JoinLeave.yml"));
	}

	@Test
	public void savesAndReloadsEachFile() throws Exception {
		start();
		check("config.yml", sm.getConfig(), sm::saveConfig, sm::reloadConfig);
		check("spawn.yml", sm.getSpawn(), sm::saveSpawn, sm::reloadSpawn);
		check("JoinLeave.yml", sm.getJoinLeave(), sm::saveJoinLeave, sm::reloadJoinMessage);
	}

	void check(String name, FileConfiguration file, Runnable save, Runnable reload) throws Exception {
		file.set("Key", "saved");
		save.run();
		file.set("Key", "lost");
		// Reload must drop the unsaved value, so the next save writes Key: saved again.
		reload.run();
		save.run();
		assertTrue(read(name).contains("Key: saved"));
	}

	@Test
	public void reportsFilesItCannotCreateOrSave() throws Exception {
		new File("plugins").mkdir();
		// A plain file where the data folder belongs makes each create and save fail, and each
		// failure must be reported.
		DIR.createNewFile();
		String console = start();
		for (String failure : new String[] {"create spawn.yml", "create JoinLeave.yml", "save config.yml", "save spawn.yml", "save joinmessage.yml"}) {
			assertTrue(failure, console.contains("Could not " + failure));
		}
	}
}
