// Stand-in base of App Inventor's components that show nothing on the screen: each belongs to the form
// it is created in.
package com.google.appinventor.components.runtime;

public abstract class NonVisibleComponent implements Component {
	protected final Form form;

	protected NonVisibleComponent(ComponentContainer container) {
		form = container.getForm();
	}

	@Override
	public Form getForm() {
		return form;
	}
}
