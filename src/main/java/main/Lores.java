/*
 * Fills a static map from lore keys to lore lines. Each new Lores writes the same two entries
 * again and replaces the earlier lists.
 */
package main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//Lores class for arrays of Lore
public class Lores {
	
	//All lores
	public static HashMap<String, List<String>> lores = new HashMap<String, List<String>>();

	public Lores(){
		List<String> pie1 = new ArrayList<String>();
		pie1.add("Pierce's Armor");
		lores.put("pie1", pie1);
		
		List<String> bomb1 = new ArrayList<String>();
		bomb1.add("Bigger Explosion");
		lores.put("bomb1", bomb1);
	}
}
