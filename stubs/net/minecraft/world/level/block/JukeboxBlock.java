// Stand-in for Minecraft's JukeboxBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class JukeboxBlock extends Block {
	public static final String f_54254_ = "has_record";

	public JukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
