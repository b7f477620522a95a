/*
 * Broadcasts a message typed by a permitted sender to every online player who holds the listening
 * permission, prefixed with a colour-coded server name. onEnable saves the default config,
 * registers a permission and caches four config strings that onCommand later uses. The
 * settings.player-name flag is read from config on every command and decides whether the sender's
 * name appears. onDisable removes the registered permission.
 */
package me.dravevio.plugins.customsay;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * Filled only in onEnable, so config edits to these four values are not seen by onCommand
     * until it runs again.
     */
    String name = "";
	String person = "";
	String suffix = "";
	String command = "";
	
    public void onEnable()
    {     
        this.saveDefaultConfig();
        PluginManager pm = this.getServer().getPluginManager();
        pm.addPermission(new Permissions().canPerformCommand);
        name = getConfig().getString("settings.server-name");
        person = getConfig().getString("settings.player-name-colour");
        suffix = getConfig().getString("settings.message-suffix-colour");
        command = getConfig().getString("settings.command");
    }
 
    public void onDisable()
    {
    	PluginManager pm = this.getServer().getPluginManager();
        pm.removePermission(new Permissions().canPerformCommand);
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {    	
     // The label is matched against the configured command ignoring case; a mismatch or an empty
     // argument list both fall through to the usage message.
     if (commandLabel.equalsIgnoreCase(command) && args.length > 0)
	{	
	StringBuilder sb = new StringBuilder();
	for (int i = 0; i < args.length; i ++)
	{
	  sb.append(args[i]).append(" ");
	}
	// Every word gets a trailing space, so "a b" becomes "a b ".
	String message = sb.toString();

	if(sender.hasPermission(new Permissions().canPerformCommand))
	{
		if(getConfig().getBoolean("settings.player-name") == true)
		{
			sender.sendMessage(ChatColor.GREEN + "Command Successful!");
			for(Player p : Bukkit.getOnlinePlayers())
			{
				if(p.hasPermission(new Permissions().canHearCommand))
				{
					// Alternate codes use '&', so a name of "&6[S]" becomes gold "[S]"; the result
					// reads name, space, coloured sender name, gray ": ", suffix colour, message.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " "
							+ ChatColor.translateAlternateColorCodes('&', person) + sender.getName() + ChatColor.GRAY + ": " + ChatColor.translateAlternateColorCodes('&', suffix) + message);
				}
			}
			return true;
		}
		else
		{
			sender.sendMessage(ChatColor.GREEN + "Command Successful!");
			for(Player p : Bukkit.getOnlinePlayers())
			{
				if(p.hasPermission(new Permissions().canHearCommand))
				{
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', name) + " " + ChatColor.translateAlternateColorCodes('&', suffix) + message);
				}
			}
			return true;
		}
	}
	else
	{
		sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
		return true;
	}
    
    
}
     else
     {
	     // Returning true stops Bukkit from also printing the command's own usage text.
	     sender.sendMessage(ChatColor.RED + "Incorrect Arguments - /" +  command + " [Message]");
	     return true;
     }
    }
}
