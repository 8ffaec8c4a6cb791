/*
 * Overwrites LootTable's container-filling method. It builds a LootContext from the params, the
 * seed and the random sequence read through LootTableAccessor. It then rolls item stacks and picks
 * the free slots, drops every stack that VisionHandler data marks as "banned", and lets the
 * shadowed m_230924_ arrange the rest before placing them. The same RandomSource drives the slot
 * choice and the arrangement, so a given seed gives repeatable results.
 */
package net.mcreator.vminus.mixins;

import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.vminus.JsonValueUtil;
import net.mcreator.vminus.LootTableAccessor;
import net.mcreator.vminus.VisionHandler;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(LootTable.class)
public abstract class LootTableMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("LootTableMixin");

    /**
     * Shadow bodies are placeholders; calls resolve to LootTable's own method with this name.
     */
    @Shadow
    private List<Integer> m_230919_(Container container, RandomSource randomSource) {
        return List.of();
    }

    @Shadow
    public abstract ObjectArrayList<ItemStack> m_230922_(LootContext lootContext);

    @Shadow
    private void m_230924_(ObjectArrayList<ItemStack> items, int slots, RandomSource randomSource) {
    }

    // Fills the container like vanilla, but leaves out items marked as banned
    @Overwrite
    public void m_287188_(Container container, LootParams lootParams, long seed) {
        // The double cast is needed because the compiler sees this mixin class, not LootTable.
        LootTable lootTable = (LootTable) (Object) this;
        ResourceLocation sequence = LootTableAccessor.getRandomSequence(lootTable);
        LootContext lootContext = new LootContext.Builder(lootParams).m_78965_(seed).m_287259_(sequence);
        ObjectArrayList<ItemStack> itemStacks = this.m_230922_(lootContext);
        RandomSource randomSource = lootContext.m_230907_();
        List<Integer> availableSlots = this.m_230919_(container, randomSource);
        // Filtering happens before m_230924_, so banned stacks never take part in the arrangement.
        ObjectArrayList<ItemStack> filteredItems = itemStacks.stream()
            .filter(stack -> {
                JsonObject itemData = VisionHandler.getVisionData(stack);
                return !JsonValueUtil.isBooleanMet(itemData, "banned", stack);
            })
            .collect(Collectors.toCollection(ObjectArrayList::new));
        // The slot count passed here is counted before any slot is filled.
        this.m_230924_(filteredItems, availableSlots.size(), randomSource);

        for (ItemStack itemstack : filteredItems) {
            // With 3 slots and 4 stacks, the fourth logs this warning and it and any later stacks
            // are not placed.
            if (availableSlots.isEmpty()) {
                LOGGER.warn("Tried to over-fill a container");
                return;
            }
            // Taking the last element avoids shifting the list on each removal.
            container.m_6836_(availableSlots.remove(availableSlots.size() - 1), itemstack);
        }
    }
}
