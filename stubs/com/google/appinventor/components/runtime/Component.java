// Stand-in for App Inventor's Component (its runtime is not served): what every part of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {

	/**
	 * The form the component belongs to. Its events end at this form's generic handlers.
	 */
	Form getForm();
}
