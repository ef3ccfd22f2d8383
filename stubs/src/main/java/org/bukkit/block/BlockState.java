// Stand-in for Bukkit.
package org.bukkit.block;

public class BlockState {
	final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** Two states of one block are the same, as the server's are. */
	@Override
	public boolean equals(Object other) {
		return other instanceof BlockState && ((BlockState) other).block == block;
	}

	@Override
	public int hashCode() {
		return block.hashCode();
	}
}
