package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's Bukkit class. */
public final class Bukkit {
	static Server server;

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}
}
