/*
 * Holds the customsay.hear and customsay.say permission nodes the plugin checks.
 */
package me.dravevio.plugins.customsay;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission canHearCommand = new Permission("customsay.hear");
	public Permission canPerformCommand = new Permission("customsay.say");
}
