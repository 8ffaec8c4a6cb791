/*
 * Replaces ShovelItem.useOn in the same way: injected at the head, every path sets a return value
 * and so cancels the vanilla body. After the "broken" and DOWN checks, a block in
 * "vminus:pathable" whose position above passes the state check becomes the default state of
 * Blocks.f_152481_. A campfire whose CampfireBlock.f_51227_ property is true gets a level event,
 * the CampfireBlock.m_152749_ call, the property switched to false and a game event. Both changing
 * branches call m_41622_ with 1 on the held stack when there is a player; any other block passes.
 */
package net.mcreator.vminus.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShovelItem.class)
public abstract class ShovelItemMixin {

	@Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
	private void useOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState state = level.m_8055_(pos);
		ItemStack itemInHand = context.m_43722_();
		CompoundTag tag = itemInHand.m_41783_();

		// Checked first, so a broken shovel fails on every block, campfires included.
		if (tag != null && tag.m_128471_("broken")) {
			cir.setReturnValue(InteractionResult.FAIL);
			return;
		}

		if (context.m_43719_() == Direction.DOWN) {
			cir.setReturnValue(InteractionResult.PASS);
			return;
		}

		// Read once for the path branch and the game event; a null player is allowed and only
		// skips the m_41622_ calls.
		Player player = context.m_43723_();
		// The path check comes first, so a campfire that is also in the pathable tag takes this
		// branch.
		if (state.m_204336_(BlockTags.create(new ResourceLocation("vminus:pathable"))) && level.m_8055_(pos.m_7494_()).m_60795_()) {
			level.m_5594_(player, pos, SoundEvents.f_12406_, SoundSource.BLOCKS, 1.0F, 1.0F);

			if (!level.f_46443_) {
				level.m_7731_(pos, Blocks.f_152481_.m_49966_(), 11);

				if (player != null) {
					itemInHand.m_41622_(1, player, (user) -> {
						user.m_21190_(context.m_43724_());
					});
				}
			}

			cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));
		}
		else if (state.m_60734_() instanceof CampfireBlock && state.m_61143_(CampfireBlock.f_51227_)) {
			// Level event 1009 is sent only when m_5776_ is false, while the campfire helper below
			// runs in either case.
			if (!level.m_5776_()) {
				level.m_5898_(null, 1009, pos, 0);
			}

			CampfireBlock.m_152749_(context.m_43723_(), level, pos, state);
			// Derived from the current state with f_51227_ given false, so on a second use the
			// property check fails and the campfire falls through to PASS.
			BlockState unlitState = state.m_61124_(CampfireBlock.f_51227_, false);
			if (unlitState != null && !level.f_46443_) {
				level.m_7731_(pos, unlitState, 11);
				level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, unlitState));

				if (player != null) {
					// Reads the stack from the context again; it is the same call that filled
					// itemInHand above.
					context.m_43722_().m_41622_(1, player, (user) -> {
						user.m_21190_(context.m_43724_());
					});
				}
			}

			cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));
		}
		else {
			cir.setReturnValue(InteractionResult.PASS);
		}
	}
}
