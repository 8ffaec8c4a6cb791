// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42399_ = ForgeRegistries.ITEMS.register("bowl", new Item()),
			f_42517_ = ForgeRegistries.ITEMS.register("book", new Item()),
			f_42690_ = ForgeRegistries.ITEMS.register("enchanted_book", new EnchantedBookItem());
}
