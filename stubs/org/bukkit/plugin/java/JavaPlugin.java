// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	static JavaPlugin created;
	final Path file;
	Map<String, Object> config;

	/**
	 * Bukkit's constructor fails outside its plugin class loader; this one reads plugin.yml from
	 * the classpath and adds a Command for each commands key.
	 */
	public JavaPlugin() {
		created = this;
		Map<String, Map<String, ?>> d = new Yaml().load(jar("plugin.yml"));
		d.get("commands").keySet().forEach(c -> getServer().commands.put(c, new Command()));
		file = getServer().folder.resolve("plugins/" + d.get("name") + "/config.yml");
		reloadConfig();
	}

	InputStream jar(String name) { return getClass().getResourceAsStream("/" + name); }
	/**
	 * Gives the last plugin constructed, whatever class is asked; Bukkit finds it through the
	 * class's loader.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> c) { return c.cast(created); }
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	public Plugin getConfig() { return this; }
	/**
	 * Only top-level keys work and non-string values throw, whereas Bukkit follows dotted paths
	 * and returns a value's toString.
	 */
	public String getString(String key) { return (String) config.get(key); }

	/**
	 * Reads the saved file or, if absent, the bundled one; Bukkit also takes missing keys from the
	 * bundled config as defaults.
	 */
	public void reloadConfig() {
		try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : jar("config.yml")) {
			config = new Yaml().load(in);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (Files.notExists(file)) Files.copy(jar("config.yml"), file);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
