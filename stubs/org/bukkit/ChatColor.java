// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_RED, GOLD, BLUE, GREEN, AQUA, BOLD, RESET;

	public String toString() {
		return "§" + "2469ablr".charAt(ordinal());
	}
}
