// Stand-in for App Inventor's HandlesEventDispatching: what a form does with the events that
// EventDispatcher hands it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {

	/**
	 * Runs the handler for an event registered under componentName; true when it was handled.
	 */
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	/**
	 * Runs the handler for that event on every component of the component's kind.
	 */
	void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
