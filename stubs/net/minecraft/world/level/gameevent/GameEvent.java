// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	public static final GameEvent f_157792_ = new GameEvent();

	public record Context(Entity entity, BlockState state) {
		public static Context m_223719_(Entity entity, BlockState state) {
			return new Context(entity, state);
		}
	}
}
