/*
 * A Bukkit plugin that runs a two-player trade started with /trade <name>. The command builds a
 * pair holding both players and two 27-slot inventories, each with a Confirm item in the last
 * slot, and opens one for each player. A click listener watches for that Confirm item; each click
 * marks the clicker ready, and once both are ready each player is shown the other's inventory. The
 * inTrade flag and the single tradePair field allow one trade at a time.
 */
package com.norbero.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Until trade() swaps them, inv belongs to p1 and inv2 to p2.
	 */
	public class pair {
	    /**
	     * Both titles must equal the literal that click() compares, or Confirm clicks go
	     * unnoticed.
	     */
	    private Inventory inv = Bukkit.getServer().createInventory(null, 27, "\ufffd6Trade");
	    private Inventory inv2 = Bukkit.getServer().createInventory(null, 27, "\ufffd6Trade");
	    Player p1;
	    Player p2;
	    Boolean p1confirm = false;
	    Boolean p2confirm = false;
	    
	    private pair(Player pa1, Player pa2) {
	    	this.p1 = pa1;
	    	this.p2 = pa2;
	    }
	    /**
	     * Players are compared by reference, so each call sets at most the clicker's own flag.
	     */
	    public void setConfirm (Player pl) {
	    	if(this.p1 == pl){
	    		this.p1confirm = true;
	    	}
	    	if(this.p2 == pl) {
	    		this.p2confirm = true;
	    	}
	    }
	    public boolean bothConfirmed() {
			return this.p1confirm && this.p2confirm;
	    }
	    public void inventoryOpen() {
	    	// Bukkit.getPlayer gives null for a name with no online player; the command has
	    	// already set inTrade, so it must be cleared here.
	    	if(this.p2 == null) {
	    		this.p1.sendMessage(prefix + "\ufffd6Der Spieler \ufffdc" + "\ufffd6 ist nicht online!");
	    		// no partner, so release the trade lock again
	    		inTrade = false;
	    	} else {
	    		ItemStack item = new ItemStack(Material.NETHER_STAR);
			    ItemMeta meta = item.getItemMeta();
			    meta.setDisplayName(ChatColor.GREEN + "Confirm");
			    item.setItemMeta(meta);
		    	// Slot 26 is the last of the 27 slots.
		    	inv.setItem(26, item);
		    	inv2.setItem(26, item);
		    	this.p1.openInventory(inv);
		    	this.p2.openInventory(inv2);
	    	}
	    }
	    public void sendMessage(String msg) {
	    	this.p1.sendMessage(msg);
	    	this.p2.sendMessage(msg);
	    }
	    /**
	     * Each player now sees the items the partner placed.
	     */
	    public void trade() {
	    	this.p1.openInventory(this.inv2);
	    	this.p2.openInventory(this.inv);
	    }
	}
    public static String prefix = "§7[§6Trade§7] ";
    public static String noPerm = prefix + "§cYou dont have permission to do this";
    public static String usage = prefix + "§6Usage: /trade <Spieler>";
    boolean inTrade = false;
    public pair tradePair;
    
	public void onEnable() {
	    System.out.println(prefix + "Enabled");
	    getServer().getPluginManager().registerEvents(this, this);
	    getConfig().options().copyDefaults();
	    // Writes the bundled config.yml if none exists; onCommand reads its use-permission and
	    // permission keys.
	    saveDefaultConfig();
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player p)) return false;
		if(cmd.getName().equalsIgnoreCase("trade")) {
			if(!getConfig().getBoolean("use-permission")) {
				if(this.inTrade) {
					p.sendMessage(ChatColor.RED + "Der Spieler tradet gerade!");
				} else {
					if(args.length != 0) {
						Player t = Bukkit.getPlayer(args[0]);
						// Set before inventoryOpen, which may clear it again.
						this.inTrade = true;
						tradePair = new pair(p, t);
						tradePair.inventoryOpen();
					} else {
						p.sendMessage(usage);
					}
				}
			}else if (getConfig().getBoolean("use-permission") && p.hasPermission(getConfig().getString("permission"))) {
				if(this.inTrade) {
					p.sendMessage(ChatColor.RED + "Der Spieler tradet gerade!");
				} else {
					if(args.length != 0) {
						Player t = Bukkit.getPlayer(args[0]);
						this.inTrade = true;
						tradePair = new pair(p, t);
						tradePair.inventoryOpen();
					} else {
						p.sendMessage(usage);
					}
				}
			}else {
				p.sendMessage(noPerm);
			}
		}
		// Returning true keeps Bukkit from printing the usage text.
		return true;
	}
	
	@EventHandler
	public void click(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(p.getOpenInventory().getTitle().equals("\ufffd6Trade")) {
			if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null) {
				// Only the Confirm click is cancelled; other clicks pass, so players can place
				// items.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Confirm")) {
					e.setCancelled(true);
					p.sendMessage("Du bist bereit");
					tradePair.setConfirm(p);
					if (tradePair.bothConfirmed()) {
						tradePair.sendMessage(ChatColor.GREEN + "Ihr habt getradet");
						tradePair.trade();
						// Releases the lock so a new /trade can start.
						this.inTrade = false;
					}
				}
			}
		}
	}
}
