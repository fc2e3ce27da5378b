// Stand-in for Bukkit's plugin.
package org.bukkit.plugin;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public interface Plugin {

	public YamlConfiguration getConfig();
}
