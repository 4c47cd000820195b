// Stand-in for Bukkit's plugin command.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;
	public TabCompleter completer;

	/**
	 * Stores null as given, whereas Bukkit's PluginCommand falls back to the owning plugin.
	 */
	public void setExecutor(CommandExecutor e) { executor = e; }
	public void setTabCompleter(TabCompleter t) { completer = t; }
}
