// Stand-in for a Bukkit server: also its console, plugin manager, scheduler and world.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.ArmorStand;
import org.bukkit.plugin.Plugin;

public class Server {
	public final Path folder;
	public final Map<String, Command> commands = new HashMap<>();
	public final List<ArmorStand> stands = new ArrayList<>();
	final Map<Runnable, Long> tasks = new HashMap<>();

	public Server(Path folder) { this.folder = folder; Bukkit.server = this; }
	public Server getPluginManager() { return this; }
	/**
	 * Registers nothing, unlike Bukkit, so events reach the listener only when its handlers are
	 * called directly.
	 */
	public void registerEvents(Object listener, Plugin p) {}
	public Command getPluginCommand(String name) { return commands.get(name); }
	/**
	 * Tasks are keyed by Runnable, so scheduling the same one twice keeps one run with the later
	 * delay, unlike Bukkit, which runs it twice.
	 */
	public void runTaskLater(Plugin p, Runnable r, long delay) { tasks.put(r, delay); }
	public void tick() {
		new HashMap<>(tasks).forEach((r, left) -> { if (left > 1) tasks.put(r, left - 1); else { tasks.remove(r); r.run(); } });
	}
	/**
	 * Always spawns an ArmorStand whatever class is asked, unlike Bukkit, so any other class fails
	 * the cast.
	 */
	public <T> T spawn(Location l, Class<T> c) {
		ArmorStand a = new ArmorStand();
		a.location = l;
		stands.add(a);
		return c.cast(a);
	}
	public void sendMessage(String m) { System.out.println(m); }
}
