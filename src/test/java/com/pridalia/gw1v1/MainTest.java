/*
 * Drives the 1v1 plug-in's Main class from these tests, acting as players who type commands and
 * click menu slots. Each test builds a fresh Server, which reads plugin.yml, creates Main and
 * enables it, and then joins players. The tests check the open menus, each item's type, damage,
 * NBT tag and lore, and every chat message a player got. Main.GUIobjects is static and outlives a
 * test, so it is cleared before the Server loads Main again. The helpers challenge and cycle
 * replay the usual click sequences.
 */
package com.pridalia.gw1v1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.server.v1_8_R2.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Before;
import org.junit.Test;

/** Each job through Main as the stand-in server loads it from plugin.yml. */
public class MainTest {
	private Server server;
	private Player alice;
	private Player bob;

	@Before
	public void start() throws Exception {
		// Without this, entries from an earlier test's load would stay, and the exact key-set
		// check in loadsMainWithItsMenuItemsAndCommand could not hold.
		Main.GUIobjects.clear();
		// The constructor sets Bukkit.server and enables Main, so commands and clicks work only
		// after it runs.
		server = new Server();
		alice = server.join("Alice");
		bob = server.join("Bob");
	}

	private static NBTTagCompound tag(ItemStack item) {
		// The tag is read from a copy, so reading it never alters the menu's item.
		return CraftItemStack.asNMSCopy(item).getTag();
	}

	private static String owner(ItemStack skull) {
		return ((SkullMeta) skull.getItemMeta()).getOwner();
	}

	private static String last(Player player) {
		// Throws if the player has been sent no message yet.
		return player.messages.get(player.messages.size() - 1);
	}

	private static List<String> lore(ItemStack item) {
		return item.getItemMeta().getLore();
	}

	/** Alice challenges Bob, clicks these Options slots, then accept; returns Bob's Challenge menu. */
	private Inventory challenge(int... slots) {
		server.command(alice, "/1v1 Bob");
		for (int slot : slots) {
			server.click(alice, slot);
		}
		// Slot 22 is the accept wool; the Challenge menu opens for Bob only if the named target is
		// still online.
		server.click(alice, 22);
		return bob.getOpenInventory();
	}

	/**
	 * Clicks a toggle through its n options back to 1, checking after each click its option and that
	 * only that line of the lore is green; returns the item's type and damage after each click.
	 */
	private List<String> cycle(Inventory menu, int slot, int n) {
		List<String> items = new ArrayList<>();
		for (int click = 1; click <= n; click++) {
			server.click(alice, slot);
			ItemStack item = menu.getItem(slot);
			// The option starts at 1 and each click moves it on with wrap-around, so for n = 3 the
			// clicks give 2, 3, 1.
			int option = click % n + 1;
			assertEquals(option, tag(item).getInt("option"));
			for (int line = 1; line <= n; line++) {
				// Lore line i describes option i, and only the chosen line starts with the green
				// bold dash.
				assertEquals(line == option, lore(item).get(line - 1).startsWith("§a§l-"));
			}
			// Recording type:damage tells a toggle that changes only its lore apart from one that
			// swaps its item.
			items.add(item.getType() + ":" + item.getDurability());
		}
		return items;
	}

	@Test
	public void loadsMainWithItsMenuItemsAndCommand() {
		assertEquals(Main.class, Main.plugin.getClass());
		// The exact set of eight GUIobjects keys after onEnable.
		assertEquals(new HashSet<>(asList("chestplate", "ironsword", "health", "diamondsword", "reddye", "emerald", "accept", "deny")), Main.GUIobjects.keySet());
		server.command(alice, "/1v1 Help");
		assertEquals("§c1v1 Commands:", alice.messages.get(0));
	}

	@Test
	public void challengeOpensOptionsMenu() {
		server.command(alice, "/1v1 Bob");
		Inventory menu = alice.getOpenInventory();
		assertEquals("1v1 Options", menu.getTitle());
		assertEquals("Bob", owner(menu.getItem(4)));
		// Slots 10, 12, 14 and 16 are the four toggles, and 22 is the accept wool.
		assertEquals(asList(Material.DIAMOND_CHESTPLATE, Material.IRON_SWORD, Material.POTION, Material.EMERALD, Material.WOOL),
				asList(menu.getItem(10).getType(), menu.getItem(12).getType(), menu.getItem(14).getType(), menu.getItem(16).getType(), menu.getItem(22).getType()));
		assertEquals(5, menu.getItem(22).getDurability());
	}

	@Test
	public void infoWinsOverANamePrefixAndNamesIgnoreCase() {
		// "Informant" begins with "Info", so the next line checks that the Info subcommand wins
		// over a player whose name starts with the word.
		server.join("Informant");
		server.command(alice, "/1v1 Info");
		assertNull(alice.getOpenInventory());
		assertEquals(4, alice.messages.size());
		assertEquals("§cArenaCraft's 1v1 Plugin Info:", alice.messages.get(0));
		// The lower-case name still finds Informant.
		server.command(alice, "/1v1 informant");
		assertEquals("Informant", owner(alice.getOpenInventory().getItem(4)));
	}

	@Test
	public void helpForHelpAnyOtherWordAndBareCommand() {
		server.command(alice, "/1v1 Help");
		List<String> help = new ArrayList<>(alice.messages);
		assertEquals(4, help.size());
		// An unknown name and the bare command both give the same four help lines.
		server.command(alice, "/1v1 Nobody");
		server.command(alice, "/1v1");
		List<String> thrice = new ArrayList<>(help);
		thrice.addAll(help);
		thrice.addAll(help);
		assertEquals(thrice, alice.messages);
	}

	@Test
	public void kitTogglesWrapAndStayInTheMenu() {
		server.command(alice, "/1v1 Bob");
		Inventory menu = alice.getOpenInventory();
		assertEquals(asList("IRON_SWORD:0", "IRON_SWORD:0", "IRON_SWORD:0"), cycle(menu, 12, 3));
		// 16389 is 5 | 16384, the damage that Potion.toItemStack gives for INSTANT_HEAL at level 1
		// as a splash potion.
		assertEquals(asList("MUSHROOM_SOUP:0", "POTION:16389"), cycle(menu, 14, 2));
		assertEquals(7, cycle(menu, 16, 7).size());
	}

	@Test
	public void ownInventoryModeSwapsSlots12And14AndBack() {
		server.command(alice, "/1v1 Bob");
		Inventory menu = alice.getOpenInventory();
		// This sets the sword to option 2 before switching modes, so the checks after switching
		// back can show whether that choice survives.
		server.click(alice, 12);
		server.click(alice, 10);
		assertEquals(2, tag(menu.getItem(10)).getInt("option"));
		assertEquals(asList("DIAMOND_SWORD:0", "DIAMOND_SWORD:0"), cycle(menu, 12, 2));
		assertEquals(asList("INK_SACK:10", "INK_SACK:1"), cycle(menu, 14, 2));
		server.click(alice, 10);
		assertEquals(1, tag(menu.getItem(10)).getInt("option"));
		// Leaving own-inventory mode puts the iron sword back at option 1, not the option 2 set
		// earlier.
		assertEquals("ironsword", tag(menu.getItem(12)).getString("name"));
		assertEquals(1, tag(menu.getItem(12)).getInt("option"));
		assertEquals(Material.POTION, menu.getItem(14).getType());
	}

	@Test
	public void clickOnHeadOrEmptySlotChangesNothing() {
		server.command(alice, "/1v1 Bob");
		// toString lists each filled slot with its meta and tag, so any change to an item would
		// show here.
		String before = alice.getOpenInventory().toString();
		server.click(alice, 4);
		server.click(alice, 0);
		assertEquals(before, alice.getOpenInventory().toString());
		assertEquals(0, alice.messages.size());
	}

	@Test
	public void acceptSendsChallengeMenuWithKitSummary() {
		// One click each gives the second option of the sword, soup/potion and wager toggles,
		// which the lore below sums up.
		Inventory menu = challenge(12, 14, 16);
		assertNull(alice.getOpenInventory());
		assertEquals("§7[§cGW1v1§7] §7You have sent a 1v1 invitation to §cBob§7!", last(alice));
		assertEquals("§7You have received a 1v1 invitation from §cAlice§7!", last(bob));
		assertEquals("1v1 Challenge", menu.getTitle());
		assertEquals("Alice", owner(menu.getItem(1)));
		assertEquals(Material.EMERALD_BLOCK, menu.getItem(3).getType());
		assertEquals(asList("§cKit: §7Leather Archer", "§cType of PvP: §7Soup PvP", "§aWager: §7$500"), lore(menu.getItem(3)));
		assertEquals(alice.getUniqueId().toString(), tag(menu.getItem(5)).getString("player"));
		// The challenger's id goes on the copy in slot 5; the template in GUIobjects keeps no
		// "player" value.
		assertEquals("", tag(Main.GUIobjects.get("accept")).getString("player"));
		assertEquals(14, menu.getItem(7).getDurability());
	}

	@Test
	public void acceptDoesNothingOnceTheTargetLeftThoughANameStartsWithIt() {
		server.command(alice, "/1v1 Bob");
		// Bobby's name starts with Bob, so after Bob quits, accept must not fall back to a prefix
		// match.
		Player bobby = server.join("Bobby");
		server.quit(bob);
		server.click(alice, 22);
		assertEquals("1v1 Options", alice.getOpenInventory().getTitle());
		assertEquals(0, alice.messages.size() + bobby.messages.size());
	}

	@Test
	public void ownInventorySummaryShowsKeepItemsAndItemsUsedUp() {
		// Slot 10 turns on own-inventory mode, and one click on slot 14 moves its toggle to option
		// 2, "No". The wager is never clicked, so it stays at $0.
		Inventory menu = challenge(10, 14);
		assertEquals(asList("§cKeep Items on Win: §7Yes", "§cItems get used up: §7No", "§aWager: §7$0"), lore(menu.getItem(3)));
	}

	@Test
	public void opponentAccepts() {
		challenge();
		server.click(bob, 5);
		assertEquals("§7[§cGW1v1§7] You have §aaccepted §7the 1v1 request from §cAlice§7! Type /1v1 confirm to start the match!", last(bob));
		assertEquals("§7[§cGW1v1§7] Your request to 1v1 has been §aaccepted §7by §cBob§7! Type /1v1 confirm to start the match!", last(alice));
	}

	@Test
	public void opponentClicksOnceTheChallengerLeftTellNobody() {
		challenge();
		// With Alice offline, her id in the accept item matches no online player, so neither
		// accept nor deny sends anything.
		server.quit(alice);
		int told = bob.messages.size();
		server.click(bob, 5);
		server.click(bob, 7);
		assertEquals(told, bob.messages.size());
	}

	@Test
	public void opponentDeniesAndOtherClicksTellNobody() {
		challenge();
		int told = alice.messages.size() + bob.messages.size();
		// Slots 0, 1 and 3 hold nothing, the head and the summary.
		server.click(bob, 0);
		server.click(bob, 1);
		server.click(bob, 3);
		assertEquals(told, alice.messages.size() + bob.messages.size());
		server.click(bob, 7);
		assertEquals("§7[§cGW1v1§7] You have §cdenied §7the 1v1 request from §cAlice§7!", last(bob));
		assertEquals("§7[§cGW1v1§7] Your request to 1v1 has been §cdenied §7by §cBob§7!", last(alice));
	}
}
