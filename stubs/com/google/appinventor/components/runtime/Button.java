// Stand-in for App Inventor's Button: an Android button whose tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class Button extends VisibleComponent<android.widget.Button> {

	/**
	 * The designer's shape for rounded corners.
	 */
	private static final int ROUNDED = 1;

	private static final ViewOutlineProvider ROUNDED_OUTLINE = new ViewOutlineProvider() {
		@Override
		public void getOutline(View view, Outline outline) {
			outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(view.getWidth(), view.getHeight()) / 4f);
		}
	};

	private String image = "";

	public Button(ComponentContainer container) {
		super(container, new android.widget.Button(container.getForm()));
		view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public String Image() {
		return image;
	}

	public void Image(String path) {
		image = path;
		view.setBackground(form.assetDrawable(path));
	}

	public void Shape(int shape) {
		// Only shape 1 changes the outline here; App Inventor also draws oval buttons for shape 3,
		// which this stub leaves as the plain background.
		view.setOutlineProvider(shape == ROUNDED ? ROUNDED_OUTLINE : ViewOutlineProvider.BACKGROUND);
		view.setClipToOutline(shape == ROUNDED);
	}

	public String Text() {
		return view.getText().toString();
	}

	public void Text(String text) {
		view.setText(text);
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}

	public void BackgroundColor(int argb) {
		view.setBackgroundColor(argb);
	}
}
