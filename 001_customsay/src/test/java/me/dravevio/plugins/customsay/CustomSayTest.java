/*
 * Runs shared checks on a CustomSay plugin's Main through the stub server. start rebuilds three
 * players and a new server each call, optionally writing config.yml into the plugin's data folder
 * first. It then loads the plugin from the plugin.yml on the test classpath. assertSaid sends a
 * line as alice and checks who receives what, so subclasses only supply the expected texts.
 */
package me.dravevio.plugins.customsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each plugin's MainTest runs these on its own Main. */
public abstract class CustomSayTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Recreated by each start call, so messages never carry over between starts: alice may say and
	 * hear, bob may only hear, and carol has no permission.
	 */
	Player alice, bob, carol;
	Server server;

	JavaPlugin start(String config) throws Exception {
		File data = new File(folder.getRoot(), "CustomSay");
		if (config != null) {
			// With a null config no folder is made, so the plugin must write its own default
			// config.
			data.mkdirs();
			Files.write(new File(data, "config.yml").toPath(), config.getBytes());
		}
		alice = new Player("alice", "customsay.say", "customsay.hear");
		bob = new Player("bob", "customsay.hear");
		carol = new Player("carol");
		server = new Server(folder.getRoot(), Arrays.asList(alice, bob, carol));
		return server.load(getClass().getClassLoader());
	}

	void assertSaid(String line, String success, String message) {
		server.dispatch(alice, line);
		// alice gets the success reply before the broadcast, since she also holds customsay.hear.
		assertEquals(Arrays.asList(success, message), alice.messages);
		assertEquals(Arrays.asList(message), bob.messages);
		assertTrue(carol.messages.isEmpty());
	}

	@Test
	public void senderWithoutPermissionIsRefused() throws Exception {
		start(null);
		server.dispatch(bob, "/say hi");
		assertEquals(Arrays.asList(ChatColor.RED + "You do not have permission to use this command!"), bob.messages);
		assertTrue(alice.messages.isEmpty());
	}

	@Test
	public void wrongUsageIsRefused() throws Exception {
		start(null);
		server.dispatch(alice, "/say");
		// Two words give two arguments, which these plugins refuse; the 003 MainTest overrides
		// this test.
		server.dispatch(alice, "/say hello world");
		String usage = ChatColor.RED + "Incorrect Arguments - /say [Message]";
		assertEquals(Arrays.asList(usage, usage), alice.messages);
		assertTrue(bob.messages.isEmpty());
	}

	@Test
	public void enableWritesConfigAndEnablesAgainAfterDisable() throws Exception {
		start(null).onDisable();
		assertTrue(new File(folder.getRoot(), "CustomSay/config.yml").isFile());
		// Reuses the same server and PluginManager, so permissions added by the first enable must
		// be removed by onDisable, or addPermission throws on the duplicate.
		server.load(getClass().getClassLoader());
	}
}
