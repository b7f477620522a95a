package org.bukkit.command;

import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's CommandSender. */
public interface CommandSender {
	void sendMessage(String message);

	/**
	 * Bukkit's also has a String overload.
	 */
	boolean hasPermission(Permission perm);

	String getName();
}
