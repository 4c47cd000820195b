/*
 * Suggests the single subcommand, reload, while only one argument has been typed and it is still a
 * prefix of that word.
 */
package hu.lanratix;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabComp implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		return args.length == 1 && "reload".startsWith(args[0]) ? List.of("reload") : List.of();
	}
}
