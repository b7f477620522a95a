package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
	GRAY('7'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
				// Unlike Bukkit's, this leaves the code letter's case unchanged.
				chars[i] = '\u00a7';
			}
		}
		return new String(chars);
	}
}
