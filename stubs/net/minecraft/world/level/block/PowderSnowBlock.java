// Stand-in for Minecraft's PowderSnowBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.entity.Entity;

public class PowderSnowBlock {
	/**
	 * Always false here; Minecraft gives true for an entity wearing leather boots, among others.
	 */
	public static boolean canEntityWalkOnPowderSnow(Entity entity) {
		return false;
	}
}
