// Stand-in for Bukkit's CommandSender; with no nodes it is the console, which has them all.
package org.bukkit.command;

import java.util.List;

public class CommandSender {

	String name;
	List<String> nodes;

	public CommandSender(String name, List<String> nodes) {
		this.name = name;
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		// Only listed nodes count here; Bukkit also applies op status, permission defaults and
		// child nodes.
		return nodes == null || nodes.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
