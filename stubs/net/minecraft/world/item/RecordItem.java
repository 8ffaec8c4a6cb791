// Stand-in for Minecraft's RecordItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class RecordItem extends Item {
	/**
	 * Always passes in this stub; Minecraft's disc goes into an empty jukebox and succeeds.
	 */
	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}
}
