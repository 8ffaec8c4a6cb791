// Stand-in for ModLauncher: a child-first system class loader that passes every class through the real Mixin transformer.
package cpw.mods.modlauncher;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Only Mixin transforms classes here; ModLauncher's own loader also runs its transformation
 * services and launch plugins, which this stub never loads.
 */
public class TransformingClassLoader extends ClassLoader {
	private static final List<String> PARENT_FIRST = List.of("java", "jdk", "sun", "org.junit", "org.apache", "org.spongepowered", "org.objectweb", "com.google", "cpw");
	private static IMixinTransformer transformer;

	public TransformingClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			boolean parentFirst = PARENT_FIRST.stream().anyMatch(p -> name.startsWith(p + "."));
			byte[] bytes = parentFirst ? null : Service.bytes(name);
			if (bytes == null)
				return super.loadClass(name, resolve);
			bytes = transform(name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private byte[] transform(String name, byte[] bytes) {
		if (transformer == null) {
			MixinBootstrap.init();
			try {
				for (URL url : Collections.list(getParent().getResources("META-INF/MANIFEST.MF"))) {
					try (InputStream in = url.openStream()) {
						String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
						if (configs != null)
							Mixins.addConfigurations(configs.split(","));
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name, bytes);
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<String, IPropertyKey> keys = new HashMap<>();
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		static byte[] bytes(String name) {
			try (InputStream in = getSystemClassLoader().getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				return in == null ? null : in.readAllBytes();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory)
				transformer = factory.createTransformer();
			super.offer(internal);
		}

		public String getName() {
			return "VMinus stand-in ModLauncher";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return this;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemClassLoader().getResourceAsStream(name);
		}

		public URL[] getClassPath() {
			return new URL[0];
		}

		public Class<?> findClass(String name) throws ClassNotFoundException {
			return findClass(name, true);
		}

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, getSystemClassLoader());
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return findClass(name, initialize);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {
			return getClassNode(name, true);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			byte[] bytes = bytes(name);
			if (bytes == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(bytes).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return keys.computeIfAbsent(name, n -> new IPropertyKey() {
			});
		}

		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(getProperty(key), defaultValue);
		}
	}
}
