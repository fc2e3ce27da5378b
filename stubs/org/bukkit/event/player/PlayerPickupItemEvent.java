// Stand-in for Bukkit's PlayerPickupItemEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;

/**
 * Bukkit's event also carries the item and remaining count; this one doesn't.
 */
public class PlayerPickupItemEvent extends Event {
}
