// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(Server getWorld, double x, double y, double z) {
	/**
	 * Returns a new Location, unlike Bukkit's add, which changes this one and returns it.
	 */
	public Location add(double a, double b, double c) { return new Location(getWorld, x + a, y + b, z + c); }
}
