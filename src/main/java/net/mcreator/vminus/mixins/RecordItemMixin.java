/*
 * Intercepts RecordItem.useOn at its head. When the clicked block is Blocks.f_50131_ with
 * JukeboxBlock.f_54254_ false, it handles the use itself and cancels the original; any other block
 * falls through to vanilla. The jukebox is filled only where level.f_46443_ is false, yet the same
 * InteractionResult logic is returned either way.
 */
package net.mcreator.vminus.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RecordItem.class)
public class RecordItemMixin {

    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    public void onUseOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = level.m_8055_(blockPos);
        if (blockState.m_60713_(Blocks.f_50131_) && !blockState.m_61143_(JukeboxBlock.f_54254_)) {
            ItemStack itemStack = context.m_43722_();

            // Branches on level.f_46443_, which is also passed to m_19078_ below.
            if (!level.f_46443_) {
                Player player = context.m_43723_();
                BlockEntity blockEntity = level.m_7702_(blockPos);
                // inserts a single copy of the record into the empty jukebox
                if (blockEntity instanceof JukeboxBlockEntity jukeboxBlockEntity) {
                    ItemStack copyStack = itemStack.m_41777_();
                    // Count is forced to 1 so the jukebox holds a single record while the held
                    // stack loses exactly one below.
                    copyStack.m_41764_(1);
                    jukeboxBlockEntity.m_272287_(copyStack);
                    // The game event is sent with the player, who may be null, and the block state
                    // read before insertion.
                    level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, blockState));
                    itemStack.m_41774_(1);
                    // The context can have no player, so the stat is awarded only when one exists.
                    if (player != null) {
                        player.m_36220_(Stats.f_12965_);
                    }
                }
            }
            // The result depends only on level.f_46443_, even when the block entity was not a
            // JukeboxBlockEntity and nothing was inserted.
            cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));
            cir.cancel();
        }
    }
}
