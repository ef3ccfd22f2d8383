/*
 * Keeps a shared list of rectangular city areas, and each constructed City adds itself to that
 * list. inCity then checks a location against each area in turn.
 */
package main;

import java.util.ArrayList;

import org.bukkit.Location;

public class City {
	
	public static ArrayList<City> cities = new ArrayList<City>();
	public ArrayList<ItemData> items = new ArrayList<ItemData>();
	
	private int x, z, nx, nz;
	
	public City(int x, int z, int nx, int nz){
		this.x = x;
		this.z = z;
		
		this.nx = nx;
		this.nz = nz;
		
		City.cities.add(this);
	}
	
	public static boolean inCity(Location loc){
		for(int i = 0; i < cities.size(); i++){
			// Both bounds are strict, so with x=100 and nx=-100, block x 100 counts as outside.
			// The world name must also match MainClass.WORLD, ignoring case.
			if(loc.getBlockX() < cities.get(i).x && loc.getBlockX() > cities.get(i).nx &&
					loc.getBlockZ() < cities.get(i).z && loc.getBlockZ() > cities.get(i).nz &&
					loc.getWorld().getName().equalsIgnoreCase(MainClass.WORLD)){
				return true;
			}
		}
		return false;
	}
	
	public static void addItemData(int amount, String type){
		for(int i = 0; i < cities.size(); i++){
			cities.get(i).items.add(new ItemData(amount, ItemData.getMaterial(type)));
		}
	}
	
}
