/*
 * Runs when canEntityWalkOnPowderSnow returns and always replaces its result. An entity may walk
 * on the snow only if it is living and its FEET item carries a true "lightfooted" tag without a
 * true "broken" tag. A Horse can also qualify through its CHEST item under the same test.
 */
package net.mcreator.vminus.mixins;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.PowderSnowBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PowderSnowBlock.class)
public class PowderSnowBlockMixin {

    @Inject(at = @At("RETURN"), method = "canEntityWalkOnPowderSnow", cancellable = true)
    private static void canEntityWalkOnPowderSnow(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof LivingEntity livingEntity) {
            ItemStack boots = livingEntity.m_6844_(EquipmentSlot.FEET);
            // The tag can be null, so it is checked before any key is read.
            CompoundTag tag = boots.m_41783_();
            if (tag != null && tag.m_128471_("lightfooted") && !tag.m_128471_("broken")) {
                cir.setReturnValue(true);
                return;
            }
            // A horse's CHEST item is checked only when its FEET item did not qualify.
            if (livingEntity instanceof Horse horse) {
                ItemStack saddle = horse.m_6844_(EquipmentSlot.CHEST);
                tag = saddle.m_41783_();
                if (tag != null && tag.m_128471_("lightfooted") && !tag.m_128471_("broken")) {
                    cir.setReturnValue(true);
                    return;
                }
            }
        }
        // A true answer from the original method is overwritten here too, so only the tag rules
        // above can allow walking.
        cir.setReturnValue(false);
    }
}
