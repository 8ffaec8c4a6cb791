/*
 * Reads a private LootTable field by reflection, looking it up by its declared name on every call,
 * and returns it as a ResourceLocation.
 */
package net.mcreator.vminus;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableAccessor {
	public static ResourceLocation getRandomSequence(LootTable lootTable) {
		try {
			Field field = LootTable.class.getDeclaredField("f_286958_");
			field.setAccessible(true);
			return (ResourceLocation) field.get(lootTable);
		} catch (ReflectiveOperationException e) {
			// A missing field or refused access becomes an unchecked IllegalStateException that
			// carries the cause.
			throw new IllegalStateException(e);
		}
	}
}
