// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public interface Plugin {

	/**
	 * Bukkit returns a FileConfiguration here, not this library's type.
	 */
	YamlConfiguration getConfig();
}
