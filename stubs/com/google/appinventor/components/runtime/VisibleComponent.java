// Stand-in base of App Inventor's components that show a view: the view goes into its container's
// layout, sized as the designer asks.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class VisibleComponent<V extends View> implements Component {

	/**
	 * The designer's size for fill parent; -1 is automatic, and any other value is in pixels.
	 */
	private static final int FILL_PARENT = -2;

	protected final Form form;

	protected final V view;

	private int width = -1;

	private int height = -1;

	protected VisibleComponent(ComponentContainer container, V view) {
		form = container.getForm();
		this.view = view;
		container.getLayout().addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public Form getForm() {
		return form;
	}

	public V getView() {
		return view;
	}

	public int Width() {
		return width;
	}

	public void Width(int width) {
		this.width = width;
		view.getLayoutParams().width = toLayoutSize(width);
		view.requestLayout();
	}

	public int Height() {
		return height;
	}

	public void Height(int height) {
		this.height = height;
		view.getLayoutParams().height = toLayoutSize(height);
		view.requestLayout();
	}

	private int toLayoutSize(int size) {
		if (size == FILL_PARENT) {
			return ViewGroup.LayoutParams.MATCH_PARENT;
		}
		if (size < 0) {
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		return Math.round(size * view.getResources().getDisplayMetrics().density);
	}
}
