// Stand-in for App Inventor's AccelerometerSensor: listens to the phone's accelerometer and fires
// Shaking when the acceleration changes sharply between two readings.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class AccelerometerSensor extends NonVisibleComponent implements SensorEventListener {

	/**
	 * The change in acceleration, in m/s² summed over the three axes, that counts as shaking.
	 */
	private static final float SHAKE_THRESHOLD = 12f;

	private float[] last;

	public AccelerometerSensor(ComponentContainer container) {
		super(container);
		SensorManager sensors = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		form.releaseOnDestroy(() -> sensors.unregisterListener(this));
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only Shaking fires here; App Inventor's sensor also fires AccelerationChanged for each
		// reading, which this stub never raises.
		float[] values = event.values.clone();
		if (last != null && Math.abs(values[0] - last[0]) + Math.abs(values[1] - last[1])
				+ Math.abs(values[2] - last[2]) > SHAKE_THRESHOLD) {
			Log.i("AccelerometerSensor", "Shaking");
			EventDispatcher.dispatchEvent(this, "Shaking");
		}
		last = values;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
