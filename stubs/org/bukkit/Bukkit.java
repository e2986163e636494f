// Bukkit API stand-in: the server, its players and their console.
package org.bukkit;

import com.norbero.main.Main;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	private static Bukkit server;
	public final File folder;
	private final Main plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Bukkit(File folder) {
		server = this;
		this.folder = folder;
		plugin = new Main();
		plugin.onEnable();
	}

	public static Bukkit getServer() { return server; }
	public static Player getPlayer(String name) { return server.players.get(name); }
	/**
	 * The holder argument is ignored, whereas Bukkit's createInventory records it as the
	 * inventory's holder.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	public Player play(String line) throws Exception {
		String[] w = line.split(" ");
		Player p = players.computeIfAbsent(w[0], Player::new);
		if (w.length == 1) return p;
		if (w[1].equals("op")) p.op = true;
		if (w[1].equals("click")) {
			InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory().getItem(Integer.parseInt(w[2])));
			// Calls every handler method with the click event whatever its parameter type, unlike
			// Bukkit, which dispatches by event type.
			for (Listener l : listeners) for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
		}
		if (w[1].startsWith("/")) {
			String name = w[1].substring(1);
			plugin.onCommand(p, () -> name, name, Arrays.copyOfRange(w, 2, w.length));
		}
		return p;
	}

	public static void main(String[] args) throws Exception {
		Bukkit s = new Bukkit(new File("plugins/Trade"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) s.play(in.nextLine());
	}
}
