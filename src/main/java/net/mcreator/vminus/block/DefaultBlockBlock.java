/*
 * A block type that adds nothing to Block, built from the properties returned by
 * BlockBehaviour.Properties.m_284310_.
 */
package net.mcreator.vminus.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DefaultBlockBlock extends Block {
	public DefaultBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
