/*
 * Carries a player's cape choice over the network: buffer writes the cape string and then the
 * player UUID, the buffer constructor reads them back in that order, and handler records the pair
 * in CAPES.
 */
package net.mcreator.vminus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SetCapePacket {
	/**
	 * Keyed by UUID; a newer packet for the same player overwrites the cape.
	 */
	public static final Map<UUID, String> CAPES = new HashMap<>();
	private final String cape;
	private final UUID player;

	public SetCapePacket(String cape, UUID player) {
		this.cape = cape;
		this.player = player;
	}

	public SetCapePacket(FriendlyByteBuf buffer) {
		this(buffer.m_130277_(), buffer.m_130259_());
	}

	public static void buffer(SetCapePacket message, FriendlyByteBuf buffer) {
		buffer.m_130070_(message.cape);
		buffer.m_130077_(message.player);
	}

	public static void handler(SetCapePacket message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The map write is deferred to the main thread through enqueueWork, while the packet
		// counts as handled at once.
		context.enqueueWork(() -> CAPES.put(message.player, message.cape));
		context.setPacketHandled(true);
	}
}
