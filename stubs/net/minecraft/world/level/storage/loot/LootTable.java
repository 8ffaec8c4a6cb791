// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	private final ResourceLocation f_286958_;
	private final List<ItemStack> entries;

	public LootTable(ResourceLocation randomSequence, List<ItemStack> entries) {
		f_286958_ = randomSequence;
		this.entries = entries;
	}

	/**
	 * Copies every entry in order, with no pools or rolls, unlike Minecraft.
	 */
	public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		entries.forEach(entry -> items.add(entry.m_41777_()));
		return items;
	}

	private List<Integer> m_230919_(Container container, RandomSource random) {
		List<Integer> slots = new ArrayList<>();
		for (int i = 0; i < container.m_6643_(); i++) {
			if (container.m_8020_(i).isEmpty())
				slots.add(i);
		}
		Collections.shuffle(slots, random);
		return slots;
	}

	/**
	 * Only shuffles here; Minecraft also splits stacks over the empty slots.
	 */
	private void m_230924_(ObjectArrayList<ItemStack> items, int emptySlots, RandomSource random) {
		Collections.shuffle(items, random);
	}

	/**
	 * Fills nothing in this stub.
	 */
	public void m_287188_(Container container, LootParams params, long seed) {
	}
}
