// Stand-in for Minecraft's BowlFoodItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * No constructor taking item properties, unlike Minecraft's BowlFoodItem.
 */
public class BowlFoodItem extends Item {
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return stack;
	}
}
