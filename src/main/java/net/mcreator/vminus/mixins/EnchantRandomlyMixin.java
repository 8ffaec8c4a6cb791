/*
 * Takes over EnchantRandomlyFunction.enchantItem at its head and always supplies the result, so
 * the original body never runs. It rolls a level, refuses enchantments that
 * IsBannedEnchantmentProcedure bans, and refuses any that would push the stack's summed
 * enchantment levels past its "enchantment_limit" tag. An Items.f_42517_ input is swapped for a
 * new Items.f_42690_ stack that stores the enchantment. Any other item gets the enchantment added
 * in place.
 */
package net.mcreator.vminus.mixins;

import java.util.Map;

import net.mcreator.vminus.procedures.IsBannedEnchantmentProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EnchantRandomlyFunction.class)
public abstract class EnchantRandomlyMixin {

    @Inject(method = "enchantItem", at = @At("HEAD"), cancellable = true)
    private static void enchantItem(ItemStack stack, Enchantment enchantment, RandomSource randomSource, CallbackInfoReturnable<ItemStack> info) {
        // The level is drawn from randomSource between the enchantment's m_44702_() and m_6586_()
        // values.
        int level = Mth.m_216271_(randomSource, enchantment.m_44702_(), enchantment.m_6586_());
        String enchantmentKey = ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString();
        double currentTotalEnchantmentLevel = 0.0D;
        CompoundTag tag = stack.m_41784_();
        // 999 when the item defines no limit of its own
        int enchLimit = tag.m_128441_("enchantment_limit") ? tag.m_128451_("enchantment_limit") : 999;

        if (stack.m_41793_()) {
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                // Levels are summed, not enchantments counted: existing levels 3 and 2 give 5.
                currentTotalEnchantmentLevel += entry.getValue();
            }
        }
        // With 5 already present, a rolled level of 2 and a limit of 6, 7 > 6, so the stack comes
        // back unenchanted. Equality is still allowed.
        if (IsBannedEnchantmentProcedure.execute(enchantmentKey) || (currentTotalEnchantmentLevel + level) > enchLimit) {
            // Setting the return value on this cancellable callback also cancels the original
            // method.
            info.setReturnValue(stack);
        } else if (stack.m_41720_() == Items.f_42517_) {
            // The caller receives this new stack in place of the input.
            stack = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(stack, new EnchantmentInstance(enchantment, level));
            info.setReturnValue(stack);
        } else {
            stack.m_41663_(enchantment, level);
            info.setReturnValue(stack);
        }
    }
}
