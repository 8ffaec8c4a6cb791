/*
 * Exercises the loaded mod end to end with JUnit. The mod is loaded once into a shared temporary
 * game directory. Each test then drives registrations, the banned-items config, loot filling,
 * random enchanting, tools, food, the jukebox, capes or vision through Minecraft and Forge entry
 * points. The setup helper points FML paths at a per-test subfolder, optionally writes
 * banned-items.json there first, and reposts FMLCommonSetupEvent so the config is read again.
 * Registries, the vision tables and SetCapePacket.CAPES are static, so entries added by one test
 * stay visible to the tests that run after it.
 */
package net.mcreator.vminus;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import net.mcreator.vminus.init.VminusModMenus;
import net.mcreator.vminus.network.VminusModVariables;
import net.mcreator.vminus.procedures.*;
import net.mcreator.vminus.world.inventory.CapesMenuMenu;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class VminusModTest {
	/**
	 * Because the field is static, JUnit creates one directory for the whole class, and every test
	 * and setup call resolves paths under it.
	 */
	@TempDir
	static Path gameDir;
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test; the start-up test expects this load alone to have written the
		// default banned-items.json at the directory's top level.
		ModLoader.load(gameDir);
	}

	static void setup(String dir, String config) throws Exception {
		// For example, setup("loot", ...) targets gameDir/loot/config/vminus/banned-items.json.
		Path file = gameDir.resolve(dir + "/config/vminus/banned-items.json");
		// With null nothing is written, so the common setup meets a folder with no config, as in
		// the "fresh" and "abyssmal" cases.
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		// Paths are repointed before the event is posted; otherwise setup would read the previous
		// test's folder.
		FMLPaths.loadAbsolutePaths(gameDir.resolve(dir));
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.register(id, new Item());
	}

	static Block block(String id) {
		return ForgeRegistries.BLOCKS.register(id, new Block(BlockBehaviour.Properties.m_284310_()));
	}

	static UseOnContext use(Level level, ItemStack stack, Direction face) {
		// Every context gets a new player on the given level and targets POS, where each tool test
		// places its block.
		return new UseOnContext(level, new Player(level), InteractionHand.MAIN_HAND, stack, POS, face);
	}

	@Test
	void modStartRegistersBlockMenuAndRunsCommonSetup() {
		// Compared by simple class name rather than by class.
		assertEquals("DefaultBlockBlock", ForgeRegistries.BLOCKS.getValue(new ResourceLocation("vminus:default_block")).getClass().getSimpleName());
		assertSame(VminusModMenus.CAPES_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("vminus:capes_menu")));
		assertTrue(Files.exists(gameDir.resolve("config/vminus/banned-items.json")));
	}

	@Test
	void bannedItemsConfigIsWrittenAndRead() throws Exception {
		Item splash = item("splash_potion"), apple = item("apple"), carrot = item("golden_carrot");
		setup("fresh", null);
		ItemStack water = new ItemStack(splash);
		// Under the default config, the same item gives opposite answers with and without a Potion
		// tag of minecraft:water.
		water.m_41784_().put("Potion", "minecraft:water");
		assertFalse(BannedItemsConfig.isItemBanned(water));
		assertTrue(BannedItemsConfig.isItemBanned(new ItemStack(splash)));
		assertFalse(BannedItemsConfig.isItemBanned(new ItemStack(carrot)));
		// abyssmal is in the mod list only while setup runs, so the config written then bans the
		// golden carrot, and the ban still holds after the mod is removed again.
		ModList.get().mods.add("abyssmal");
		setup("abyssmal", null);
		ModList.get().mods.remove("abyssmal");
		assertTrue(BannedItemsConfig.isItemBanned(new ItemStack(carrot)));
		assertFalse(BannedItemsConfig.isItemBanned(new ItemStack(apple)));
	}

	@Test
	void lootLeavesOutBannedItemsAndStopsWhenFull() throws Exception {
		Item eye = item("spider_eye"), stick = item("stick"), bone = item("bone");
		setup("loot", "{\"banned_items\": [\"minecraft:spider_eye\"]}");
		// The stick is banned through a vision entry rather than the config, and the entry stays
		// in the shared table until the unload test clears it.
		VminusModVariables.main_item_vision.add("minecraft:stick", JsonParser.parseString("{\"banned\": true}"));
		SimpleContainer chest = new SimpleContainer(3);
		// Three candidate stacks go into a three-slot chest, and only the bone may land.
		new LootTable(new ResourceLocation("chests/test"), List.of(new ItemStack(eye), new ItemStack(stick), new ItemStack(bone))).m_287188_(chest, new LootParams(), 1);
		assertEquals(List.of(bone), Arrays.stream(new int[] {0, 1, 2}).mapToObj(chest::m_8020_).filter(s -> !s.isEmpty()).map(ItemStack::m_41720_).toList());
		// A table with a null id adds four bones to a chest that already holds one: every slot
		// must end up filled, and the call must return without throwing once no slot is free.
		new LootTable(null, List.of(new ItemStack(bone), new ItemStack(bone), new ItemStack(bone), new ItemStack(bone))).m_287188_(chest, new LootParams(), 1);
		assertFalse(chest.m_8020_(0).isEmpty() || chest.m_8020_(1).isEmpty() || chest.m_8020_(2).isEmpty());
	}

	@Test
	void randomEnchantingSkipsBannedEnchantmentsAndLimit() throws Exception {
		Enchantment sharpness = ForgeRegistries.ENCHANTMENTS.register("sharpness", new Enchantment(1, 5));
		Enchantment mending = ForgeRegistries.ENCHANTMENTS.register("mending", new Enchantment(1, 1));
		setup("enchant", "{\"banned_items\": [\"minecraft:mending\"]}");
		// Seed 7 makes each random draw repeat between runs.
		LootContext context = new LootContext(new RandomSource(7));
		EnchantRandomlyFunction sharpen = new EnchantRandomlyFunction(List.of(sharpness));
		int level = sharpen.run(new ItemStack(item("iron_sword")), context).enchantments.get(sharpness);
		assertTrue(level >= 1 && level <= 5);
		// With only the banned mending to choose from, the stack must come back with m_41793_
		// false.
		assertFalse(new EnchantRandomlyFunction(List.of(mending)).run(new ItemStack(Items.f_42517_), context).m_41793_());
		// Enchanting Items.f_42517_ with sharpness must return a stack of a different item,
		// Items.f_42690_.
		assertSame(Items.f_42690_, sharpen.run(new ItemStack(Items.f_42517_), context).m_41720_());
		ItemStack limited = new ItemStack(item("bow"));
		// An enchantment_limit of 1 with mending already applied means sharpness may not be added,
		// so the map stays exactly mending at level 1.
		limited.m_41784_().put("enchantment_limit", 1);
		limited.m_41663_(mending, 1);
		assertEquals(Map.of(mending, 1), sharpen.run(limited, context).enchantments);
	}

	@Test
	void bowlFoodReturnsBowl() {
		Level level = new Level(false);
		Player player = new Player(level);
		BowlFoodItem stew = new BowlFoodItem();
		ItemStack stack = new ItemStack(stew, 3);
		// The same stack instance comes back with one stew used, and a bowl lands in the first
		// free inventory slot.
		assertSame(stack, stew.m_5922_(stack, level, player));
		assertEquals(2, stack.count);
		assertSame(Items.f_42399_, player.m_150109_().items[0].m_41720_());
		// Fills all 36 slots with one shared bowl stack, so no slot is free.
		Arrays.fill(player.m_150109_().items, new ItemStack(Items.f_42399_));
		stew.m_5922_(stack, level, player);
		assertEquals(1, stack.count);
		// With no room left, the bowl goes to the player's drop list instead.
		assertSame(Items.f_42399_, player.drops.get(0).m_41720_());
		// With f_35937_ set, the count no longer drops and stays at 1.
		player.m_150110_().f_35937_ = true;
		stew.m_5922_(stack, level, player);
		assertEquals(1, stack.count);
		// eaten counts every call that reached eating, the last one included.
		assertEquals(3, player.eaten);
	}

	@Test
	void hoeTillsTillableBlocks() {
		Level level = new Level(false);
		Block dirt = block("dirt"), stone = block("stone");
		ItemStack hoe = new ItemStack(new HoeItem());
		level.m_7731_(POS, dirt.m_49966_(), 3);
		// Using the bottom face of the dirt must pass and leave it unchanged, while a side face
		// tills it and costs one point of damage.
		assertEquals(PASS, new HoeItem().useOn(use(level, hoe, DOWN)));
		assertEquals(CONSUME, new HoeItem().useOn(use(level, hoe, NORTH)));
		assertSame(Blocks.f_50093_, level.m_8055_(POS).m_60734_());
		assertEquals(1, hoe.damage);
		level.m_7731_(POS, stone.m_49966_(), 3);
		assertEquals(PASS, new HoeItem().useOn(use(level, hoe, UP)));
		hoe.m_41784_().put("broken", true);
		// A broken hoe fails even where it would otherwise pass.
		assertEquals(FAIL, new HoeItem().useOn(use(level, hoe, UP)));
	}

	@Test
	void shovelMakesPathsAndPutsOutCampfires() {
		Level level = new Level(false);
		ItemStack shovel = new ItemStack(new ShovelItem());
		level.m_7731_(POS, block("grass_block").m_49966_(), 3);
		assertEquals(CONSUME, new ShovelItem().useOn(use(level, shovel, UP)));
		assertSame(Blocks.f_152481_, level.m_8055_(POS).m_60734_());
		assertEquals(PASS, new ShovelItem().useOn(use(level, shovel, UP)));
		// A lit campfire, with f_51227_ set to true.
		level.m_7731_(POS, new CampfireBlock(BlockBehaviour.Properties.m_284310_()).m_49966_().m_61124_(CampfireBlock.f_51227_, true), 3);
		assertEquals(CONSUME, new ShovelItem().useOn(use(level, shovel, UP)));
		// The shovel use must have turned that property false.
		assertEquals(false, level.m_8055_(POS).m_61143_(CampfireBlock.f_51227_));
		shovel.m_41784_().put("broken", true);
		assertEquals(FAIL, new ShovelItem().useOn(use(level, shovel, UP)));
	}

	@Test
	void lightfootedGearWalksOnPowderSnow() {
		LivingEntity walker = new LivingEntity(null);
		Horse horse = new Horse(null);
		ItemStack boots = new ItemStack(item("leather_boots"));
		boots.m_41784_().put("lightfooted", true);
		assertFalse(PowderSnowBlock.canEntityWalkOnPowderSnow(walker));
		walker.equipment.put(EquipmentSlot.FEET, boots);
		horse.equipment.put(EquipmentSlot.CHEST, boots);
		assertTrue(PowderSnowBlock.canEntityWalkOnPowderSnow(walker) && PowderSnowBlock.canEntityWalkOnPowderSnow(horse));
		// The same boots instance is on both entities, so marking it broken disables both.
		boots.m_41784_().put("broken", true);
		assertFalse(PowderSnowBlock.canEntityWalkOnPowderSnow(walker) || PowderSnowBlock.canEntityWalkOnPowderSnow(horse));
	}

	@Test
	void recordGoesIntoEmptyJukebox() {
		Level level = new Level(false);
		JukeboxBlockEntity jukebox = new JukeboxBlockEntity(Blocks.f_50131_.m_49966_());
		level.m_7731_(POS, Blocks.f_50131_.m_49966_(), 3);
		// The jukebox needs both its block state and its block entity at POS.
		level.blockEntities.put(POS, jukebox);
		ItemStack records = new ItemStack(new RecordItem(), 3);
		UseOnContext context = use(level, records, UP);
		assertEquals(CONSUME, new RecordItem().useOn(context));
		// One record goes in, 2 stay in the player's stack, and exactly one stat is recorded.
		assertEquals(1, jukebox.record.count);
		assertEquals(2, records.count);
		assertEquals(List.of(Stats.f_12965_), context.player().stats);
		// With JukeboxBlock.f_54254_ set to true the jukebox counts as occupied, so the use passes
		// and the stack keeps its count.
		level.m_7731_(POS, Blocks.f_50131_.m_49966_().m_61124_(JukeboxBlock.f_54254_, true), 3);
		assertEquals(PASS, new RecordItem().useOn(context));
		assertEquals(2, records.count);
	}

	@Test
	void capeChoiceReachesServerFromClientOnly() {
		Player client = new Player(new Level(true)), server = new Player(new Level(false));
		Map<String, Consumer<Entity>> procedures = Map.of("ghost", SetGhostCapeProcedure::execute, "marrow", SetMarrowCapeProcedure::execute, "protoype", SetPrototypeCapeProcedure::execute, "shroud",
				SetShroudCapeProcedure::execute, "troll", SetTrollCapeProcedure::execute);
		// Map.of iteration order is unspecified, but each assertion checks right after its own
		// procedure, so the order does not matter.
		procedures.forEach((cape, procedure) -> {
			procedure.accept(client);
			procedure.accept(server);
			// Each procedure runs for both players, yet only the client player's UUID may receive
			// the cape name.
			assertEquals(cape, SetCapePacket.CAPES.get(client.m_20148_()));
		});
		assertFalse(SetCapePacket.CAPES.containsKey(server.m_20148_()));
	}

	@Test
	void worldUnloadResetsVision() {
		VminusModVariables.main_block_vision.addProperty("a", 1);
		VminusModVariables.main_entity_vision.addProperty("b", 2);
		VminusModVariables.main_item_vision.addProperty("c", 3);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload());
		// Gson renders each empty JsonObject as {}, so the three tables must read {}{}{}.
		assertEquals("{}{}{}", "" + VminusModVariables.main_item_vision + VminusModVariables.main_block_vision + VminusModVariables.main_entity_vision);
	}

	@Test
	void capesMenuIsBuiltFromRegisteredType() {
		Player player = new Player(new Level(false));
		// The extra buffer carries BlockPos(1, 2, 3), which the menu must read back as x, y and z.
		CapesMenuMenu menu = VminusModMenus.CAPES_MENU.get().create(1, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(new BlockPos(1, 2, 3)));
		assertEquals(List.of(1, 2, 3), List.of(menu.x, menu.y, menu.z));
		assertSame(player, menu.entity);
		assertSame(player.m_9236_(), menu.world);
		assertTrue(menu.m_6875_(player));
		assertTrue(menu.m_7648_(player, 0).isEmpty());
	}
}
