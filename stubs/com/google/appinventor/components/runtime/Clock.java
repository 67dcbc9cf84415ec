// Stand-in for App Inventor's Clock: fires Timer every TimerInterval ms on the main looper while
// TimerEnabled, once the form has initialised it, until the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Clock extends NonVisibleComponent {
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, interval);
			Log.i("Clock", "Timer (every " + interval + " ms)");
			EventDispatcher.dispatchEvent(Clock.this, "Timer");
		}
	};

	private int interval = 1000;

	private boolean enabled = true;

	private boolean initialized;

	public Clock(ComponentContainer container) {
		super(container);
		form.releaseOnDestroy(() -> handler.removeCallbacks(tick));
	}

	public void Initialize() {
		initialized = true;
		TimerEnabled(enabled);
	}

	public boolean TimerEnabled() {
		return enabled;
	}

	public void TimerEnabled(boolean enabled) {
		this.enabled = enabled;
		handler.removeCallbacks(tick);
		if (enabled && initialized) {
			handler.postDelayed(tick, interval);
		}
	}

	public void TimerInterval(int interval) {
		this.interval = interval;
		TimerEnabled(enabled);
	}
}
