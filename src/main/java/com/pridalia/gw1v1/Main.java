/*
 * Runs a chest-menu flow on a Bukkit server for challenging another player to a 1v1. On enable it
 * builds template menu items, tags each through NBT with a "name" and a current "option" index,
 * and keeps them in GUIobjects. The /1v1 command with an online player's name opens the 27-slot
 * "1v1 Options" menu. Clicks there cycle each item's option and rewrite its lore and tags; the
 * accept item turns the chosen options into a 9-slot "1v1 Challenge" menu for the opponent. Clicks
 * in that second menu read the challenger's UUID back from the tags and message both players; the
 * two menus are told apart only by their titles.
 */
package com.pridalia.gw1v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R2.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

/**
 * Serves as both the plugin and the click listener; onEnable registers this same instance for
 * events.
 */
public class Main extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable, so it stays null until the plugin has been enabled.
	 */
	public static Plugin plugin;
	/**
	 * Templates keyed by the same string that setMeta writes into their "name" tag, each stored at
	 * option 1 so a new menu opens on the first choice; openGUI and onClick copy these back into
	 * slots to reset them.
	 */
	public static Map<String, ItemStack> GUIobjects = new HashMap<String , ItemStack>();
	public void onEnable() {
		// Without this registration onClick never runs, so menu clicks would not be cancelled and
		// items could be taken out.
		getServer().getPluginManager().registerEvents(this, this);
		this.plugin = this;
		
		
		
		// A bold green line marks the selected option and gray lines the others; onClick rebuilds
		// this same pattern each time an option changes.
		List<String> lore2 = new ArrayList<>();
		lore2.add(tcc("&a&l-Use PVP Kit"));
		lore2.add(tcc("&7-Use Your Own Inventory"));
		ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		addLore(lore2, "&cChoose your kit:", chestplate);
		setMeta(chestplate, 1, "chestplate");
		
		// setMeta returns a tagged copy, and that copy is what gets stored, not the chestplate
		// object built above.
		GUIobjects.put("chestplate", setMeta(chestplate, 1, "chestplate"));
		
		List<String> lore3 = new ArrayList<>();
		lore3.add(tcc("&a&l-Iron Warriors"));
		lore3.add(tcc("&7-Leather Archers"));
		lore3.add(tcc("&7-Diamond Knights"));
		ItemStack ironsword = new ItemStack(Material.IRON_SWORD, 1);
		addLore(lore3, "&cChoose kit:", ironsword);
		
		GUIobjects.put("ironsword", setMeta(ironsword, 1, "ironsword"));
		
        List<String> lore4 = new ArrayList<>();
        lore4.add(tcc("&a&l-Health Potion PVP"));
        lore4.add(tcc("&7-Soup PVP"));
        // Arguments are the type, level 1, splash true and extended false, giving a splash healing
        // potion as the icon.
        Potion potion = new Potion(PotionType.INSTANT_HEAL, 1, true, false);
        ItemStack health = potion.toItemStack(1);
        addLore(lore4, "&cHealing Options:", health);
        setMeta(health, 1, "health");
		
        GUIobjects.put("health", setMeta(health, 1, "health"));
        
        List<String> lore5 = new ArrayList<>();
        lore5.add(tcc("&a&l-Your items are the same afterwards."));
        lore5.add(tcc("&7-Items are used normally."));
        ItemStack diamondsword = new ItemStack(Material.DIAMOND_SWORD, 1);
        addLore(lore5, "&cInformation:", diamondsword);
		
        GUIobjects.put("diamondsword", setMeta(diamondsword, 1, "diamondsword"));
		
		
        List<String> lore6 = new ArrayList<>();
        lore6.add(tcc("&a&l-Give Back Losers Items on Win"));
        lore6.add(tcc("&7-Keep Losers Items on Win"));
        // Dye damage values run opposite to wool colour data, hence 15 minus the wool value to get
        // the red dye.
        ItemStack reddye = new ItemStack(Material.INK_SACK, 1, (short) 0, (byte) (15 - DyeColor.RED.getData()));
        addLore(lore6, "&cInformation:", reddye);
        
        GUIobjects.put("reddye", setMeta(reddye, 1, "reddye"));
        
        // The order of these seven amounts must match the wager mapping in the accept handler,
        // where index 1 is $0 and 7 is $250,000.
        List<String> lore7 = new ArrayList<>();
        lore7.add(tcc("&a&l-$0"));
        lore7.add(tcc("&7-$500"));
        lore7.add(tcc("&7-$2,500"));
        lore7.add(tcc("&7-$10,000"));
        lore7.add(tcc("&7-$50,000"));
        lore7.add(tcc("&7-$100,000"));
        lore7.add(tcc("&7-$250,000"));
        ItemStack emerald = new ItemStack(Material.EMERALD, 1);
        addLore(lore7, "&cWager:", emerald);
        
        GUIobjects.put("emerald", setMeta(emerald, 1, "emerald"));
        
        List<String> lore8 = new ArrayList<>();
				// Wool takes the colour data directly, unlike the dye items above.
				ItemStack accept = new ItemStack(Material.WOOL, 1, (short) 0, DyeColor.LIME.getData());
				addLore(lore8, "&aConfirm this match.", accept);
		GUIobjects.put("accept", setMeta(accept, 1, "accept"));
        
        List<String> lore9 = new ArrayList<>();
				ItemStack deny = new ItemStack(Material.WOOL, 1, (short) 0, DyeColor.RED.getData());
				addLore(lore9, "&cDeny this match.", deny);
		GUIobjects.put("deny", setMeta(deny, 1, "deny"));
	}
	public void displayHelp(Player player) { //This gets run when someone does any other command than the ones handled in onCommand.
    	player.sendMessage(tcc("&c1v1 Commands:"));
    	player.sendMessage(tcc("&c/1v1 [Player] &7- &cSends 1v1 invitation to opponent."));
    	player.sendMessage(tcc("&c/1v1 Top &7- &cDisplays the top 1v1ing players."));
    	player.sendMessage(tcc("&c/1v1 Info &7- &cRead more information about the 1v1ing plugin."));
    }
	/**
	 * Only the 1v1 command is handled here; any other command name returns false so Bukkit falls
	 * back to its usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// The menus need a player, so the console is only told so.
    	if (!(sender instanceof Player)){ sender.sendMessage(tcc("&cOnly players can use /1v1.")); return true; }
    	Player player = (Player) sender;
    	if(cmd.getName().equalsIgnoreCase("1v1")){
    		if (args.length > 0){
    			// The player lookup comes before the keyword checks, so an online player whose
    			// exact name is "Info" or "Help" gets the menu instead.
    			Player target = Bukkit.getPlayerExact(args[0]);
    			if (target != null){ //A non-null result means the argument named an online player.
            		openGUI(player, target);
	        	}
    			else{
	    			if (args[0].equalsIgnoreCase("Info")){
	                	player.sendMessage(tcc("&cArenaCraft's 1v1 Plugin Info:"));
	                	player.sendMessage(tcc("&7I've always wanted a way to be able to gamble other players with organized 1v1s and it's finally here. I hope you all enjoy!"));
	                	player.sendMessage("Creator: Casey Marsh");
	                	player.sendMessage("Developer: Jordan Vale");
	    			}
	    			else if (args[0].equalsIgnoreCase("Top") || args[0].equalsIgnoreCase("confirm")){
	    				
	    			}else if (args[0].equalsIgnoreCase("Help")){
	    				displayHelp(player);
	    			}else{
	    				displayHelp(player);
	    			}
    			}
    		}
    		else{ displayHelp(player); }
    		return true;
    	}
    	return false;
    }
    /**
     * Turns '&' colour codes into Minecraft colour codes; every visible text in the menus goes
     * through it.
     */
    public String tcc(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
    /**
     * Changes the given item in place and returns that same object; the lore lines are set as
     * given, so callers translate them with tcc first.
     */
    public ItemStack addLore(List<String> lore, String name, ItemStack item){ //Lets you quickly add a name and a lore to a pre-existing item.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(tcc(name));
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
	@EventHandler
    public void onClick(InventoryClickEvent e){ //Event called when you click in an inventory
    	// The case-insensitive title check must agree with the title that openGUI gives the menu.
    	if(e.getInventory().getTitle().equalsIgnoreCase("1v1 Options")){
    		// Clicks on empty slots return before the event is cancelled.
    		if(e.getCurrentItem() == null) return;
    		if(e.getCurrentItem().getType() == Material.AIR) return;
    		// getInventory is the menu even when the click lands in the player's own lower
    		// inventory, so those clicks are cancelled too.
    		e.setCancelled(true);
    		Player p = (Player) e.getWhoClicked();
    		Inventory inv = e.getInventory();
    		// Custom tags are read from a server-side copy; items without tags, such as the
    		// player's own items, skip all branches.
    		net.minecraft.server.v1_8_R2.ItemStack nms = CraftItemStack.asNMSCopy(e.getCurrentItem());
    		if (nms.getTag() != null){
    				List<String> lore = new ArrayList<String>();
    				// Each branch adds one to this index and wraps it past its last choice, for
    				// example the kit item going 3 to 4 and back to 1.
    				Integer o = nms.getTag().getInt("option");
	    			if (nms.getTag().getString("name").equals("chestplate")){
	    				o++;
	    				if (o > 2){ o = 1; }
	    				if (o == 1){ 
	    					// Kit mode (1) puts the kit and healing choices back at their defaults
	    					// in slots 12 and 14, while own-inventory mode (2) swaps in the
	    					// item-use and item-keeping toggles; the accept handler reads those
	    					// slots by this meaning.
	    					inv.setItem(12, GUIobjects.get("ironsword")); 
	    					inv.setItem(14, GUIobjects.get("health"));
	    				}
	    				else{
	    					inv.setItem(12, GUIobjects.get("diamondsword"));
	    					inv.setItem(14, GUIobjects.get("reddye"));
	    				}
	    				if (o == 1){ lore.add(tcc("&a&l-Use PVP Kit")); }
		    			else{ lore.add(tcc("&7-Use PVP Kit")); }
		    			if (o == 2){ lore.add(tcc("&a&l-Use Your Own Inventory")); }
		    			else{ lore.add(tcc("&7-Use Your Own Inventory")); }addLore(lore, "&cChoose your kit:", e.getCurrentItem());
		    			// A null name leaves the copied "name" tag as it was, so only the option
		    			// changes.
		    			e.setCurrentItem(setMeta(e.getCurrentItem(), o, null));
	    			}
	    			else if (nms.getTag().getString("name").equals("ironsword")){
	    				o++;
	    				if (o > 3){ o = 1; }
	    				if (o == 1){ lore.add(tcc("&a&l-Iron Warriors")); }
		    			else{ lore.add(tcc("&7-Iron Warriors")); }
		    			if (o == 2){ lore.add(tcc("&a&l-Leather Archers")); }
		    			else{ lore.add(tcc("&7-Leather Archers")); }
		    			if (o == 3){ lore.add(tcc("&a&l-Diamond Knights")); }
		    			else{ lore.add(tcc("&7-Diamond Knights")); }
		    			addLore(lore, "&cChoose kit:", e.getCurrentItem());
            			e.setCurrentItem(setMeta(e.getCurrentItem(), o, null));
	    			}
	    			else if (nms.getTag().getString("name").equals("health")){
	    				o++;
	    				if (o > 2){ o = 1; }
            			// The soup is a fresh item with no tags, so the "health" name is passed
            			// again below; without it the next click would find no name and do
            			// nothing.
            			if (o == 2){ e.setCurrentItem(new ItemStack(Material.MUSHROOM_SOUP, 1)); }
            			else{ e.setCurrentItem(GUIobjects.get("health")); }
	    				if (o == 1){ lore.add(tcc("&a&l-Health Potion PVP")); }
		    			else{ lore.add(tcc("&7-Health Potion PVP")); }
		    			if (o == 2){ lore.add(tcc("&a&l-Soup PVP")); }
		    			else{ lore.add(tcc("&7-Soup PVP")); }
		    			addLore(lore, "&cHealing Options", e.getCurrentItem());
            			e.setCurrentItem(setMeta(e.getCurrentItem(), o, "health"));
	    			}
	    			else if (nms.getTag().getString("name").equals("diamondsword")){
	    				o++;
	    				if (o > 2){ o = 1; }
	    				if (o == 1){ lore.add(tcc("&a&l-Your items are the same afterwards.")); }
		    			else{ lore.add(tcc("&7-Your items are the same afterwards.")); }
		    			if (o == 2){ lore.add(tcc("&a&l-Items are used normally.")); }
		    			else{ lore.add(tcc("&7-Items are used normally.")); }
		    			addLore(lore, "&cInformation:", e.getCurrentItem());
            			e.setCurrentItem(setMeta(e.getCurrentItem(), o, null));
	    			}
	    			else if (nms.getTag().getString("name").equals("reddye")){
	    				o++;
	    				if (o > 2){ o = 1; }
	    				// For the same reason as the healing item, the lime dye shown for option 2
	    				// is new and needs "reddye" written back at the end of this branch.
	    				if (o == 2){ e.setCurrentItem(new ItemStack(Material.INK_SACK, 1, (short) 0, (byte) (15 - DyeColor.LIME.getData()))); }
            			else{ e.setCurrentItem(GUIobjects.get("reddye")); }
	    				if (o == 1){ lore.add(tcc("&a&l-Give Back Losers' Items on Win")); }
		    			else{ lore.add(tcc("&7-Give Back Losers' Items on Win")); }
		    			if (o == 2){ lore.add(tcc("&a&l-Keep Losers' Items on Win")); }
		    			else{ lore.add(tcc("&7-Keep Losers' Items on Win")); }
		    			addLore(lore, "&cToggle Item Dropping:", e.getCurrentItem());
            			e.setCurrentItem(setMeta(e.getCurrentItem(), o, "reddye"));
	    			}
	    			else if (nms.getTag().getString("name").equals("emerald")){
	    				o++;
	    				// Seven steps, one per wager line, so option 7 wraps back to 1.
	    				if (o > 7){ o = 1; }
	    				if (o == 1){ lore.add(tcc("&a&l-$0")); }
		    			else{ lore.add(tcc("&7-$0")); }
		    			if (o == 2){ lore.add(tcc("&a&l-$500")); }
		    			else{ lore.add(tcc("&7-$500")); }
		    			if (o == 3){ lore.add(tcc("&a&l-$2,500")); }
		    			else{ lore.add(tcc("&7-$2,500")); }
		    			if (o == 4){ lore.add(tcc("&a&l-$10,000")); }
		    			else{ lore.add(tcc("&7-$10,000")); }
		    			if (o == 5){ lore.add(tcc("&a&l-$50,000")); }
		    			else{ lore.add(tcc("&7-$50,000")); }
		    			if (o == 6){ lore.add(tcc("&a&l-$100,000")); }
		    			else{ lore.add(tcc("&7-$100,000")); }
		    			if (o == 7){ lore.add(tcc("&a&l-$250,000")); }
		    			else{ lore.add(tcc("&7-$250,000")); }
		    			addLore(lore, "&cWager:", e.getCurrentItem());
            			e.setCurrentItem(setMeta(e.getCurrentItem(), o, null));
	    			}
	    			else if (nms.getTag().getString("name").equals("accept")){
	    				// The opponent is found by the owner name on the skull that openGUI puts
	    				// in slot 4. Nothing happens if that player has left the game.
	    				Player opponent = Bukkit.getPlayerExact(((SkullMeta) inv.getItem(4).getItemMeta()).getOwner());
	    				if (opponent == null) return;
	    				Inventory newinv = Bukkit.createInventory(null, 9, "1v1 Challenge");
	    				
	    				newinv.setItem(1, createSkull(p));
	    				
	    				//---Start creating the match summary item
	    				Integer ok = null;
	    				Integer op = null;
	    				Integer oi = null;
	    				Integer od = null;
	    				
	    				List<String> lore2 = new ArrayList<String>();
	    				// Slot 10's option decides what slots 12 and 14 mean: in kit mode slot 12
	    				// is the kit and slot 14 the healing type.
	    				if (option(inv, 10) == 1){ //PVP kit
	    					String kit = null;
	    					String healtype = null;
	    					ok = option(inv, 12);
		    				op = option(inv, 14);
		    				if (ok == 1){ kit = "Iron Warrior"; }
		    				if (ok == 2){ kit = "Leather Archer"; }
		    				if (ok == 3){ kit = "Diamond Knight"; }
		    				if (op == 1){ healtype = "Potion PvP"; }
		    				if (op == 2){ healtype = "Soup PvP"; }
		    				lore2.add(tcc("&cKit: &7") + kit);
		    				lore2.add(tcc("&cType of PvP: &7") + healtype);
	    				}
	    				else if (option(inv, 10) == 2){ //Own inventory
	    					String items = null;
	    					String damage = null;
	    					// In own-inventory mode slot 14 is the item-keeping toggle and slot 12
	    					// the item-use toggle; for example, the dye at option 2 gives "Keep
	    					// Items on Win: Yes".
	    					oi = option(inv, 14);
		    				od = option(inv, 12);
		    				if (oi == 2){ items = "Yes"; }
		    				else{ items = "No"; }
		    				if (od == 2){ damage = "Yes"; }
		    				else{ damage = "No"; }
		    				lore2.add(tcc("&cKeep Items on Win: &7") + items);
		    				lore2.add(tcc("&cItems get used up: &7") + damage);
	    				}
	    				String wager = null;
	    				// The slot 16 index follows the emerald's lore order, so index 3 gives
	    				// "2,500".
	    				Integer iw = option(inv, 16);
	    				if (iw == 1){ wager = "0"; }
	    				if (iw == 2){ wager = "500"; }
	    				if (iw == 3){ wager = "2,500"; }
	    				if (iw == 4){ wager = "10,000"; }
	    				if (iw == 5){ wager = "50,000"; }
	    				if (iw == 6){ wager = "100,000"; }
	    				if (iw == 7){ wager = "250,000"; }
	    				lore2.add(tcc("&aWager: &7$" + wager));
	    				// The title names the challenger because the opponent is the one who sees
	    				// this summary.
	    				ItemStack matchItem = addLore(lore2, "&c1v1 Match Against &7" + p.getName() + ":", new ItemStack(Material.EMERALD_BLOCK, 1));
	    				//---End creating the match summary item
	    				
	    				//---Start working with the accept thing.
	    				ItemStack acceptItem = GUIobjects.get("accept");
	    				// The extra tags go onto a copy, so the stored accept template keeps only
	    				// its name and option while the challenge menu's accept item carries the
	    				// match settings.
	    				net.minecraft.server.v1_8_R2.ItemStack lnms = CraftItemStack.asNMSCopy(acceptItem);
	    				NBTTagCompound tag = lnms.getTag();
	    				if (ok != null){ tag.setInt("ok", ok); }
	    				if (op != null){ tag.setInt("op", op); }
	    				if (od != null){ tag.setInt("od", od); }
	    				if (oi != null){ tag.setInt("oi", oi); }
	    				// The UUID is stored as a string and parsed back when the opponent clicks
	    				// in the challenge menu.
	    				tag.setString("player", p.getUniqueId().toString());
	    				
	    				lnms.setTag(tag);
	    				acceptItem = CraftItemStack.asCraftMirror(lnms);
	    				//---End working with the accept thing.
	    				
	    				
	    				newinv.setItem(3, matchItem);
	    				newinv.setItem(5, acceptItem);
	    				newinv.setItem(7, GUIobjects.get("deny"));
	    				
	    				// The challenger's menu is closed before the opponent's challenge menu
	    				// opens.
	    				p.closeInventory();
	    				p.sendMessage(tcc("&7[&cGW1v1&7] &7You have sent a 1v1 invitation to &c") + opponent.getName() + tcc("&7!"));
	    				opponent.sendMessage(tcc("&7You have received a 1v1 invitation from &c") + p.getName() + tcc("&7!"));
	    				opponent.openInventory(newinv);
	    			}
    		}
    	}
    	else if(e.getInventory().getTitle().equalsIgnoreCase("1v1 Challenge")){
    		if(e.getCurrentItem() == null) return;
    		if(e.getCurrentItem().getType() == Material.AIR) return;
    		e.setCancelled(true);
    		Player p = (Player) e.getWhoClicked();
    		// The challenger's UUID is read from the accept item in slot 5, as the deny item carries
    		// none; the clicked item's name says what to do.
    		net.minecraft.server.v1_8_R2.ItemStack nms = CraftItemStack.asNMSCopy(e.getInventory().getItem(5));
    		net.minecraft.server.v1_8_R2.ItemStack clicked = CraftItemStack.asNMSCopy(e.getCurrentItem());
    		// The skull and the summary item carry no tags, so clicks on them do nothing.
    		if (clicked.getTag() != null){
    			if (clicked.getTag().getString("name").equals("accept")){
    				
    				// The UUID was written as a string by the options handler, so it is parsed
    				// back here. Nothing happens if the challenger has left the game.
    				Player challenger = Bukkit.getServer().getPlayer(UUID.fromString(nms.getTag().getString("player")));
    				if (challenger == null) return;
    				p.sendMessage(tcc("&7[&cGW1v1&7] You have &aaccepted &7the 1v1 request from &c") + challenger.getName() + tcc("&7! Type /1v1 confirm to start the match!"));
    				challenger.sendMessage(tcc("&7[&cGW1v1&7] Your request to 1v1 has been &aaccepted &7by &c") + p.getName() + tcc("&7! Type /1v1 confirm to start the match!"));
    			}
    			else if (clicked.getTag().getString("name").equals("deny")){
    				// Denying looks up the challenger the same way as accepting; the only effect
    				// is the two messages.
    				Player challenger = Bukkit.getServer().getPlayer(UUID.fromString(nms.getTag().getString("player")));
    				if (challenger == null) return;
    				p.sendMessage(tcc("&7[&cGW1v1&7] You have &cdenied &7the 1v1 request from &c") + challenger.getName() + tcc("&7!"));
    				challenger.sendMessage(tcc("&7[&cGW1v1&7] Your request to 1v1 has been &cdenied &7by &c") + p.getName() + tcc("&7!"));
    			}
    		}
    	}
    	
     }
    /**
     * Damage value 3 makes a player head. Its owner name is what the accept handler reads back
     * from slot 4 to find the opponent, and the stat lines carry labels only.
     */
    public ItemStack createSkull(Player p){
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
        skullMeta.setOwner(p.getName());
        skullMeta.setDisplayName(tcc("&cOpponent: " + ChatColor.GREEN + p.getName())); 
        List<String> lore1 = new ArrayList<>();
        lore1.add(tcc("&c1v1 Wins: "));
        lore1.add(tcc("&c1v1 Losses: "));
        lore1.add(tcc("&c1v1 W/L Ratio: "));
        skullMeta.setLore(lore1); 
        skull.setItemMeta(skullMeta);
        return skull;
    }
    /**
     * Expects slot i to hold an item tagged by setMeta and returns that item's stored option
     * index.
     */
    public Integer option(Inventory inv, Integer i) {
    	net.minecraft.server.v1_8_R2.ItemStack nms = CraftItemStack.asNMSCopy(inv.getItem(i));
        return nms.getTag().getInt("option");
    }
    public void print(String text){
    	System.out.println(text);
    }
    /**
     * Works on a copy, so the item passed in is left unchanged and a new mirror is returned. A tag
     * is created when missing, and null arguments leave their keys alone; for example,
     * setMeta(item, 2, null) keeps the existing name.
     */
    public ItemStack setMeta(ItemStack item, Integer option, String name){
    	net.minecraft.server.v1_8_R2.ItemStack nms = CraftItemStack.asNMSCopy(item);
    	NBTTagCompound tag;
    	if (nms.getTag() == null){
    		nms.setTag(new NBTTagCompound());
    		tag = nms.getTag();
    	}
    	else{ tag = nms.getTag(); }
    	if (option != null){ tag.setInt("option", option); }
        if (name != null){ tag.setString("name", name); }
        nms.setTag(tag);
        return CraftItemStack.asCraftMirror(nms);
    }
    /**
     * p views the menu and t's skull goes in slot 4; the option items sit in slots 10, 12, 14 and
     * 16 with accept in 22, the slot numbers that onClick and option read.
     */
    public void openGUI(Player p, Player t){
    	Inventory inv = Bukkit.createInventory(null, 27, "1v1 Options");
    	inv.setItem(4, createSkull(t));
        inv.setItem(10, GUIobjects.get("chestplate"));
        inv.setItem(12, GUIobjects.get("ironsword"));
        inv.setItem(14, GUIobjects.get("health"));
        inv.setItem(16, GUIobjects.get("emerald"));
        inv.setItem(22, GUIobjects.get("accept"));
        p.openInventory(inv); //Inventory is now open.
    }
}
