// Stand-in for Forge's FML loader: constructs the @Mod class, registers the subscribers and runs common setup.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	public static void main(String[] args) throws Exception {
		load(Path.of(args[0]));
		System.out.println("Loaded mods: " + ModList.get().mods + ", blocks: " + ForgeRegistries.BLOCKS.getKeys() + ", menu types: " + ForgeRegistries.MENU_TYPES.getKeys());
	}

	public static void load(Path gameDir) throws Exception {
		FMLPaths.loadAbsolutePaths(gameDir);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try (Stream<Path> files = Files.walk(Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).getParent().getParent())) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode annotation : Objects.requireNonNullElse(node.visibleAnnotations, List.<AnnotationNode>of())) {
					List<Object> values = annotation.values;
					if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
						ModList.get().mods.add((String) values.get(1));
						Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
					} else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
						// A subscriber's modid and dist are ignored here; only its bus is read.
						boolean onModBus = values != null && values.contains("bus") && ((String[]) values.get(values.indexOf("bus") + 1))[1].equals("MOD");
						(onModBus ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.')));
					}
				}
			}
		}
		modBus.post(new FMLCommonSetupEvent());
	}
}
