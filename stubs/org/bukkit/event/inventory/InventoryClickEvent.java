// Bukkit API stand-in: a click on a window slot.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public record InventoryClickEvent(Player getWhoClicked, ItemStack getCurrentItem) {
	public void setCancelled(boolean cancel) {}
}
