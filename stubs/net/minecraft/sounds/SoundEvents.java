// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String f_11955_ = "item.hoe.till";
	public static final String f_12406_ = "item.shovel.flatten";
}
