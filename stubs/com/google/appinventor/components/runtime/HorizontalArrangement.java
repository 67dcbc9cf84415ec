// Stand-in for App Inventor's HorizontalArrangement: its components stand side by side.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends Arrangement {

	public HorizontalArrangement(ComponentContainer container) {
		super(container, LinearLayout.HORIZONTAL);
	}
}
