// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, List<String> nodes) {
		super(name, nodes);
	}

	/**
	 * Always true, unlike Bukkit, where a departed player reports false.
	 */
	public boolean isOnline() {
		return true;
	}
}
