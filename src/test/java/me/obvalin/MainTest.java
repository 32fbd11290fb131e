/*
 * Drives the plug-in through the stub server. Each test deletes the config file and enables the
 * plug-in. It then dispatches command lines as a player, whose permission checks always fail, or
 * as a console, whose checks always pass. Finally it checks the messages each sender collected and
 * the YAML left on disk.
 */
package me.obvalin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Relative to the working directory; the stub JavaPlugin builds this path from the name in
	 * plugin.yml, so these tests expect that name to be FastLeave.
	 */
	private final Path config = Path.of("plugins/FastLeave/config.yml");
	private final Player player = new Player();
	private final CommandSender console = new CommandSender();

	@Before
	public void enable() throws Exception {
		// Deleting first means enabling starts without a config file, which lets the first test
		// check what enabling writes by default.
		Files.deleteIfExists(config);
		Bukkit.enable();
	}

	@Test
	public void enableSavesDefaultAndReloadReadsHandEdit() throws Exception {
		assertEquals(List.of("leavemessage: Thanks for playing!"), Files.readAllLines(config));
		Files.writeString(config, "leavemessage: Edited\n");
		// The console shows the hand-edited value, so the command rereads the file rather than
		// keeping the loaded copy.
		Bukkit.dispatchCommand(console, "leavereload");
		assertEquals(List.of("§2Config reloaded, message changed to : Edited"), console.messages);
	}

	@Test
	public void helpGivesAdminLinesToConsoleOnly() {
		Bukkit.dispatchCommand(player, "leavehelp");
		Bukkit.dispatchCommand(console, "leavehelp");
		// The counts differ by three, so three help lines depend on a permission the stub player
		// never has.
		assertEquals(3, player.messages.size());
		assertEquals(6, console.messages.size());
	}

	@Test
	public void guiIsDisabled() {
		Bukkit.dispatchCommand(console, "leavegui");
		assertEquals(List.of("§4This has been disabled due to a bug, fix coming soon!"), console.messages);
	}

	@Test
	public void flKicksPlayerAndConsoleGetsNoReply() {
		// The player's kick shows up as a message through the stub's kickPlayer, while the
		// console's command produces no message at all.
		Bukkit.dispatchCommand(player, "fl");
		Bukkit.dispatchCommand(console, "leave");
		assertEquals(List.of("Kicked: Thanks for playing!"), player.messages);
		assertEquals(List.of(), console.messages);
	}

	@Test
	public void setLeaveMessageSavesItAndLeaveMessageTellsIt() throws Exception {
		Bukkit.dispatchCommand(console, "setleavemessage");
		Bukkit.dispatchCommand(player, "setleavemessage Hi");
		// Splitting on runs of spaces gives two words here, and the reply and saved file show them
		// joined by one space.
		Bukkit.dispatchCommand(console, "setleavemessage Bye now");
		Bukkit.dispatchCommand(player, "leavemessage");
		assertEquals(List.of("§4Please specify a message!", "§aMessage set to: Bye now"), console.messages);
		assertEquals(List.of("§4You do NOT have permissions!", "§bBye now"), player.messages);
		assertEquals(List.of("leavemessage: Bye now"), Files.readAllLines(config));
	}
}
