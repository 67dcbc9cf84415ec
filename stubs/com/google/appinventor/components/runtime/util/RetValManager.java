// Stand-in for App Inventor's RetValManager, which hands results and errors to the companion. No
// companion runs here, so an error is logged for it.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {

	private RetValManager() {
	}

	public static void sendError(String error) {
		Log.e("RetValManager", "error for the companion: " + error);
	}
}
