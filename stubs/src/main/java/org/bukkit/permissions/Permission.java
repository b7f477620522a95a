package org.bukkit.permissions;

/** Stand-in for Bukkit's Permission. */
public class Permission {
	private final String name;

	/**
	 * Holds no default or children.
	 */
	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
