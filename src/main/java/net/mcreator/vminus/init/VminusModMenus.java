/*
 * Holds the deferred menu-type register that VminusMod attaches to the mod event bus; its one
 * entry, capes_menu, builds CapesMenuMenu from a window id, an inventory and an extra buffer.
 */
package net.mcreator.vminus.init;

import net.mcreator.vminus.VminusMod;
import net.mcreator.vminus.world.inventory.CapesMenuMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VminusModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, VminusMod.MODID);
	/**
	 * get() on this holder works only after the register has fired on the mod bus.
	 */
	public static final RegistryObject<MenuType<CapesMenuMenu>> CAPES_MENU = REGISTRY.register("capes_menu", () -> IForgeMenuType.create(CapesMenuMenu::new));
}
