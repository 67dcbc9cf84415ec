// Stand-in for App Inventor's Form (its runtime is not served): the Activity that a screen is. It
// builds the screen through $define, then fires the screen's Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {

	private static Form activeForm;

	private LinearLayout layout;

	private final List<Runnable> releases = new ArrayList<>();

	/**
	 * The form that was started last: the one the blocks act on.
	 */
	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	/**
	 * What the components hold on to stops with the screen.
	 */
	@Override
	protected void onDestroy() {
		releases.forEach(Runnable::run);
		super.onDestroy();
	}

	/**
	 * Has a component let go of what it holds, a timer or a sensor, when the screen is destroyed.
	 */
	public void releaseOnDestroy(Runnable release) {
		releases.add(release);
	}

	/**
	 * Creates the screen's components, globals and event registrations.
	 */
	public abstract void $define();

	public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

	public abstract void addToFormEnvironment(Symbol name, Object object);

	public abstract void addToGlobalVarEnvironment(Symbol name, Object object);

	@Override
	public Form getForm() {
		return this;
	}

	@Override
	public ViewGroup getLayout() {
		return layout;
	}

	/**
	 * Calls the component's Initialize(), where it has one.
	 */
	public void callInitialize(Object component) throws Throwable {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException none) {
			// Nothing to initialise.
		} catch (InvocationTargetException failed) {
			throw failed.getCause();
		}
	}

	/**
	 * Fires the form's PermissionDenied event for a component that lacked a permission.
	 */
	public void PermissionDenied(Component component, String functionName, String permissionName) {
		EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
	}

	/**
	 * The asset as a drawable, or null when it cannot be read.
	 */
	public Drawable assetDrawable(String name) {
		try (InputStream in = getAssets().open(name)) {
			return Drawable.createFromStream(in, name);
		} catch (IOException unreadable) {
			Log.e("Form", "cannot read the asset " + name + ": " + unreadable.getMessage());
			return null;
		}
	}

	// Identifies the app to the store; nothing on the device acts on it.
	public void AppId(String appId) {
	}

	public void AppName(String appName) {
		setTitle(appName);
	}

	public void BackgroundImage(String path) {
		layout.setBackground(assetDrawable(path));
	}

	public void KeepScreenOn(boolean keepScreenOn) {
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	// The screen takes no shared text here: "none" is the only value the designer gives.
	public void ReceiveSharedText(String receive) {
	}

	public void ScreenOrientation(String orientation) {
		// Only portrait and landscape are told apart in this stub, and every other value is taken
		// as unspecified, sensor and user included; App Inventor's Form also honours sensor and
		// user.
		setRequestedOrientation(switch (orientation) {
		case "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		case "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		default -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		});
	}

	// The screen has no options menu to show.
	public void ShowOptionsMenu(boolean show) {
	}

	// No splash screen is shown before the screen.
	public void SplashEnabled(boolean enabled) {
	}

	public void TitleVisible(boolean visible) {
		ActionBar titleBar = getActionBar();
		if (titleBar == null) {
			return;
		}
		if (visible) {
			titleBar.show();
		} else {
			titleBar.hide();
		}
	}
}
