// Stand-in for App Inventor's PushNotifications: push services are not rebuilt here. The screen creates
// it and asks nothing of it.
package com.google.appinventor.components.runtime;

public class PushNotifications extends NonVisibleComponent {

	public PushNotifications(ComponentContainer container) {
		super(container);
	}
}
