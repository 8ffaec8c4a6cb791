/*
 * Three static, mutable JSON tables, named for item, block and entity vision, shared across the
 * mod; VisionHandler reads the item table.
 */
package net.mcreator.vminus.network;

import com.google.gson.JsonObject;

public class VminusModVariables {
	public static JsonObject main_item_vision = new JsonObject();
	public static JsonObject main_block_vision = new JsonObject();
	public static JsonObject main_entity_vision = new JsonObject();
}
