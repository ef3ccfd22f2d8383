package main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

//Spawning Bosses in the City

public class SpawnBosses extends BukkitRunnable {
	
	public static HashMap<Zombie, Integer> rifleDamage = new HashMap<Zombie, Integer>();
	/**
	 * Keyed by the spawned Zombie; DropEvent looks up zombieLoot to decide whether a zombie is a
	 * boss.
	 */
	public static HashMap<Zombie, List<String>> zombieLoot = new HashMap<Zombie, List<String>>();
	/**
	 * Static, so every new instance overwrites it with the plugin passed in.
	 */
	private static Plugin plugin;
	
	//All spawned Boss zombies, so they can be removed on the next respawn.
	private static ArrayList<Zombie> ids = new ArrayList<Zombie>();
	
	public SpawnBosses(Plugin plugin){
		SpawnBosses.plugin = plugin;
	}
	
	@Override
	public void run() {
        // Removes the previous wave first, so each run leaves one zombie per configured boss.
        clearBosses();
        final FileConfiguration config = plugin.getConfig();
        // getWorld returns null when WORLD names no loaded world, and spawnEntity below then
        // throws.
        final World world = plugin.getServer().getWorld(MainClass.WORLD);

        ConfigurationSection bosses = config.getConfigurationSection("Bosses");

        plugin.getServer().broadcastMessage(MainClass.PREFIX + "Bosses have Respawned.");
        for(String s : bosses.getKeys(false)){ //for all given Bosses in config.yml

            // location needs at least three integers, x, y and z; fewer throws on get.
            List<Integer> loc = bosses.getIntegerList(s + ".location"); //gets a (x, y, z) coordinate

            int x = loc.get(0),
                    y = loc.get(1),
                    z = loc.get(2); //spawn (x, y, z) coordinates
            // Potion amplifiers start at zero: a resistance of 1 gives Resistance II.
            int rlevel = bosses.getInt(s + ".resistance"), //resistance level
                    dlevel = bosses.getInt(s + ".damage"), //damage level
                    slevel = bosses.getInt(s + ".speed");
            ItemStack armor = new ItemStack(Material.getMaterial(bosses.getString(s + ".armor")), 1);

            Zombie boss = (Zombie) world.spawnEntity(new Location(world, x, y, z), EntityType.ZOMBIE); //spawn zombie at location (x, y, z)
            // Integer.MAX_VALUE ticks keeps the effect for the zombie's whole lifetime.
            boss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, rlevel)); //permanent Resistance effect
            boss.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, dlevel)); //permanently increase zombie damage
            boss.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, slevel));
            boss.getEquipment().setChestplate(armor); //add Chest plate to Boss
            // The custom name alone would make DropEvent treat it as rare, but the zombieLoot
            // check runs first there.
            boss.setCustomName(ChatColor.YELLOW + "" + ChatColor.BOLD + s); //Add given name to Boss

            rifleDamage.put(boss, bosses.getInt(s + ".rifledamage")); //damage for the rifle
            zombieLoot.put(boss, bosses.getStringList(s + ".items")); //add items from data to Boss
            ids.add(boss); //add the zombie to a list, so it can be removed later
        }


    }
	
	//When a new Boss is spawned, remove all zombies from the last Boss
    public static void clearBosses(){
    	for(int i = 0; i < ids.size(); i++){
    		ids.get(i).remove();
    	}
    	ids.clear();
    	rifleDamage.clear();
    	zombieLoot.clear();
    }
	
}
