// Stand-in for Minecraft's CampfireBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class CampfireBlock extends Block {
	public static final String f_51227_ = "lit";

	public CampfireBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Empty in this stub, whereas Minecraft's version makes smoke and sends a game event.
	 */
	public static void m_152749_(Entity entity, Level level, BlockPos pos, BlockState state) {
	}
}
