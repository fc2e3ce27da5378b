/*
 * Chat prefix carrying § color codes, and a plain console prefix.
 */
package de.raltenor.block_build;

public class Strings {
	
	public static String BB_CHAT = "§8[§6Block Build§8] §7";
	public static String BB_CONSOLE = "[Block Build] ";
	public static String BB_Version = "3.0 BETA";

}
