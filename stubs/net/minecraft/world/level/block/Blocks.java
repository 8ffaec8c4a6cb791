// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.register("air", new Block(BlockBehaviour.Properties.m_284310_())),
			f_50093_ = ForgeRegistries.BLOCKS.register("farmland", new Block(BlockBehaviour.Properties.m_284310_())),
			f_152481_ = ForgeRegistries.BLOCKS.register("dirt_path", new Block(BlockBehaviour.Properties.m_284310_())),
			f_50131_ = ForgeRegistries.BLOCKS.register("jukebox", new JukeboxBlock(BlockBehaviour.Properties.m_284310_()));
}
