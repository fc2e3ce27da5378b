// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {

	String name;
	public CommandExecutor executor;

	/**
	 * Bukkit's Command constructors take no executor.
	 */
	public Command(String name, CommandExecutor executor) {
		this.name = name;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
