/*
 * Broadcasts a one-word /say message, decorated with colour codes from the config, to every online
 * player who holds the hear permission. onEnable writes the default config, registers the say
 * permission and caches three config strings in fields that onCommand then reads. A settings flag
 * chooses whether the sender's name appears in the broadcast.
 */
package me.dravevio.plugins.customsay;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  {
	/**
	 * Stays empty until onEnable copies the config values in.
	 */
	String name = "";
	String person = "";
	String suffix = "";
	
	@Override
	public void onEnable() {
		this.saveDefaultConfig();
		PluginManager pm = this.getServer().getPluginManager();
		pm.addPermission(new Permissions().canPerformCommand);
		name = this.getConfig().getString("settings.server-name");
		person = getConfig().getString("settings.player-name-colour");
		suffix = getConfig().getString("settings.message-suffix-colour");
	}
	
	@Override
	public void onDisable() {
		this.getServer().getPluginManager().removePermission(new Permissions().canPerformCommand);
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Any other label skips every branch but still returns true.
		if (commandLabel.equalsIgnoreCase("say")) {
			// Only exactly one argument passes; a message split by spaces into several arguments
			// gets the usage reply.
			if (args.length == 1) {
				if (sender.hasPermission(new Permissions().canPerformCommand)) {
					// A missing key reads as false, so the nameless format is used.
					if(getConfig().getBoolean("settings.player-name")==true){
					sender.sendMessage(ChatColor.GREEN + "Succesfully Shouted!");
					for(Player p : Bukkit.getOnlinePlayers()){
						if(p.hasPermission(new Permissions().canHearCommand)){
						// With name "&cServer", person "&e", sender Steve, suffix "&f" and
						// argument "hi", this gives "§cServer §eSteve§7: §fhi".
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " " + ChatColor.translateAlternateColorCodes('&', person) + sender.getName() + ChatColor.GRAY + ": " + ChatColor.translateAlternateColorCodes('&', suffix) + args[0]);
					}
				}} else { sender.sendMessage(ChatColor.GREEN + "Succesfully Shouted!");
				for(Player p : Bukkit.getOnlinePlayers()){
					if(p.hasPermission(new Permissions().canHearCommand)){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " " + ChatColor.translateAlternateColorCodes('&', suffix) + args[0]);
				}
			}
		}} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				}
					} else {
						sender.sendMessage(ChatColor.RED + "Incorrect Arguments - /say [Message]");
					}
		} 
						// Returning true keeps Bukkit from also printing the command's usage text.
						return true;
		}
	}
