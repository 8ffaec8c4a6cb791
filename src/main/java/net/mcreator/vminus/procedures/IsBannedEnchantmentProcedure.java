/*
 * Passes an enchantment id to BannedItemsConfig.isBanned and returns its answer unchanged.
 */
package net.mcreator.vminus.procedures;

import net.mcreator.vminus.BannedItemsConfig;

public class IsBannedEnchantmentProcedure {
	public static boolean execute(String enchantmentId) {
		return BannedItemsConfig.isBanned(enchantmentId);
	}
}
