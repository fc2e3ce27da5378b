// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;
	List<String> nodes;

	public Player(String name, List<String> nodes) {
		this.name = name;
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public boolean isOnline() {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
