/*
 * Mod entry point: Forge constructs this class from the @Mod annotation, and the constructor
 * attaches the block and menu deferred registers to the mod event bus and registers SetCapePacket
 * on the vminus:vminus channel.
 */
package net.mcreator.vminus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.vminus.init.VminusModBlocks;
import net.mcreator.vminus.init.VminusModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("vminus")
public class VminusMod {
	public static final Logger LOGGER = LogManager.getLogger(VminusMod.class);
	public static final String MODID = "vminus";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only a peer whose protocol string equals "1", so client and server must
	 * carry the same PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registered message takes the current value and then increments it, so SetCapePacket
	 * gets id 0.
	 */
	private static int messageID = 0;

	public VminusMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VminusModBlocks.REGISTRY.register(bus);
		VminusModMenus.REGISTRY.register(bus);
		PACKET_HANDLER.registerMessage(messageID++, SetCapePacket.class, SetCapePacket::buffer, SetCapePacket::new, SetCapePacket::handler);
	}
}
