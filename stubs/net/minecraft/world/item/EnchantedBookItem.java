// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
	public static void m_41153_(ItemStack stack, EnchantmentInstance instance) {
		stack.m_41663_(instance.f_44947_(), instance.f_44948_());
	}
}
