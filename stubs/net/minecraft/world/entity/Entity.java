// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();

	/**
	 * Takes only a level, while Minecraft's abstract Entity also needs an entity type.
	 */
	public Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public boolean m_6084_() {
		return true;
	}
}
