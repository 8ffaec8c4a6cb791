/*
 * Asks the server to give a player the shroud cape by sending a SetCapePacket that carries the
 * cape name and the player's UUID.
 */
package net.mcreator.vminus.procedures;

import java.util.UUID;

import net.mcreator.vminus.SetCapePacket;
import net.mcreator.vminus.VminusMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetShroudCapeProcedure {
	public static void execute(Entity entity) {
		// Null or non-player entities stop here, before any level lookup.
		if (entity == null || !(entity instanceof Player))
			return;
		// The cape request is sent from the client to the server
		if (entity.m_9236_().m_5776_() == false) {
			return;
		}
		UUID playerUUID = entity.m_20148_();
		VminusMod.PACKET_HANDLER.sendToServer(new SetCapePacket("shroud", playerUUID));
	}
}
