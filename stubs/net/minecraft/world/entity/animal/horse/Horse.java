// Stand-in for Minecraft's Horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Horse extends LivingEntity {
	/**
	 * Minecraft's Horse also takes an entity type.
	 */
	public Horse(Level level) {
		super(level);
	}
}
