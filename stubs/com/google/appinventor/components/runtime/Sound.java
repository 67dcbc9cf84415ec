// Stand-in for App Inventor's Sound: plays its source from the app's assets, and vibrates the phone.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

public class Sound extends NonVisibleComponent {
	private static final String TAG = "Sound";

	private String source = "";

	private MediaPlayer player;

	public Sound(ComponentContainer container) {
		super(container);
	}

	public void Source(String path) {
		source = path;
	}

	public void Play() {
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		// The source is only opened from the app's assets in this stub; App Inventor's Sound also
		// loads a file path or a URL.
		try (AssetFileDescriptor sound = form.getAssets().openFd(source)) {
			player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
			player.prepare();
			player.start();
			Log.i(TAG, "playing " + source);
		} catch (IOException unplayable) {
			Log.e(TAG, "cannot play " + source + ": " + unplayable.getMessage());
		}
	}

	public void Vibrate(int millisecs) {
		((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millisecs);
		Log.i(TAG, "vibrating for " + millisecs + " ms");
	}
}
