/*
 * A Bukkit plugin entry point that starts the Metrics object, writes default config values to disk
 * and registers Listeners on enable, then serves chat commands. All the commands share one config
 * key, leavemessage: /setleavemessage writes and saves it, /leavereload rereads it from disk,
 * /leavemessage shows it, and /leave kicks the player with it as the reason.
 */
package me.obvalin;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
public void onEnable() {
//Start of Metrics, allows for server analytics
try {
    // An IOException from building or starting Metrics is only printed, so enabling continues
    // below.
    Metrics metrics = new Metrics(this);
    metrics.start();
	} catch (IOException e) {
    	System.out.println("Error Submitting stats!");
	//End of Metrics
	}
// copyDefaults(true) then saveConfig fills keys missing from config.yml with the bundled defaults
// and writes the file, so leavemessage exists before any command reads it.
getConfig().options().copyDefaults(true);
saveConfig();
this.getLogger().info("FastLeave Enabled!");
Bukkit.getServer().getPluginManager().registerEvents(new Listeners(), this);
}

public void onDisable() {
	  this.getLogger().info("FastLeave Disbaled!");
	 }

/**
 * Each block tests a different command name, so at most one runs. The method always returns true,
 * so Bukkit never prints usage text.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if (cmd.getName().equalsIgnoreCase("leavegui")) {
		if (!sender.hasPermission("fastleave.GUI")) {
			sender.sendMessage(ChatColor.DARK_RED + "You do NOT have permissions!");
			return true;//Ends code, does not run remaining commands.
		}
		sender.sendMessage(ChatColor.DARK_RED + "This has been disabled due to a bug, fix coming soon!");
		}
	
		
	if (cmd.getName().equalsIgnoreCase("leavehelp")) {
		sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.RESET + ChatColor.BLUE + ChatColor.BOLD + "FastLeave V0.3 help!" + ChatColor.GOLD + "]");
		sender.sendMessage(ChatColor.AQUA + "/fl and /leave - Leaves server!");
		sender.sendMessage(ChatColor.AQUA + "/leavemessage - Tells you the leave message!");	
		// Senders without fastleave.admin see only the first two help lines.
		if (!sender.hasPermission("fastleave.admin")) {
			return true;//Ends code, does not run remaining commands.
		}
		sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.RESET + ChatColor.BLUE + ChatColor.BOLD + "All text bellow here requires the permission fastleave.admin!" + ChatColor.GOLD + "]");
		sender.sendMessage(ChatColor.AQUA + "/leavereload - Reload the config!");
		sender.sendMessage(ChatColor.AQUA + "/setleavemessage <message> - Sets the leave message!");	
		}
		
	if (cmd.getName().equalsIgnoreCase("leavereload")) {
		if (!sender.hasPermission("fastleave.admin")) {
			sender.sendMessage(ChatColor.DARK_RED + "You do NOT have permissions!");
			return true;//Ends code, does not run remaining commands.
		}
	// Rereads config.yml from disk, picking up edits made while the server runs.
	reloadConfig();
	sender.sendMessage(ChatColor.DARK_GREEN + "Config reloaded, message changed to : "  + getConfig().getString ("leavemessage"));
	}

	
	if (cmd.getName().equalsIgnoreCase("leavemessage")) {
	sender.sendMessage(ChatColor.AQUA + getConfig().getString ("leavemessage"));
		}
	
	if (cmd.getName().equalsIgnoreCase("leave")) {
	// Console and other non-player senders get no response from /leave.
	if (sender instanceof Player) { Player player = (Player) sender;
		
    player.kickPlayer(getConfig().getString("leavemessage"));
		}
	}

	
	if (cmd.getName().equalsIgnoreCase("setleavemessage")) {
		if (!sender.hasPermission("fastleave.admin")) {
			sender.sendMessage(ChatColor.DARK_RED + "You do NOT have permissions!");
			return true;//Ends code, does not run remaining commands.
		}
    if (args.length == 0) {
    	sender.sendMessage(ChatColor.DARK_RED + "Please specify a message!");
    	return true;//Ends code, does not run remaining commands.
    }
    
    	StringBuilder bui = new StringBuilder();
    	// Words are joined with a trailing space, then trimmed: args {"See","you"} give "See you "
    	// and then "See you".
    	for (int i = 0; i < args.length; i++) {
    	bui.append(args[i] + " ");
    	}
    	String message = bui.toString().trim();
    	getConfig().set("leavemessage", message);
    	// Saving makes the new message survive a /leavereload or a restart.
    	saveConfig();
    	
    	sender.sendMessage(ChatColor.GREEN + "Message set to: " + message);
    	
    	this.getLogger().info(ChatColor.AQUA + "The FastLeave message has been changed to:" + message);  	
	}
    return true;
	}
}
