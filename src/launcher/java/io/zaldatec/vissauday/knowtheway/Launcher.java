/*
 * Runs the text front end for the app as a JUnit test, because only under RobolectricTestRunner
 * does a simulated Android exist. main hands the class to JUnitCore, and run() does the rest.
 * run() gives the phone a paused frame clock, 200 ms media and an accelerometer, then starts the
 * activity the manifest names as launcher. It then fills components from the activity's public
 * Component fields and prints the layout tree. After that, each line read from standard input
 * becomes a tap, a sensor reading or clock time, followed by the log lines that have appeared
 * since the last print. The components map and the logsShown cursor are the state that print and
 * printLogs share with run.
 */
package io.zaldatec.vissauday.knowtheway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.VisibleComponent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The start command: Robolectric plays the phone. It launches the manifest's launcher activity, prints
 * what the screen shows, then takes one action a line from standard input (tap NAME, shake, wait MS)
 * and prints what the app does in reply, from the components' log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	/**
	 * Gravity alone on the z axis: the reading that the first reading of run and every second
	 * shake send.
	 */
	private static final float[] LYING_STILL = { 0f, 0f, 9.81f };

	/**
	 * Compared with LYING_STILL, the summed change across the axes is 14 + 9 + 0 = 23, which is
	 * above the 12 that AccelerometerSensor counts as shaking, so every shake in either direction
	 * fires Shaking.
	 */
	private static final float[] JOLTED = { 14f, -9f, 9.81f };

	public static void main(String[] args) {
		// The Robolectric runner builds its sandbox only for a test class, so all the work happens
		// inside run(), called by JUnit.
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit code is 0 only when run() finished without a failure; each failure's trace has
		// already gone to standard error.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Insertion order follows the order getFields returned, which sets the order of matches in
	 * print and of the non-visible list.
	 */
	private final Map<String, Component> components = new LinkedHashMap<>();

	/**
	 * Index of the first ShadowLog entry not yet examined; printLogs moves it forward.
	 */
	private int logsShown;

	@Test
	public void run() throws Exception {
		// The phone's parts: frames come with the clock, any asset plays for 200 ms, and it has an
		// accelerometer, lying still.
		ShadowChoreographer.setPaused(true);
		// Every player reports a 200 ms length, so sounds finish as the looper clock moves on.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor must be added before the activity is built, because the sensor component
		// registers its listener when it is created.
		shadowOf(Screen1Test.sensors()).addSensor(accelerometer);

		Context context = RuntimeEnvironment.getApplication();
		// Taken before launch, so the start-up logs print only after the layout, at the printLogs
		// call below.
		logsShown = ShadowLog.getLogs().size();
		// getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
		// and then the next statement throws NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// component fields are filled in.
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// getFields returns public fields only, inherited ones included; static fields and fields
		// still null are skipped.
		for (Field field : screen.getClass().getFields()) {
			if (Component.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())
					&& field.get(screen) != null) {
				components.put(field.getName(), (Component) field.get(screen));
			}
		}
		// The header adds " (title hidden)" when there is no action bar or it is not showing.
		System.out.println(screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\""
				+ (screen.getActionBar() != null && screen.getActionBar().isShowing() ? "" : " (title hidden)"));
		// This cast requires the launched activity to be a ComponentContainer; any other activity
		// throws ClassCastException here.
		print(((ComponentContainer) screen).getLayout(), "  ");
		// Non-visible components have no view for print to find, so they are listed on their own
		// after the tree.
		for (Map.Entry<String, Component> component : components.entrySet()) {
			if (!(component.getValue() instanceof VisibleComponent)) {
				System.out.println("  " + component.getKey() + ": " + kind(component.getValue()) + ", not visible");
			}
		}
		printLogs();

		// The sensor compares each reading with the previous one, so this first reading sets the
		// base that the first shake is measured against.
		Screen1Test.reading(accelerometer, LYING_STILL);
		Screen1Test.idle(20); // the first frame lays the screen out
		// Records which of the two readings was sent last, so each shake alternates between them.
		boolean jolted = false;
		BufferedReader actions = new BufferedReader(new InputStreamReader(System.in));
		for (String line = actions.readLine(); line != null; line = actions.readLine()) {
			// A blank line splits into one empty word and, through the blank check below, is
			// silently ignored.
			String[] action = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			if (action.length == 2 && action[0].equals("tap")) {
				// As a finger: only a view that the laid-out screen shows, with a width and height.
				View view = components.get(action[1]) instanceof VisibleComponent<?> component ? component.getView() : null;
				// getGlobalVisibleRect is false for a view with no area on screen, for example one
				// with zero width or one clipped away.
				if (view != null && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
					view.performClick();
				} else {
					System.out.println("error: no component shown on the screen to tap is named " + action[1]);
				}
			} else if (action.length == 1 && action[0].equals("shake")) {
				jolted = !jolted;
				Screen1Test.reading(accelerometer, jolted ? JOLTED : LYING_STILL);
			} else if (action.length == 2 && action[0].equals("wait") && action[1].matches("\\d+")) {
				Screen1Test.idle(Long.parseLong(action[1]));
			} else if (!line.isBlank()) {
				System.out.println("error: unknown action; give tap NAME, shake or wait MS");
			}
			// Runs after every line, errors included, so the replies to each action print under
			// that action.
			printLogs();
		}
	}

	/**
	 * Each component view in the container, with its name, kind, text or image and size.
	 */
	private void print(ViewGroup container, String indent) {
		// Walks the view tree depth first. Each child is matched against every component by view
		// identity, and views that belong to no component print nothing but are still searched.
		for (int i = 0; i < container.getChildCount(); i++) {
			View view = container.getChildAt(i);
			for (Map.Entry<String, Component> entry : components.entrySet()) {
				if (entry.getValue() instanceof VisibleComponent<?> component && component.getView() == view) {
					// An empty Image string means no image is set, so the button's text is shown
					// instead.
					String shows = component instanceof Button button
							? button.Image().isEmpty() ? ", text \"" + button.Text() + "\"" : ", image " + button.Image()
							: "";
					System.out.println(indent + entry.getKey() + ": " + kind(component) + shows + ", "
							+ size(component.Width()) + " x " + size(component.Height()));
				}
			}
			if (view instanceof ViewGroup group) {
				print(group, indent + "  ");
			}
		}
	}

	private static String kind(Component component) {
		return component.getClass().getSimpleName();
	}

	private static String size(int designed) {
		// FILL_PARENT is checked first; any other negative designed size prints as "automatic",
		// and 300 prints as "300 px".
		return designed == VisibleComponent.FILL_PARENT ? "fill parent" : designed < 0 ? "automatic" : designed + " px";
	}

	/**
	 * What the components logged since the last look.
	 */
	private void printLogs() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		// The cursor moves past every entry, printed or not, so skipped entries are never examined
		// again.
		for (; logsShown < logs.size(); logsShown++) {
			ShadowLog.LogItem item = logs.get(logsShown);
			// Entries below INFO, meaning debug and verbose, are skipped.
			if (item.type >= Log.INFO) {
				System.out.println("  " + item.tag + ": " + item.msg);
			}
		}
	}
}
