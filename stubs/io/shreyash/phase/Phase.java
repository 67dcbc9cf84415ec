// Stand-in for the Phase extension's component (not served): animates a component's view.
package io.shreyash.phase;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Log;
import android.view.View;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.NonVisibleComponent;
import com.google.appinventor.components.runtime.VisibleComponent;

public class Phase extends NonVisibleComponent {

	/**
	 * How far a pulse grows the view before it shrinks back.
	 */
	private static final float PULSE_SCALE = 1.2f;

	public Phase(ComponentContainer container) {
		super(container);
	}

	/**
	 * The pulse animation's name.
	 */
	public String Pulse() {
		return "Pulse";
	}

	/**
	 * Pulses the component's view: it grows and shrinks back, then again repeat times, each in
	 * duration ms, after a delay in ms.
	 */
	public void AnimateComponent(int id, Component component, String animation, int repeat, int duration,
			int delay) {
		View view = ((VisibleComponent<?>) component).getView();
		ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, PULSE_SCALE, 1f),
				PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, PULSE_SCALE, 1f));
		pulse.setRepeatCount(repeat);
		pulse.setDuration(duration);
		pulse.setStartDelay(delay);
		pulse.start();
		Log.i("Phase", "animation " + id + ": " + animation + " x" + (repeat + 1) + ", " + duration + " ms each");
	}
}
