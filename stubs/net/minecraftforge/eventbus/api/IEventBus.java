// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
	private final List<Method> listeners = new ArrayList<>();

	/**
	 * Only a Class works here, and its annotated methods are called statically; Forge's bus also
	 * takes instances.
	 */
	public void register(Object target) {
		for (Method method : ((Class<?>) target).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(method);
		}
	}

	public void post(Event event) {
		try {
			for (Method listener : listeners) {
				if (listener.getParameterTypes()[0].isInstance(event))
					listener.invoke(null, event);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
