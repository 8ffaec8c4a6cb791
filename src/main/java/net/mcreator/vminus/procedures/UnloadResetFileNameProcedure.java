/*
 * Resets the item, block and entity vision JSON objects in VminusModVariables to new empty
 * objects. The reset runs on every LevelEvent.Unload, and the no-argument execute runs it on
 * demand.
 */
package net.mcreator.vminus.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.mcreator.vminus.VminusMod;
import net.mcreator.vminus.network.VminusModVariables;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnloadResetFileNameProcedure {
	@SubscribeEvent
	public static void onWorldUnload(LevelEvent.Unload event) {
		execute(event);
	}

	/**
	 * Passes null because the reset never reads the event.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// Each field gets its own parse of "{}", so the three fields never share one JsonObject
		// and a change to one leaves the others empty.
		VminusModVariables.main_item_vision = new Object() {
			public JsonObject parse(String jsonString) {
				try {
					return new Gson().fromJson(jsonString, JsonObject.class);
				} catch (Exception e) {
					// If parsing fails, the error is logged and an empty object is returned
					// instead, so the field is not left null.
					VminusMod.LOGGER.error(e);
					return new Gson().fromJson("{}", JsonObject.class);
				}
			}
		}.parse("{}");
		VminusModVariables.main_block_vision = new Object() {
			public JsonObject parse(String jsonString) {
				try {
					return new Gson().fromJson(jsonString, JsonObject.class);
				} catch (Exception e) {
					VminusMod.LOGGER.error(e);
					return new Gson().fromJson("{}", JsonObject.class);
				}
			}
		}.parse("{}");
		VminusModVariables.main_entity_vision = new Object() {
			public JsonObject parse(String jsonString) {
				try {
					return new Gson().fromJson(jsonString, JsonObject.class);
				} catch (Exception e) {
					VminusMod.LOGGER.error(e);
					return new Gson().fromJson("{}", JsonObject.class);
				}
			}
		}.parse("{}");
	}
}
