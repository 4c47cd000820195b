// Stand-in for Bukkit's Player; operators hold the undeclared permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean isOp) implements CommandSender {
	public boolean hasPermission(String p) { return isOp; }
	public void sendMessage(String m) { System.out.println(name + ": " + m); }
}
