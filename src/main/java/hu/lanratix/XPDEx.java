/*
 * Handles the xpd command. With no arguments it sends a usage line or a denial line, depending on
 * the xpd.reload permission. With the single argument reload, it reloads the plugin configuration
 * for permitted senders. Message texts come from the configuration once, when the executor is
 * built, and are sent behind the configured prefix with ampersand colour codes translated.
 */
package hu.lanratix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class XPDEx implements CommandExecutor {
	
	/**
	 * Looks up the running plugin instance by its main class. This runs at construction, so the
	 * plugin must already be loaded.
	 */
	Plugin plugin = main.getPlugin(main.class);
	String prefix = plugin.getConfig().getString("prefix");
	String reload = plugin.getConfig().getString("reload-message");
	String pdeny = plugin.getConfig().getString("permission-deny");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 0) {
			usage(sender);
			return true;
		} else if (args.length == 1) {
			if(args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("xpd.reload")) {
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + reload));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + pdeny));
				}
				return true;
			}
		}
		// Returning false for any other argument count or word lets the server show the command's
		// registered usage text.
		return false;
	}
	
	public void usage(CommandSender sender) {
		if (sender.hasPermission("xpd.reload")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§c§l[§4§l!§c§l] §6Usage: §e§l/xpd §a§lreload §7|"));
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§c§l[§4§l!§c§l] You do not have permission to use this!"));
		}
	}



}
