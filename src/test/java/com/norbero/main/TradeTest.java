/*
 * Scripts commands and slot clicks through the stub server, then checks that after both players
 * click slot 26 alice has open the very window bob had before.
 */
package com.norbero.main;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class TradeTest {
	@Test
	public void bothConfirmSwapsTheWindows() throws Exception {
		Bukkit server = new Bukkit(new File("target/plugins/Trade"));
		Player bob = server.play("bob /trade bob");
		server.play("bob click 26");
		Player alice = server.play("alice /trade bob");
		Inventory bobs = bob.getOpenInventory();
		server.play("alice click 26");
		server.play("bob click 26");
		assertSame(bobs, alice.getOpenInventory());
	}
}
