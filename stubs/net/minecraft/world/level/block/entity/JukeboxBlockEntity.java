// Stand-in for Minecraft's JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxBlockEntity extends BlockEntity {
	public ItemStack record = ItemStack.f_41583_;

	public JukeboxBlockEntity(BlockState state) {
		super(state);
	}

	/**
	 * Only stores the record here; Minecraft also sets the jukebox's block state and starts
	 * playing.
	 */
	public void m_272287_(ItemStack stack) {
		record = stack;
	}
}
