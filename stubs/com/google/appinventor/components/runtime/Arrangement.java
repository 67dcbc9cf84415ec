// Stand-in base of App Inventor's arrangements: a linear layout that holds the components created in
// it, aligned as the designer asks.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class Arrangement extends VisibleComponent<LinearLayout> implements ComponentContainer {

	private int horizontal = Gravity.LEFT;

	private int vertical = Gravity.TOP;

	protected Arrangement(ComponentContainer container, int orientation) {
		super(container, new LinearLayout(container.getForm()));
		view.setOrientation(orientation);
	}

	@Override
	public ViewGroup getLayout() {
		return view;
	}

	/**
	 * 1 is left, 2 right and 3 centre.
	 */
	public void AlignHorizontal(int alignment) {
		horizontal = alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
		view.setGravity(horizontal | vertical);
	}

	/**
	 * 1 is top, 2 centre and 3 bottom.
	 */
	public void AlignVertical(int alignment) {
		vertical = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
		view.setGravity(horizontal | vertical);
	}
}
