// Bukkit API stand-in: an online player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	public boolean op;
	private Inventory open = new Inventory(36, "Crafting");

	public Player(String name) { this.name = name; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Ignores the permission name and answers with op alone, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return op; }
	public Inventory getOpenInventory() { return open; }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + ": opens " + inventory);
	}
}
