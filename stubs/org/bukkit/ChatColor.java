// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		// Only lowercase codes are replaced here; Bukkit also accepts uppercase ones.
		return text.replaceAll(Pattern.quote("" + code) + "(?=[0-9a-fk-or])", "§");
	}
}
