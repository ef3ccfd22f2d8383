// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BOLD('l'), DARK_GRAY('8'), DARK_RED('4'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/**
	 * Null throws; Bukkit's returns null.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("\u00A7.", "");
	}
}
