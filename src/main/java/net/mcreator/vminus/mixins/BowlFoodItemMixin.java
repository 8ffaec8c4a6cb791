/*
 * Replaces a BowlFoodItem method outright. It passes the stack to the entity's m_5584_. Then, for
 * a player whose m_150110_() flag f_35937_ is false, it adds a new Items.f_42399_ stack to the
 * inventory.
 */
package net.mcreator.vminus.mixins;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BowlFoodItem.class)
public class BowlFoodItemMixin {
   @Overwrite
   public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
      entity.m_5584_(level, stack);
      if (entity instanceof Player player && !player.m_150110_().f_35937_) {
         ItemStack bowl = new ItemStack(Items.f_42399_);
         if (!player.m_150109_().m_36054_(bowl)) {
            // inventory is full, drop the bowl instead
            player.m_36176_(bowl, false);
         }
      }
      // Returns the same stack given to m_5584_, not the new f_42399_ stack.
      return stack;
   }
}
