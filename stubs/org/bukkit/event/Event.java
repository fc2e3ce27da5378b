// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	public Player player;
	public boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit declares this on cancellable events, not on Event.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
