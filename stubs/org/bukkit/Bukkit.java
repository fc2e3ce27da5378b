// Stand-in for Bukkit and the Minecraft server, with a console start.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static PluginManager pluginManager;
	static HashMap<String, Player> players;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Bukkit has no main; this one runs a server from console lines "name join nodes", "name
	 * /command args" or "name place|break|drop|pickup".
	 */
	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		players = new HashMap<>();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().yml.getString("main")).newInstance();
		plugin.folder = new File(args.length > 0 ? args[0] : "plugins", plugin.getDescription().yml.getString("name"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			Player p = players.get(words[0]);
			if (words[1].equals("join")) {
				players.put(words[0], new Player(words[0], Arrays.asList(words).subList(2, words.length)));
			} else if (words[1].startsWith("/")) {
				CommandSender sender = words[0].equals("CONSOLE") ? new CommandSender("CONSOLE", null) : p;
				Command command = plugin.getCommand(words[1].substring(1));
				if (!command.executor.onCommand(sender, command, command.getName(), Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(plugin.getDescription().yml.getString("commands." + command.getName() + ".usage"));
				}
			} else {
				Event event = words[1].equals("place") ? new BlockPlaceEvent() : words[1].equals("break") ? new BlockBreakEvent()
						: words[1].equals("drop") ? new PlayerDropItemEvent() : new PlayerPickupItemEvent();
				event.player = p;
				pluginManager.callEvent(event);
				System.out.println(line + ": " + (event.cancelled ? "cancelled" : "allowed"));
			}
		}
		plugin.onDisable();
	}
}
