// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
	private final RandomSource random;

	public LootContext(RandomSource random) {
		this.random = random;
	}

	public RandomSource m_230907_() {
		return random;
	}

	public static class Builder {
		private long seed;

		public Builder(LootParams params) {
		}

		public Builder m_78965_(long seed) {
			this.seed = seed;
			return this;
		}

		/**
		 * Ignores the params and sequence here; Minecraft uses the level's random sequence when no
		 * seed is set.
		 */
		public LootContext m_287259_(ResourceLocation sequence) {
			return new LootContext(new RandomSource(seed));
		}
	}
}
