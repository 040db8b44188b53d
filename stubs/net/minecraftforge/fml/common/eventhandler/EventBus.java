// Stand-in for Forge's event bus: calls each registered @SubscribeEvent method whose parameter the event is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			// A method with another number of parameters is silently skipped here; Forge throws
			// IllegalArgumentException instead.
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
				this.targets.add(target);
				this.methods.add(method);
			}
		}
	}

	public void post(Event event) {
		for (int i = 0; i < this.methods.size(); i++) {
			if (this.methods.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					this.methods.get(i).invoke(this.targets.get(i), event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
