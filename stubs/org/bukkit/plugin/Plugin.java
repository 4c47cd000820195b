// Stand-in for Bukkit's Plugin, its own configuration too.
package org.bukkit.plugin;

public interface Plugin {
	Plugin getConfig();
	String getString(String key);
	void reloadConfig();
	void onEnable();
	void onDisable();
}
