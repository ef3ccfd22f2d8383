/*
 * Fires hand-built events through ServerTest.fire and checks what the plug-in's listeners did to
 * them and around them: the cancelled flag, damage, drops, messages, economy balance, potion
 * effects, and the explosions and effects the world records. Outcomes drawn at random are sampled
 * many times and checked against their allowed set or range. Positions come from at(x, z), where
 * small x lies inside the city and x 500 outside.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Test;

public class ListenerTest extends ServerTest {
	
	/**
	 * The possible ordinary drops, one of which ends the drop list of every zombie death; AIR is
	 * among them.
	 */
	private static final List<ItemStack> NORMAL = Arrays.asList(new ItemStack(Material.ARROW, 1), new ItemStack(Material.ARROW, 2),
			new ItemStack(Material.ARROW, 3), new ItemStack(Material.RAW_BEEF, 1), new ItemStack(Material.RAW_BEEF, 2), new ItemStack(Material.AIR));
	/**
	 * The possible extra drops of a named zombie, which come before its ordinary drop.
	 */
	private static final List<ItemStack> RARE = Arrays.asList(new ItemStack(Material.BOW), new ItemStack(Material.LEATHER_CHESTPLATE),
			new ItemStack(Material.COOKED_BEEF, 3), new ItemStack(Material.IRON_SWORD));
	
	private List<Entity> ofType(World in, EntityType type){
		List<Entity> found = new ArrayList<Entity>();
		for(Entity entity : in.getEntities()){
			if(entity.getType() == type){
				found.add(entity);
			}
		}
		return found;
	}
	
	/**
	 * Arrows are not living entities, so the world fires no spawn event for them and they stay in
	 * its entity list, where tests can later look for them.
	 */
	private Arrow arrow(LivingEntity shooter, Location loc){
		Arrow arrow = (Arrow) world.spawnEntity(loc, EntityType.ARROW);
		arrow.setShooter(shooter);
		return arrow;
	}
	
	private double balance(){
		return MainClass.zombieEco.getBalance(player.getName());
	}
	
	/**
	 * Lists each present effect as type and amplifier in the order PotionEffectType.values()
	 * gives, not the order effects were added, and gives an empty string when there are none;
	 * expected strings follow that order.
	 */
	private String effects(LivingEntity entity){
		String text = "";
		for(PotionEffectType type : PotionEffectType.values()){
			PotionEffect effect = entity.getPotionEffect(type);
			text += effect == null ? "" : type + " " + effect.getAmplifier() + " ";
		}
		return text.trim();
	}
	
	/**
	 * The drop list starts as one stone in a mutable list, so handlers may clear or add to it and
	 * a test sees whether the stone was replaced.
	 */
	private List<ItemStack> die(LivingEntity entity){
		return fire(new EntityDeathEvent(entity, new ArrayList<ItemStack>(Arrays.asList(new ItemStack(Material.STONE))))).getDrops();
	}
	
	@Test
	public void spawnedCreaturesAreReplacedByZombies(){
		// Each of the 200 sheep is gone from the world right after its spawn and a zombie stands
		// in its place, so 200 zombies result.
		for(int i = 0; i < 200; i++){
			assertFalse(world.getEntities().contains(world.spawnEntity(at(i, 0), EntityType.SHEEP)));
		}
		List<Entity> zombies = ofType(world, EntityType.ZOMBIE);
		assertEquals(200, zombies.size());
		int superZombies = 0;
		for(Entity zombie : zombies){
			ItemStack chestplate = ((Zombie) zombie).getEquipment().getChestplate();
			if(zombie.getCustomName() == null){
				assertNull(chestplate);
			} else {
				assertEquals(ChatColor.RED + "Super Zombie", zombie.getCustomName());
				assertEquals(Material.LEATHER_CHESTPLATE, chestplate.getType());
				superZombies++;
			}
		}
		// Super Zombies come at random, so only loose bounds are checked: at least one and fewer
		// than 60 of 200.
		assertTrue(superZombies > 0 && superZombies < 60);
		
		Entity villager = world.spawnEntity(at(0, 0), EntityType.VILLAGER);
		assertTrue(world.getEntities().contains(villager));
		// Villagers stay; squids and horses vanish, and across these three spawns the zombie count
		// rises by exactly one.
		world.spawnEntity(at(0, 0), EntityType.SQUID);
		world.spawnEntity(at(0, 0), EntityType.HORSE);
		assertEquals(Collections.emptyList(), ofType(world, EntityType.SQUID));
		assertEquals(Collections.emptyList(), ofType(world, EntityType.HORSE));
		assertEquals(201, ofType(world, EntityType.ZOMBIE).size());
		// Another world is left alone: its horse stays.
		World frozen = server.createWorld("frozen_new");
		Entity horse = frozen.spawnEntity(new Location(frozen, 0, 64, 0), EntityType.HORSE);
		assertEquals(Arrays.asList(horse), frozen.getEntities());
	}
	
	@Test
	public void targetingZombiesGetCityOrOutsideBuffs(){
		Zombie inCity = (Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE);
		Zombie outside = (Zombie) world.spawnEntity(at(500, 0), EntityType.ZOMBIE);
		// The same target event buffs by where the zombie stands: x 0 is in the city, x 500
		// outside.
		fire(new EntityTargetEvent(inCity));
		fire(new EntityTargetEvent(outside));
		assertEquals("FIRE_RESISTANCE 1 REGENERATION 2 SPEED 4", effects(inCity));
		assertEquals("INCREASE_DAMAGE 1 SPEED 2", effects(outside));
	}
	
	@Test
	public void zombiesDoNotBurn(){
		// Only zombies are kept from burning; a player's combust event stays uncancelled.
		assertTrue(fire(new EntityCombustEvent(world.spawnEntity(at(0, 0), EntityType.ZOMBIE))).isCancelled());
		assertFalse(fire(new EntityCombustEvent(player)).isCancelled());
	}
	
	@Test
	public void weaponRecipesAreBlocked(){
		// The result type alone decides, whatever the amount; the material name labels a failed
		// check.
		for(Material blocked : new Material[] { Material.BOW, Material.ARROW, Material.ENCHANTMENT_TABLE, Material.WOOD_SWORD,
				Material.MAGMA_CREAM, Material.LEATHER_CHESTPLATE }){
			assertTrue(blocked.name(), fire(new CraftItemEvent(new Recipe(new ItemStack(blocked, 4)))).isCancelled());
		}
		assertFalse(fire(new CraftItemEvent(new Recipe(new ItemStack(Material.IRON_SWORD)))).isCancelled());
	}
	
	@Test
	public void bowsCannotBeEnchanted(){
		assertTrue(fire(new PrepareItemEnchantEvent(new ItemStack(Material.BOW))).isCancelled());
		ItemStack worn = new ItemStack(Material.BOW);
		// A worn bow is refused too, so durability does not matter.
		worn.setDurability((short) 100);
		assertTrue(fire(new PrepareItemEnchantEvent(worn)).isCancelled());
		assertFalse(fire(new PrepareItemEnchantEvent(new ItemStack(Material.IRON_SWORD))).isCancelled());
	}
	
	@Test
	public void snowballsAndEggsAreDisabled(){
		Projectile snowball = (Projectile) world.spawnEntity(at(0, 0), EntityType.SNOWBALL);
		snowball.setShooter(player);
		assertTrue(fire(new ProjectileLaunchEvent(snowball)).isCancelled());
		assertEquals(MainClass.PREFIX + "Snowballs and Eggs have been disabled. They cause an audio glitch that you may be hearing.", last(player));
		// An egg with no shooter is still cancelled.
		assertTrue(fire(new ProjectileLaunchEvent((Projectile) world.spawnEntity(at(0, 0), EntityType.EGG))).isCancelled());
		assertFalse(fire(new ProjectileLaunchEvent(arrow(player, at(0, 0)))).isCancelled());
	}
	
	@Test
	public void zombiesDropBossLootOrRareAndNormalItems(){
		// Sixty ticks spawn the configured bosses; Tank's death replaces the stone with its own
		// loot.
		server.getScheduler().runTicks(60);
		assertEquals(Arrays.asList(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.GOLD_INGOT, 5)), die(boss("Tank")));
		Zombie named = (Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE);
		named.setCustomName("Rick");
		Zombie plain = (Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE);
		// Forty deaths each sample the random picks: a named zombie, whatever its name, drops one
		// rare then one ordinary item, a plain one a single ordinary item.
		for(int i = 0; i < 40; i++){
			List<ItemStack> drops = die(named);
			assertEquals(2, drops.size());
			assertTrue(RARE.contains(drops.get(0)) && NORMAL.contains(drops.get(1)));
			drops = die(plain);
			assertTrue(drops.size() == 1 && NORMAL.contains(drops.get(0)));
		}
		// A sheep made directly, so never replaced, loses even the stone: drops are cleared for
		// non-zombies too.
		assertEquals(Collections.emptyList(), die(new LivingEntity(EntityType.SHEEP, at(0, 0))));
	}
	
	@Test
	public void deathCostsFifteenPercentAndTheInventoryButPlayersKeepDrops(){
		// Fifteen percent of 200 is 30, leaving 170; the inventory is emptied, yet the event's
		// drop list keeps the bow.
		MainClass.zombieEco.depositPlayer(player.getName(), 200);
		player.getInventory().addItem(new ItemStack(Material.BOW));
		List<ItemStack> drops = fire(new PlayerDeathEvent(player, new ArrayList<ItemStack>(Arrays.asList(new ItemStack(Material.BOW))))).getDrops();
		assertEquals("You have lost " + ChatColor.RED + "$30", last(player));
		assertEquals(170, balance(), 0);
		assertEquals(0, player.getInventory().getContents().length);
		assertEquals(Arrays.asList(new ItemStack(Material.BOW)), drops);
	}
	
	@Test
	public void grenadesExplodeWhereTheyLieOutsideTheCity(){
		// Outside the city every drop goes through uncancelled, but only the ink sack and fire
		// charge still lying there explode.
		player.teleport(at(500, 0));
		Item ink = world.dropItem(at(510, 0), new ItemStack(Material.INK_SACK));
		Item charge = world.dropItem(at(520, 0), new ItemStack(Material.FIREBALL));
		Item pickedUp = world.dropItem(at(540, 0), new ItemStack(Material.INK_SACK));
		for(Item drop : new Item[] { ink, charge, world.dropItem(at(530, 0), new ItemStack(Material.STONE)), pickedUp }){
			assertFalse(fire(new PlayerDropItemEvent(player, drop)).isCancelled());
		}
		pickedUp.remove(); //the player picks it back up before the blast
		// Nothing at tick 39, both blasts at tick 40: power 3 where each item lies, the fire
		// charge's with fire, and both items removed.
		server.getScheduler().runTicks(39);
		assertEquals(Collections.emptyList(), world.getExplosions());
		server.getScheduler().runTicks(1);
		assertEquals(Arrays.asList("power 3.0 at world (510.0, 64.0, 0.0)", "power 3.0 with fire at world (520.0, 64.0, 0.0)"), world.getExplosions());
		assertFalse(world.getEntities().contains(ink) || world.getEntities().contains(charge));
	}
	
	@Test
	public void grenadesCannotBeThrownInTheCity(){
		// In the city the drop is refused with a message and no blast follows even after 40 ticks.
		assertTrue(fire(new PlayerDropItemEvent(player, world.dropItem(at(0, 0), new ItemStack(Material.INK_SACK)))).isCancelled());
		assertEquals(MainClass.PREFIX + "You can't throw grenades in the city.", last(player));
		server.getScheduler().runTicks(40);
		assertEquals(Collections.emptyList(), world.getExplosions());
	}
	
	@Test
	public void cityChestsPayOncePerReset(){
		// A chest at (1, 1) in the city pays between 25 and 224 and fills with 1 to 3 arrows and
		// perhaps cooked beef; casting the balance to int matches the message only for a
		// whole-number payment.
		Block block = new Block(at(1, 1), Material.CHEST);
		fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		int paid = (int) balance();
		assertTrue(paid >= 25 && paid <= 224);
		assertEquals(ChatColor.GREEN + "You have found" + ChatColor.RED + " $" + paid, last(player));
		ItemStack[] loot = ((Chest) block.getState()).getInventory().getContents();
		assertTrue(loot[0].getType() == Material.ARROW && loot[0].getAmount() >= 1 && loot[0].getAmount() <= 3);
		assertTrue(loot.length == 1 || loot[1].getType() == Material.COOKED_BEEF);
		
		// A second click is refused and pays nothing until the chest reset, one tick after the
		// command.
		fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		assertEquals(MainClass.PREFIX + "This chest has already been accessed.", last(player));
		assertEquals(paid, balance(), 0);
		
		server.dispatchCommand(player, "zombie reset chests");
		server.getScheduler().runTicks(1);
		fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		assertTrue(balance() >= paid + 25);
		
		int told = player.getMessages().size();
		// A chest outside the city gets no response at all.
		fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(at(500, 0), Material.CHEST)));
		assertEquals(told, player.getMessages().size());
	}
	
	@Test
	public void onlyCityBuildersPlaceBlocksInTheCity(){
		// Building is refused only inside the city and only for players without zw.city.
		assertTrue(fire(new BlockPlaceEvent(new Block(at(0, 0), Material.STONE), player)).isCancelled());
		assertEquals(ChatColor.DARK_GRAY + "You can't build here.", last(player));
		assertFalse(fire(new BlockPlaceEvent(new Block(at(500, 0), Material.STONE), player)).isCancelled());
		player.addAttachment(plugin, "zw.city", true);
		assertFalse(fire(new BlockPlaceEvent(new Block(at(0, 0), Material.STONE), player)).isCancelled());
	}
	
	@Test
	public void rightClickedVillagersAreSaved(){
		Entity villager = world.spawnEntity(at(3, 3), EntityType.VILLAGER);
		// The click is cancelled, pays 100, plays ENDER_SIGNAL one block above the villager and
		// CLICK1 at the player, and removes the villager.
		assertTrue(fire(new PlayerInteractEntityEvent(player, villager)).isCancelled());
		assertEquals(MainClass.PREFIX + "Villager saved!", last(player));
		assertEquals(100, balance(), 0);
		assertEquals(Arrays.asList("ENDER_SIGNAL at world (3.0, 65.0, 3.0)", "CLICK1 at world (0.0, 64.0, 0.0)"), world.getEffects());
		assertFalse(world.getEntities().contains(villager));
	}
	
	@Test
	public void arrowsFlameWhereTheyHitAndPlayersArrowsVanish(){
		Arrow players = arrow(player, at(5, 0)), zombies = arrow((Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE), at(6, 0));
		// Both arrows flame where they land, but only the player's arrow is removed.
		fire(new ProjectileHitEvent(players));
		fire(new ProjectileHitEvent(zombies));
		assertEquals(Arrays.asList("MOBSPAWNER_FLAMES at world (5.0, 64.0, 0.0)", "MOBSPAWNER_FLAMES at world (6.0, 64.0, 0.0)"), world.getEffects());
		assertFalse(world.getEntities().contains(players));
		assertTrue(world.getEntities().contains(zombies));
	}
	
	@Test
	public void fullDrawBoostsTheArrowWithRecoilAndPartialDrawIsCancelled(){
		player.setVelocity(new Vector(0.5, 0, 0));
		Arrow arrow = arrow(player, at(0, 0));
		arrow.setVelocity(new Vector(0, 0, 1));
		// At full draw (force 1) the arrow's speed of 1 becomes 100, the shooter's pitch is set to
		// -15 and flames appear one block above the shooter, while the shooter's velocity stays
		// 0.5.
		assertFalse(fire(new EntityShootBowEvent(player, arrow, 1)).isCancelled());
		assertEquals(100, arrow.getVelocity().getZ(), 0);
		assertEquals(-15, player.getLocation().getPitch(), 0);
		assertEquals(0.5, player.getVelocity().getX(), 0);
		assertEquals(Arrays.asList("MOBSPAWNER_FLAMES at world (0.0, 65.0, 0.0)"), world.getEffects());
		
		// A half draw is cancelled and changes neither the arrow nor the pitch.
		assertTrue(fire(new EntityShootBowEvent(player, arrow, 0.5f)).isCancelled());
		assertEquals(100, arrow.getVelocity().getZ(), 0);
		assertEquals(-15, player.getLocation().getPitch(), 0);
	}
	
	@Test
	public void clubHitsDealOneAndSlowAndBlind(){
		Player victim = new Player("Victim", at(1, 1));
		// An empty hand leaves damage 6 as it is; a wooden sword cuts it to 1 and adds blindness
		// and slowness for 100 ticks each.
		assertEquals(6, fire(new EntityDamageByEntityEvent(player, victim, 6)).getDamage(), 0);
		player.setItemInHand(new ItemStack(Material.WOOD_SWORD));
		assertEquals(1, fire(new EntityDamageByEntityEvent(player, victim, 6)).getDamage(), 0);
		assertEquals("BLINDNESS 4 SLOW 3", effects(victim));
		assertEquals(100, victim.getPotionEffect(PotionEffectType.SLOW).getDuration());
		assertEquals(100, victim.getPotionEffect(PotionEffectType.BLINDNESS).getDuration());
	}
	
	@Test
	public void zombieBitesHaveFourOutcomes(){
		Entity zombie = world.spawnEntity(at(0, 0), EntityType.ZOMBIE);
		HashSet<String> seen = new HashSet<String>();
		// 200 fresh victims make each random bite outcome likely to appear; exactly four outcomes,
		// one of them no effect, must be seen.
		for(int i = 0; i < 200; i++){
			Player victim = new Player("Victim", at(0, 0));
			fire(new EntityDamageByEntityEvent(zombie, victim, 3));
			seen.add(effects(victim));
		}
		assertEquals(new HashSet<String>(Arrays.asList("", "HUNGER 1", "HUNGER 4 SLOW 4", "POISON 1 SLOW 1")), seen);
	}
	
	@Test
	public void playersArrowsHurtPlayersMoreAndPierceLeather(){
		Player bare = new Player("Bare", at(1, 1)), leather = new Player("Leather", at(1, 1)), pierced = new Player("Pierced", at(1, 1));
		leather.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		pierced.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		// From base 5 and health 20, the player's arrow leaves the bare player at 12 and the
		// leathered one at 8, while a zombie's arrow leaves health untouched.
		fire(new EntityDamageByEntityEvent(arrow(player, at(1, 1)), bare, 5));
		fire(new EntityDamageByEntityEvent(arrow(player, at(1, 1)), leather, 5));
		fire(new EntityDamageByEntityEvent(arrow((Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE), at(1, 1)), pierced, 5));
		assertEquals(12, bare.getHealth(), 0);
		assertEquals(8, leather.getHealth(), 0);
		assertEquals(20, pierced.getHealth(), 0);
		assertEquals("", effects(bare));
		
		player.addAttachment(plugin, "zw.pierce", true);
		player.addAttachment(plugin, "zw.blind", true);
		// With zw.pierce and zw.blind the same shot on leather leaves 9 and adds blindness.
		fire(new EntityDamageByEntityEvent(arrow(player, at(1, 1)), pierced, 5));
		assertEquals(9, pierced.getHealth(), 0);
		assertNotNull(pierced.getPotionEffect(PotionEffectType.BLINDNESS));
	}
	
	@Test
	public void playersArrowsOnZombiesDealRifleOrArmorDamage(){
		server.getScheduler().runTicks(60);
		// From base 9, Tank takes 3 and a leather-chested zombie 2, while a plain zombie takes the
		// full 9.
		assertEquals(3, fire(new EntityDamageByEntityEvent(arrow(player, at(10, 10)), boss("Tank"), 9)).getDamage(), 0);
		Zombie armored = (Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE), plain = (Zombie) world.spawnEntity(at(0, 0), EntityType.ZOMBIE);
		armored.getEquipment().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		assertEquals(2, fire(new EntityDamageByEntityEvent(arrow(player, at(0, 0)), armored, 9)).getDamage(), 0);
		assertEquals(9, fire(new EntityDamageByEntityEvent(arrow(player, at(0, 0)), plain, 9)).getDamage(), 0);
	}
}
