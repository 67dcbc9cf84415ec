// Stand-in base of App Inventor's components that show a view: the view goes into its container's
// layout, sized as the designer asks.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class VisibleComponent<V extends View> implements Component {

	/**
	 * The designer's size for fill parent; -1 is automatic, and any other value is in pixels.
	 */
	public static final int FILL_PARENT = -2;

	protected final Form form;

	protected final V view;

	private int width = -1;

	private int height = -1;

	private final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	private final boolean inRow;

	protected VisibleComponent(ComponentContainer container, V view) {
		form = container.getForm();
		this.view = view;
		inRow = ((LinearLayout) container.getLayout()).getOrientation() == LinearLayout.HORIZONTAL;
		container.getLayout().addView(view, params);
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
		params.width = toLayoutSize(width, inRow);
		layOut();
	}

	public int Height() {
		return height;
	}

	public void Height(int height) {
		this.height = height;
		params.height = toLayoutSize(height, !inRow);
		layOut();
	}

	/**
	 * Fill parent along the container's orientation shares, with the other fill-parent components there,
	 * the space that the automatic and fixed-size ones leave.
	 */
	private void layOut() {
		params.weight = (inRow ? width : height) == FILL_PARENT ? 1 : 0;
		view.requestLayout();
	}

	private int toLayoutSize(int size, boolean alongContainer) {
		if (size == FILL_PARENT) {
			return alongContainer ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
		}
		// Percent sizes, which App Inventor gives as values of -1000 and below, also land here and
		// are laid out as automatic in this stub, not as a share of the screen.
		if (size < 0) {
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		return Math.round(size * view.getResources().getDisplayMetrics().density);
	}
}
