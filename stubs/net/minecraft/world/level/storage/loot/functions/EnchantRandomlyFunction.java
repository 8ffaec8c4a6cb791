// Stand-in for Minecraft's EnchantRandomlyFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;

import net.minecraft.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;

public class EnchantRandomlyFunction {
	private final List<Enchantment> enchantments;

	public EnchantRandomlyFunction(List<Enchantment> enchantments) {
		this.enchantments = enchantments;
	}

	public ItemStack run(ItemStack stack, LootContext context) {
		RandomSource random = context.m_230907_();
		return enchantItem(stack, enchantments.get(random.nextInt(enchantments.size())), random);
	}

	/**
	 * Enchants the stack itself even when it is a book; Minecraft turns a book into an enchanted
	 * book.
	 */
	private static ItemStack enchantItem(ItemStack stack, Enchantment enchantment, RandomSource random) {
		stack.m_41663_(enchantment, Mth.m_216271_(random, enchantment.m_44702_(), enchantment.m_6586_()));
		return stack;
	}
}
