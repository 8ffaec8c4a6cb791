// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	/**
	 * One public map holds the equipment here, not Minecraft's separate hand and armor lists.
	 */
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public int eaten;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		eaten++;
		stack.m_41774_(this instanceof Player player && player.m_150110_().f_35937_ ? 0 : 1);
		return stack;
	}

	public void m_21190_(InteractionHand hand) {
	}
}
