/*
 * Broadcasts a one-word message from a command sender to every online player holding the hear
 * permission, prefixed with a configured server name. onEnable loads the colour and name settings
 * into fields once, so later config edits are not seen until it runs again.
 */
package me.dravevio.plugins.customsay;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	String name = "";
	String person = "";
	String suffix = "";
	String command = "";

	@Override
	public void onEnable() {
		// Writes the bundled config only when none exists, so an edited config is kept.
		saveDefaultConfig();

		PluginManager pm = getServer().getPluginManager();
		pm.addPermission(new Permissions().canPerformCommand);

		name = getConfig().getString("settings.server-name");
		person = getConfig().getString("settings.player-name-colour");
		suffix = getConfig().getString("settings.message-suffix-colour");
		command = getConfig().getString("settings.command");
	}

	@Override
	public void onDisable() {
		getServer().getPluginManager().removePermission(new Permissions().canPerformCommand);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The label is compared with the configured command, ignoring case.
		if (commandLabel.equalsIgnoreCase(command) ) {
			// A message containing spaces arrives as several args and gets the usage reply
			// instead.
			if(args.length == 1) {
				if (sender.hasPermission(new Permissions().canPerformCommand)) {
					// When true, the sender's name in its configured colour sits between the
					// server name and message.
					if(getConfig().getBoolean("settings.player-name") == true) {
						sender.sendMessage(ChatColor.GREEN + "Command Successful!");
						for(Player p : Bukkit.getOnlinePlayers()) {
							if(p.hasPermission(new Permissions().canHearCommand)) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " " + ChatColor.translateAlternateColorCodes('&', person) + sender.getName() + ChatColor.GRAY + ": " + ChatColor.translateAlternateColorCodes('&', suffix) + args[0]);
							}
						}
					} else {
						sender.sendMessage(ChatColor.GREEN + "Command Successful!");
						for(Player p : Bukkit.getOnlinePlayers()) {
							if(p.hasPermission(new Permissions().canHearCommand)) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " " + ChatColor.translateAlternateColorCodes('&', suffix) + args[0]);
							}
						}
					}
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "Incorrect Arguments - /" + command + " [Message]");
			}	
		}
		// Returns true on every path, including unmatched labels.
		return true;
	}
}
