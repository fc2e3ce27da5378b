/*
 * Restricts block placing, block breaking, item dropping and item pickup to players held in one
 * shared static list; each of the four event handlers uncancels the event for listed players and
 * cancels it for everyone else. The /build command adds or removes a player from that list: the
 * sender with no argument, or a named online player with one. Permission node names and every chat
 * text are read from the config, with '&' color codes translated and the chat prefix added.
 * onEnable loads the config first because each command path reads it.
 */
package de.raltenor.block_build;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

	/**
	 * Points to this same instance; onCommand reads the config through it.
	 */
	Plugin plugin = this;

	/**
	 * Holds Player objects, not names. The command paths add a player only after a contains check,
	 * so they never add duplicates, and an entry leaves only when /build toggles it off.
	 */
	public static ArrayList<Player> build = new ArrayList<Player>();

	@Override
	public void onEnable() {
		// The config goes first so its default keys exist before any command reads a message or
		// permission key.
		this.registerConfiguration();
		this.registerListener();
		this.registerCommands();
		String version = this.getDescription().getVersion();
		System.out.println(Strings.BB_CONSOLE + "Block Build v:" + version + " developed by Brightmoor!");
		System.out.println(Strings.BB_CONSOLE + "Block Build has Successful loaded!");

	}

	@Override
	public void onDisable() {
		String version = this.getDescription().getVersion();
		System.out.println(Strings.BB_CONSOLE + "Block Build v:" + version + " has disabled!");
	}

	public void registerListener() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}

	public void registerCommands() {
		this.getCommand("build").setExecutor(this);
	}

	private void registerConfiguration() {
		// reloadConfig reads config.yml from disk, copyDefaults(true) fills missing keys from the
		// bundled defaults, and saveConfig writes the merged result back so the file holds every
		// key.
		this.reloadConfig();
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			// Setting false also undoes a cancel made by an earlier listener, so listed players
			// may act even where that listener forbade it.
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPickUp(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if (build.contains(p)) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}

	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("build")) {
			// The node name is itself a config value. This check runs before both argument forms,
			// so a sender with BuildForOther but without BuildForMe cannot toggle other players
			// either.
			if (!p.hasPermission(plugin.getConfig().getString("Messages.Permissions.BuildForMe"))) {
				String message = plugin.getConfig().getString("Messages.Build.NoPermissions");
				message = ChatColor.translateAlternateColorCodes('&', message);
				p.sendMessage(Strings.BB_CHAT + message);
				return true;
			}
			// args.length => 0
			if (args.length == 0 && p instanceof Player) {
				if (!build.contains(p)) {
					String message = plugin.getConfig().getString("Messages.Build.BuildNow");
					message = ChatColor.translateAlternateColorCodes('&', message);
					p.sendMessage(Strings.BB_CHAT + message);
					build.add((Player) p);
					return true;
				} else {
					String message = plugin.getConfig().getString("Messages.Build.BuildNotMore");
					message = ChatColor.translateAlternateColorCodes('&', message);
					p.sendMessage(Strings.BB_CHAT + message);
					build.remove(p);
					return true;
				}
			// args.length => 1
			} else if (args.length == 1) {
				if (p.hasPermission(plugin.getConfig().getString("Messages.Permissions.BuildForOther"))) {
					// getPlayer returns null for a player who is not online. For example, /build
					// Alex with Alex offline sends the PlayerIsNotOnline message. Each later
					// getPlayer call repeats the lookup.
					if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {
					if (!build.contains(Bukkit.getPlayer(args[0]))) {
						String message = plugin.getConfig().getString("Messages.Build.OtherBuildNow");
						message = ChatColor.translateAlternateColorCodes('&', message);
						// The sender's message gets %Target% replaced with the target's name. The
						// target gets the separate OtherPlayerBuild text with %PlayerWhoGive%
						// replaced with the sender's name.
						message = message.replace("%Target%", Bukkit.getPlayer(args[0]).getName());
						Bukkit.getPlayer(args[0]).sendMessage(Strings.BB_CHAT + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Build.OtherPlayerBuild")).replace("%PlayerWhoGive%", p.getName()));
						message = message.replace("%PlayerWhoGive%", p.getName());
						p.sendMessage(Strings.BB_CHAT + message);
						build.add(Bukkit.getPlayer(args[0]));
						return true;
					} else {
						String message = plugin.getConfig().getString("Messages.Build.OtherBuildNotMore");
						message = ChatColor.translateAlternateColorCodes('&', message);
						message = message.replace("%Target%", Bukkit.getPlayer(args[0]).getName());
						Bukkit.getPlayer(args[0]).sendMessage(Strings.BB_CHAT + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Build.OtherPlayerBuildNotMore")).replace("%PlayerWhoGive%", p.getName()));
						message = message.replace("%PlayerWhoGive%", p.getName());
						p.sendMessage(Strings.BB_CHAT + message);
						build.remove(Bukkit.getPlayer(args[0]));
						return true;
					}
					} else {
						String message = plugin.getConfig().getString("Messages.Build.PlayerIsNotOnline");
						message = ChatColor.translateAlternateColorCodes('&', message);
						p.sendMessage(Strings.BB_CHAT + message);
						return true;
					}
				} else {
					String message = plugin.getConfig().getString("Messages.Build.NoPermissions");
					message = ChatColor.translateAlternateColorCodes('&', message);
					p.sendMessage(Strings.BB_CHAT + message);
					return true;
				}
			}
		} else if (cmd.getName().equalsIgnoreCase("build-reload")) {
			// Rereads config.yml, so edited messages and permission nodes apply from the next
			// command on.
			this.reloadConfig();
			return true;
		}
		// Returning false makes Bukkit show the command's usage text. That happens for an unknown
		// command, for two or more arguments or for none from the console.
		return false;
	}
}
