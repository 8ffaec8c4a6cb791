/*
 * Reports whether a JSON object maps a key to the boolean true; a missing key or the string "true"
 * gives false.
 */
package net.mcreator.vminus;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.world.item.ItemStack;

public class JsonValueUtil {
	public static boolean isBooleanMet(JsonObject data, String key, ItemStack itemstack) {
		return new JsonPrimitive(true).equals(data.get(key));
	}
}
