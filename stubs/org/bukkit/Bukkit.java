// Stand-in for the Minecraft server: enables the plug-in, then runs each line of standard input as a command.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import me.obvalin.Main;
import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Main plugin;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Registers nothing, unlike Bukkit, whose plugin manager hooks the listener's event handlers
	 * up to server events.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public static void enable() {
		plugin = new Main();
		plugin.onEnable();
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String name = words[0];
		ConfigurationSection commands = plugin.description.getConfigurationSection("commands");
		for (String command : commands.getKeys(false)) {
			if (commands.getStringList(command + ".aliases").contains(words[0])) {
				name = command;
			}
		}
		if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + name);
		}
	}

	public static void main(String[] args) {
		enable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			dispatchCommand(line.startsWith("/") ? new Player() : new CommandSender(), line.replaceFirst("^/", ""));
		}
		plugin.onDisable();
	}
}
