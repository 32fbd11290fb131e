// Stand-in for the Bukkit API's Player: not an operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public boolean hasPermission(String permission) {
		return false;
	}

	public void kickPlayer(String message) {
		sendMessage("Kicked: " + message);
	}
}
