/*
 * Keeps a set of item registry ids that count as banned, read from config/vminus/banned-items.json
 * under the game directory when the common setup event fires. On first run the file is created
 * with a default list, which is filled only when the mod "abyssmal" is loaded and is empty
 * otherwise; an existing file is never overwritten. isBanned checks a raw id against the set,
 * while isItemBanned looks up a stack's registry id and also bans splash and lingering potions
 * whose "Potion" tag value is not "minecraft:water". Until setup has run the set is empty, so only
 * that potion rule can ban anything.
 */
package net.mcreator.vminus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the mod event bus, so the static init method receives FMLCommonSetupEvent without
 * an instance being created.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BannedItemsConfig {

	/**
	 * Pretty printing writes the default file indented with one id per line, which keeps it easy
	 * to edit by hand.
	 */
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Static store shared by both checks; as a HashSet it drops repeated ids from the file, such
	 * as shulker_box, which the defaults list three times.
	 */
	private static Set<String> bannedItems = new HashSet<>();

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each setup event rereads the file and replaces the set.
		loadConfig();
	}

	private static void loadConfig() {
		// Resolves to <game dir>/config/vminus/banned-items.json, with the subfolder joined by a
		// forward slash.
		File configFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/vminus", "banned-items.json");

		// Defaults are written only when the file is absent, so hand edits survive restarts and
		// deleting the file brings back the defaults on the next load.
		if (!configFile.exists()) {
			try {
				// mkdirs creates config/vminus if needed; if createNewFile fails, the error is
				// printed and the write below is still attempted.
				configFile.getParentFile().mkdirs();
				configFile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			JsonObject jsonObject = new JsonObject();
			JsonArray bannedItemsArray = new JsonArray();

			// The default list depends on another mod: with "abyssmal" loaded these vanilla ids
			// are banned, otherwise the file gets an empty array and nothing is banned by id.
			if (ModList.get().isLoaded("abyssmal")) {
				bannedItemsArray.add("minecraft:spectral_arrow");
				bannedItemsArray.add("minecraft:glow_ink_sac");
				bannedItemsArray.add("minecraft:splash_potion");
				bannedItemsArray.add("minecraft:lingering_potion");
				bannedItemsArray.add("minecraft:spider_eye");
				bannedItemsArray.add("minecraft:fermented_spider_eye");
				bannedItemsArray.add("minecraft:brewing_stand");
				bannedItemsArray.add("minecraft:glistering_melon_slice");
				bannedItemsArray.add("minecraft:fire_charge");
				bannedItemsArray.add("minecraft:netherite_upgrade_smithing_template");
				bannedItemsArray.add("minecraft:rabbit_foot");
				bannedItemsArray.add("minecraft:rabbit_hide");
				bannedItemsArray.add("minecraft:prismarine_crystals");
				bannedItemsArray.add("minecraft:tipped_arrow");
				bannedItemsArray.add("minecraft:enchanted_book");
				bannedItemsArray.add("minecraft:clay_ball");
				bannedItemsArray.add("minecraft:experience_bottle");
				bannedItemsArray.add("minecraft:nether_brick");
				bannedItemsArray.add("minecraft:enchanting_table");
				bannedItemsArray.add("minecraft:enchanted_golden_apple");
				bannedItemsArray.add("minecraft:anvil");
				bannedItemsArray.add("minecraft:chipped_anvil");
				bannedItemsArray.add("minecraft:damaged_anvil");
				bannedItemsArray.add("minecraft:glow_squid_spawn_egg");
				bannedItemsArray.add("minecraft:stone_sword");
				bannedItemsArray.add("minecraft:stone_pickaxe");
				bannedItemsArray.add("minecraft:stone_axe");
				bannedItemsArray.add("minecraft:stone_shovel");
				bannedItemsArray.add("minecraft:stone_hoe");
				bannedItemsArray.add("minecraft:popped_chorus_fruit");
				bannedItemsArray.add("minecraft:blaze_powder");
				bannedItemsArray.add("minecraft:charcoal");
				bannedItemsArray.add("minecraft:beetroot_soup");
				bannedItemsArray.add("minecraft:totem_of_undying");
				bannedItemsArray.add("minecraft:shulker_box");
				bannedItemsArray.add("minecraft:white_shulker_box");
				bannedItemsArray.add("minecraft:light_gray_shulker_box");
				bannedItemsArray.add("minecraft:gray_shulker_box");
				bannedItemsArray.add("minecraft:black_shulker_box");
				bannedItemsArray.add("minecraft:brown_shulker_box");
				bannedItemsArray.add("minecraft:red_shulker_box");
				bannedItemsArray.add("minecraft:orange_shulker_box");
				bannedItemsArray.add("minecraft:yellow_shulker_box");
				bannedItemsArray.add("minecraft:lime_shulker_box");
				bannedItemsArray.add("minecraft:green_shulker_box");
				bannedItemsArray.add("minecraft:cyan_shulker_box");
				bannedItemsArray.add("minecraft:light_blue_shulker_box");
				bannedItemsArray.add("minecraft:blue_shulker_box");
				bannedItemsArray.add("minecraft:purple_shulker_box");
				bannedItemsArray.add("minecraft:magenta_shulker_box");
				bannedItemsArray.add("minecraft:pink_shulker_box");
				bannedItemsArray.add("minecraft:ender_eye");
				bannedItemsArray.add("minecraft:shulker_shell");
				bannedItemsArray.add("minecraft:shulker_spawn_egg");
				bannedItemsArray.add("minecraft:shulker_box");
				bannedItemsArray.add("minecraft:end_crystal");
				bannedItemsArray.add("minecraft:potion");
				bannedItemsArray.add("minecraft:suspicious_stew");
				bannedItemsArray.add("minecraft:netherite_block");
				bannedItemsArray.add("minecraft:netherite_ingot");
				bannedItemsArray.add("minecraft:netherite_sword");
				bannedItemsArray.add("minecraft:netherite_pickaxe");
				bannedItemsArray.add("minecraft:netherite_axe");
				bannedItemsArray.add("minecraft:netherite_shovel");
				bannedItemsArray.add("minecraft:netherite_hoe");
				bannedItemsArray.add("minecraft:netherite_helmet");
				bannedItemsArray.add("minecraft:netherite_chestplate");
				bannedItemsArray.add("minecraft:netherite_leggings");
				bannedItemsArray.add("minecraft:netherite_boots");
				bannedItemsArray.add("minecraft:dragon_breath");
				bannedItemsArray.add("minecraft:brick");
				bannedItemsArray.add("minecraft:poisonous_potato");
				bannedItemsArray.add("minecraft:rabbit");
				bannedItemsArray.add("minecraft:cooked_rabbit");
				bannedItemsArray.add("minecraft:chicken");
				bannedItemsArray.add("minecraft:cooked_chicken");
				bannedItemsArray.add("minecraft:beef");
				bannedItemsArray.add("minecraft:cooked_beef");
				bannedItemsArray.add("minecraft:porkchop");
				bannedItemsArray.add("minecraft:cooked_porkchop");
				bannedItemsArray.add("minecraft:mutton");
				bannedItemsArray.add("minecraft:cooked_mutton");
				bannedItemsArray.add("minecraft:cod");
				bannedItemsArray.add("minecraft:cooked_cod");
				bannedItemsArray.add("minecraft:salmon");
				bannedItemsArray.add("minecraft:cooked_salmon");
				bannedItemsArray.add("minecraft:tropical_fish");
				bannedItemsArray.add("minecraft:turtle_helmet");
				bannedItemsArray.add("minecraft:scute");
				bannedItemsArray.add("minecraft:rabbit_stew");
				bannedItemsArray.add("minecraft:golden_apple");
				bannedItemsArray.add("minecraft:golden_carrot");
				bannedItemsArray.add("minecraft:shulker_box");
			}
			jsonObject.add("banned_items", bannedItemsArray);

			try (FileWriter writer = new FileWriter(configFile)) {
				writer.write(GSON.toJson(jsonObject));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}

		try {
			// A freshly written file is read back too, so defaults and user files reach the set by
			// the same path. Only IOException is caught; Gson's parse errors are unchecked and
			// leave init uncaught.
			JsonObject jsonObject = GSON.fromJson(new FileReader(configFile), JsonObject.class);
			JsonArray bannedItemsArray = jsonObject.getAsJsonArray("banned_items");

			// Clearing first makes the set mirror the file rather than merge with an earlier load.
			bannedItems.clear();
			for (int i = 0; i < bannedItemsArray.size(); i++) {
				// Each element is taken as string text and later matched exactly, so entries need
				// their namespace, e.g. "minecraft:anvil".
				bannedItems.add(bannedItemsArray.get(i).getAsString());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exact, case-sensitive lookup: "minecraft:anvil" matches a default entry, "anvil" does not.
	 */
	public static boolean isBanned(String id) {
		return bannedItems.contains(id);
	}

	/**
	 * Example: a splash potion whose "Potion" value is "minecraft:healing" is banned even with an
	 * empty set; one holding "minecraft:water" is allowed unless "minecraft:splash_potion" itself
	 * is listed, as it is in the abyssmal defaults.
	 */
	public static boolean isItemBanned(ItemStack itemstack) {
		String itemId = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString();
		return bannedItems.contains(itemId) || (isSplashOrLingeringPotion(itemstack) && !hasSpecificTag(itemstack, "Potion", "minecraft:water"));
	}

	/**
	 * True only when both guard calls pass and the value read for key equals expectedValue; any
	 * other path gives false, and calling equals on expectedValue keeps a null value from
	 * throwing.
	 */
	private static boolean hasSpecificTag(ItemStack itemstack, String key, String expectedValue) {
		if (itemstack.m_41782_()) {
			CompoundTag tag = itemstack.m_41783_();
			if (tag.m_128441_(key)) {
				return expectedValue.equals(tag.m_128461_(key));
			}
		}
		return false;
	}

	/**
	 * Compares registry id text, so only these two vanilla items match.
	 */
	private static boolean isSplashOrLingeringPotion(ItemStack itemstack) {
		String itemId = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString();
		return "minecraft:splash_potion".equals(itemId) || "minecraft:lingering_potion".equals(itemId);
	}
}
