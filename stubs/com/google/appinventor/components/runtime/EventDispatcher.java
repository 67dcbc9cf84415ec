// Stand-in for App Inventor's EventDispatcher: keeps which form handles which component's events, and
// hands each event fired by a component to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {

	private record Delegation(HandlesEventDispatching dispatcher, String componentName) {
	}

	/**
	 * The delegations of each event name.
	 */
	private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
			String eventName) {
		delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
				.add(new Delegation(dispatcher, componentName));
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
			String eventName) {
		Set<Delegation> registered = delegations.get(eventName);
		if (registered != null) {
			registered.remove(new Delegation(dispatcher, componentName));
		}
	}

	/**
	 * Hands the event to each form registered for it, then to the component's own form for its generic
	 * handlers; true when one of the registered handlers handled it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		boolean handled = false;
		// A handler may unregister while the event goes round, so a copy is walked.
		for (Delegation delegation : new ArrayList<>(delegations.getOrDefault(eventName, Set.of()))) {
			handled |= delegation.dispatcher().dispatchEvent(component, delegation.componentName(), eventName, args);
		}
		component.getForm().dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}
}
