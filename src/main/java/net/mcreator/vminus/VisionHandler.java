/*
 * Builds an item stack's vision data: a copy of the main_item_vision entry for its registry id, or
 * an empty object, plus banned=true when BannedItemsConfig.isItemBanned returns true.
 */
package net.mcreator.vminus;

import com.google.gson.JsonObject;

import net.mcreator.vminus.network.VminusModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class VisionHandler {
	public static JsonObject getVisionData(ItemStack itemstack) {
		String itemId = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString();
		// Copying keeps the added banned flag out of the shared table.
		JsonObject data = VminusModVariables.main_item_vision.has(itemId) ? VminusModVariables.main_item_vision.getAsJsonObject(itemId).deepCopy() : new JsonObject();
		if (BannedItemsConfig.isItemBanned(itemstack))
			data.addProperty("banned", true);
		return data;
	}
}
