package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's Player: keeps and prints each message it is sent. */
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(Permission perm) {
		// Only listed names count, whereas Bukkit applies the permission's default when unset.
		return permissions.contains(perm.getName());
	}

	@Override
	public String getName() {
		return name;
	}
}
