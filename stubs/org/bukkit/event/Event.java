// Stand-in for the base of Bukkit's events: the player and the cancel flag.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	Player player;
	public boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
