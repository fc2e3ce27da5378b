// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.HashMap;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	PluginDescriptionFile description = new PluginDescriptionFile();
	HashMap<String, Command> commands = new HashMap<>();
	YamlConfiguration config;
	public File folder;

	public abstract void onEnable();

	public abstract void onDisable();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		// Any name yields a command here; Bukkit returns null for commands absent from plugin.yml.
		return commands.computeIfAbsent(name, n -> new Command(n, this));
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		File file = new File(folder, "config.yml");
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}

	public void saveConfig() {
		folder.mkdirs();
		try {
			config.save(new File(folder, "config.yml"));
		} catch (IOException e) {
			// Bukkit logs this failure; the stub throws instead.
			throw new UncheckedIOException(e);
		}
	}
}
