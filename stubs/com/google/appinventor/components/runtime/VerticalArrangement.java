// Stand-in for App Inventor's VerticalArrangement: its components stand one under another.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class VerticalArrangement extends Arrangement {

	public VerticalArrangement(ComponentContainer container) {
		super(container, LinearLayout.VERTICAL);
	}
}
