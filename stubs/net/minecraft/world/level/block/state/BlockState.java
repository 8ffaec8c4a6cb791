// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block block, Map<String, Object> values) {
	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/**
	 * Reads the tag's JSON on each call and matches only listed block ids, without following
	 * nested tags as Minecraft does.
	 */
	public boolean m_204336_(ResourceLocation tag) {
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/" + tag.namespace() + "/tags/blocks/" + tag.path() + ".json"))) {
			return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(ForgeRegistries.BLOCKS.getKey(block))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing property gives false here; Minecraft throws IllegalArgumentException.
	 */
	public Boolean m_61143_(String property) {
		return (Boolean) values.getOrDefault(property, false);
	}

	public BlockState m_61124_(String property, Object value) {
		Map<String, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
