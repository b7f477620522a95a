/*
 * This plugin accepts multi-word messages, and each word is followed by a space, so broadcasts end
 * with a trailing space. The usage check is replaced by one on the configurable command name.
 */
package me.dravevio.plugins.customsay;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.junit.Test;

public class MainTest extends CustomSayTest {
	@Test
	public void broadcastReachesHearers() throws Exception {
		start(null);
		// "hello world" becomes "hello world " because each word gets its own trailing space.
		assertSaid("/say hello world", ChatColor.GREEN + "Command Successful!", "\u00a76[Server] \u00a7balice" + ChatColor.GRAY + ": \u00a7fhello world ");
		start("settings:\n  server-name: S\n  player-name: false\n  message-suffix-colour: '&e'\n  command: say\n");
		assertSaid("/say hi", ChatColor.GREEN + "Command Successful!", "S \u00a7ehi ");
	}

	@Override
	@Test
	public void wrongUsageIsRefused() throws Exception {
		// With the command set to shout, a one-word /say is refused, and the usage text names
		// /shout.
		start("settings:\n  command: shout\n");
		server.dispatch(alice, "/say hi");
		assertEquals(Arrays.asList(ChatColor.RED + "Incorrect Arguments - /shout [Message]"), alice.messages);
	}
}
