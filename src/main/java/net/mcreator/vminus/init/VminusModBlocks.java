/*
 * Declares a Forge deferred register for blocks in the "vminus" namespace, holding one entry whose
 * block is built through its supplier when registration runs.
 */
package net.mcreator.vminus.init;

import net.mcreator.vminus.block.DefaultBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VminusModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "vminus");
	/**
	 * The RegistryObject is only a handle; it resolves to the DefaultBlockBlock instance after the
	 * register has fired.
	 */
	public static final RegistryObject<Block> DEFAULT_BLOCK = REGISTRY.register("default_block", () -> new DefaultBlockBlock());
}
