// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	public final List<ItemStack> drops = new ArrayList<>();
	public final List<ResourceLocation> stats = new ArrayList<>();

	/**
	 * Takes only a level, while Minecraft's abstract Player also needs a position, a rotation and
	 * a game profile.
	 */
	public Player(Level level) {
		super(level);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_36176_(ItemStack stack, boolean includeThrower) {
		drops.add(stack);
	}

	public void m_36220_(ResourceLocation stat) {
		stats.add(stat);
	}
}
