package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's PluginManager. */
public class PluginManager {
	private final Set<String> permissions = new HashSet<>();

	public void addPermission(Permission perm) {
		// Unlike Bukkit, names are compared case-sensitively.
		if (!permissions.add(perm.getName())) {
			throw new IllegalArgumentException(perm.getName() + " is already defined");
		}
	}

	public void removePermission(Permission perm) {
		permissions.remove(perm.getName());
	}
}
