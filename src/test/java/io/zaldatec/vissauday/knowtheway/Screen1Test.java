/*
 * Checks Screen1 under Robolectric. launch sets up the simulated hardware and starts the activity
 * before every test. Tests drive the screen with taps through performClick, with accelerometer
 * readings and with time on the main looper through idle. They then check the views, the form's
 * global-variable environment, the states of ShadowMediaPlayer, the asked lists of the ad stubs
 * and ShadowLog. tap, idle, reading and sensors are package-visible so that Launcher drives the
 * app the same way.
 */
package io.zaldatec.vissauday.knowtheway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VisibleComponent;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Each job of the screen, through Screen1 as Android starts it, its views, its sensor and its clock.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * Filled by the create listener in the order players are made; plays() counts players, not
	 * starts, so one player started twice counts once.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	private ActivityController<Screen1> controller;

	private Screen1 screen;

	private Sensor accelerometer;

	@Before
	public void launch() {
		// With frames paused, animations advance only as idle moves the looper clock, which is
		// what assertPulses relies on.
		ShadowChoreographer.setPaused(true);
		// At 200 ms per sound, a player reaches PLAYBACK_COMPLETED after 200 ms of idle, a state
		// that plays() still counts.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// This comes before buildActivity because the sensor component registers its listener
		// during creation.
		shadowOf(sensors()).addSensor(accelerometer);
		controller = Robolectric.buildActivity(Screen1.class).setup();
		screen = controller.get();
	}

	@Test
	public void startBuildsTheScreen() {
		// No dialog was shown at start, so no runtime error happened during start-up.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		LinearLayout column = screen.Vertical_Arrangement1.getView();
		assertSame(screen.getLayout(), column.getParent());
		assertEquals(Gravity.CENTER, column.getGravity());
		assertButton(screen.Button1, column, 300, 300, "modofiedway.png");
		assertTrue(screen.Button1.getView().getClipToOutline());
		assertSame(column, screen.Horizontal_Arrangement1.getView().getParent());
		LinearLayout row = screen.Horizontal_Arrangement1.getView();
		assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
		assertButton(screen.vibrate, row, 120, 100, "vibration_icon.png");
		assertButton(screen.timerbutton, row, 90, 100, "timer.png");
		android.widget.Button consent = screen.ad_consent.getView();
		assertSame(column, consent.getParent());
		assertEquals("Revoke Ad Consent", consent.getText().toString());
		assertEquals(12f, consent.getTextSize(), 0.01f);
		assertEquals(0, ((ColorDrawable) consent.getBackground()).getColor());
		// Once the first frame lays the screen out, the fill-parent row leaves ad_consent room below it.
		idle(20);
		Rect shown = new Rect();
		// The consent button has a height and starts at or below the row's bottom edge.
		assertTrue(consent.getHeight() > 0 && consent.getTop() >= row.getBottom());
		assertTrue(consent.getGlobalVisibleRect(shown) && shown.height() == consent.getHeight());

		assertEquals("BruhButton", screen.getTitle().toString());
		assertFalse(screen.getActionBar() != null && screen.getActionBar().isShowing());
		assertNotNull(screen.getLayout().getBackground());
		// This is a bitmask, so only the keep-screen-on bit is tested.
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

		// Globals hold Kawa values, so the slider's 1 is compared as an IntNum, not an Integer.
		assertEquals(IntNum.make(1), global("g$slider"));
		assertEquals(Boolean.FALSE, global("g$timer"));
		assertEquals(Boolean.FALSE, global("g$shake"));
		// AdComponent starts enabled, so this entry shows that the screen turned ads off before it
		// asked for a load.
		assertEquals(List.of("LoadAd: ads are disabled, no request"), screen.AdMob_Banner1.asked);
		assertEquals(List.of("LoadAd: ads are disabled, no request"), screen.AdMob_Interstitial1.asked);
	}

	@Test
	public void tapOnButton1PlaysTheSound() {
		tap(screen.Button1);
		assertEquals(1, plays());
	}

	@Test
	public void tapOnVibrateTogglesShakeModeWithAPulse() {
		tap(screen.vibrate);
		assertEquals(Boolean.TRUE, global("g$shake"));
		// Successive taps leave different animation entries in the log; only the latest entry
		// tagged Phase is compared.
		assertPulses(screen.vibrate, "animation 4: Pulse");
		tap(screen.vibrate);
		assertEquals(Boolean.FALSE, global("g$shake"));
		assertPulses(screen.vibrate, "animation 3: Pulse");
	}

	@Test
	public void tapOnTimerbuttonTogglesTimerModeWithAPulse() {
		tap(screen.timerbutton);
		assertEquals(Boolean.TRUE, global("g$timer"));
		assertPulses(screen.timerbutton, "animation 1: Pulse");
		tap(screen.timerbutton);
		assertEquals(Boolean.FALSE, global("g$timer"));
		assertPulses(screen.timerbutton, "animation 2: Pulse");
	}

	@Test
	public void shakingVibratesAndPlaysOnlyInShakeMode() {
		tap(screen.vibrate);
		// The first reading only sets the sensor's base; the second differs by 0, below the
		// threshold of 12.
		reading(0f, 0f, 9.81f);
		reading(0f, 0f, 9.81f);
		assertFalse("a phone lying still does not shake", vibrator().isVibrating());
		// The change is 14 + 9 + 0 = 23 > 12, so Shaking fires in shake mode, giving a 700 ms
		// vibration and one play.
		reading(14f, -9f, 9.81f);
		assertTrue(vibrator().isVibrating());
		assertEquals(700, vibrator().getMilliseconds());
		assertEquals(1, plays());

		tap(screen.vibrate);
		// Going back to rest is also a change of 23 and fires Shaking, but out of shake mode it
		// plays nothing.
		reading(0f, 0f, 9.81f);
		assertEquals("no sound out of shake mode", 1, plays());

		// Shake mode is switched on again so that the screen's closing is the only reason nothing
		// plays.
		tap(screen.vibrate);
		// Destroy runs the sensor's release, which unregisters its listener, so the jolt below
		// reaches nothing.
		controller.pause().stop().destroy();
		reading(14f, -9f, 9.81f);
		assertEquals("no sound once the screen is closed", 1, plays());
	}

	@Test
	public void clock1TicksPlayTheSoundOnlyInTimerMode() {
		idle(3000);
		assertEquals(0, plays());
		tap(screen.timerbutton);
		idle(2000);
		// Two plays in the 2000 ms after the timer mode tap; before the tap, 3000 ms gave none.
		assertEquals(2, plays());
		assertTrue(screen.Clock1.TimerEnabled());
		controller.pause().stop().destroy();
		idle(2000);
		assertEquals("no sound once the screen is closed", 2, plays());
	}

	@Test
	public void adClockShowsTheInterstitialEvery27Seconds() {
		// Just before 27 s nothing has been shown yet; the 100 ms after it bring the first tick
		// and, 27 s later, the second.
		idle(26_900);
		assertEquals(0, asked(screen.AdMob_Interstitial1.asked, "ShowInterstitialAd"));
		idle(100);
		assertEquals(1, asked(screen.AdMob_Interstitial1.asked, "ShowInterstitialAd"));
		idle(27_000);
		assertEquals(2, asked(screen.AdMob_Interstitial1.asked, "ShowInterstitialAd"));
	}

	@Test
	public void bannerClockReloadsTheBannerOnceAfter5Seconds() {
		// Ads were off since start-up, so the banner clock's reload is the first load that
		// actually sends a request.
		screen.AdMob_Banner1.AdEnabled(true);
		idle(5000);
		assertEquals("LoadAd: personalised banner request for YOUR_BANNER_AD_UNIT_ID",
				screen.AdMob_Banner1.asked.get(1));
		assertFalse(screen.banner_clock.TimerEnabled());
		idle(5000);
		// The banner clock switched itself off after its one tick, so another 5 s adds nothing.
		assertEquals(2, screen.AdMob_Banner1.asked.size());
	}

	@Test
	public void tapOnAdConsentRevokesConsentOnTheBannerThenTheInterstitial() {
		// Cleared so that only this tap's log entries are scanned.
		ShadowLog.clear();
		tap(screen.ad_consent);
		List<String> revoked = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.startsWith("RevokeConsent")) {
				revoked.add(item.tag);
			}
		}
		// The tags are the stubs' class names, so this also fixes the order: the banner first,
		// then the interstitial.
		assertEquals(List.of("AdmobBanner", "AdMobInterstitial"), revoked);
		screen.AdMob_Banner1.AdEnabled(true);
		idle(5000);
		assertEquals("LoadAd: non-personalised banner request for YOUR_BANNER_AD_UNIT_ID",
				screen.AdMob_Banner1.asked.get(2));
	}

	@Test
	public void companionLoadAppliesEachDefinitionToTheRunningForm() {
		// The REPL flag is a shared static of runtime, hence the finally block, so that other
		// tests start with it off.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		try {
			new Screen1().run();
		} finally {
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
		}
		Button button1 = (Button) screen.lookupInFormEnvironment(symbol("Button1"));
		VerticalArrangement column = (VerticalArrangement) screen.lookupInFormEnvironment(symbol("Vertical_Arrangement1"));
		// The reloaded definitions made a new Button, bound under the same name, and the old field
		// was left as it was.
		assertNotSame(screen.Button1, button1);
		assertSame(screen.getLayout(), column.getView().getParent());
		assertButton(button1, column.getView(), 300, 300, "modofiedway.png");
		tap(button1);
		assertEquals(1, plays());
		tap((Button) screen.lookupInFormEnvironment(symbol("timerbutton")));
		idle(1000);
		// One play from tapping the new Button1, one from a tick of the new Clock1 within the 1000
		// ms.
		assertEquals("the new Clock1 ticks", 2, plays());
	}

	@Test
	public void eventsReachOnlyTheObjectBoundUnderTheirName() {
		// "Button1" is bound to Button1, not to vibrate, so the dispatch is refused and no handler
		// runs.
		assertFalse(screen.dispatchEvent(screen.vibrate, "Button1", "Click", new Object[0]));
		assertEquals(0, plays());

		List<Object> ghostClicks = new ArrayList<>();
		// Ghost is registered while nothing is bound under that name.
		EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
		tap(screen.Button1);
		screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
		screen.addToFormEnvironment(symbol("Ghost$Click"), recorder(ghostClicks));
		// The tap at 578 already went through Ghost's registration while the name was unbound;
		// binding Ghost afterwards brings no calls, as the assertion below checks.
		tap(screen.Button1);
		assertEquals("an unbound name was unregistered", List.of(), ghostClicks);
	}

	@Test
	public void anyButtonClickRunsWithTheButtonAndTheNotHandledFlag() {
		List<Object> calls = new ArrayList<>();
		screen.addToFormEnvironment(symbol("any$Button$Click"), recorder(calls));
		tap(screen.Button1);
		// The generic handler gets exactly two arguments: the clicked button, then Boolean.FALSE.
		assertEquals(List.of(screen.Button1, Boolean.FALSE), calls);
	}

	@Test
	public void aFailingHandlerShowsTheRuntimeErrorDialog() {
		screen.addToFormEnvironment(symbol("Button1$Click"), failing(new IllegalStateException("no sound")));
		tap(screen.Button1);
		// An ordinary exception gives the title "Runtime Error" and its own message.
		assertDialog("Runtime Error", "no sound");
		screen.addToFormEnvironment(symbol("Button1$Click"), failing(new YailRuntimeError("bad index", "List Error")));
		tap(screen.Button1);
		// A YailRuntimeError supplies its own title, here "List Error", in place of "Runtime
		// Error".
		AlertDialog dialog = assertDialog("List Error", "bad index");
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Finishing happens only once the looper runs, hence the idle.
		idle(100);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aMissingPermissionFiresPermissionDenied() {
		List<Object> denied = new ArrayList<>();
		screen.addToFormEnvironment(symbol("Button1$Click"), failing(new PermissionException("android.permission.VIBRATE")));
		screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), recorder(denied));
		EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
		tap(screen.Button1);
		// The handler receives the component, the event name and the permission, and no error
		// dialog is shown.
		assertEquals(List.of(screen.Button1, "Click", "android.permission.VIBRATE"), denied);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sendErrorHandsItsTextToRetValManager() throws Throwable {
		// Goes through the public send$Mnerror procedure, then checks the most recent
		// RetValManager log entry.
		screen.send$Mnerror.apply1("no companion");
		List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RetValManager");
		assertEquals("error for the companion: no companion", sent.get(sent.size() - 1).msg);
	}

	private static AlertDialog assertDialog(String title, String message) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		return dialog;
	}

	private static Procedure recorder(List<Object> calls) {
		// Every call's arguments are appended to one flat list, so successive calls cannot be told
		// apart.
		return new ProcedureN() {
			@Override
			public Object applyN(Object[] args) {
				calls.addAll(List.of(args));
				return Values.empty;
			}
		};
	}

	private static Procedure failing(RuntimeException failure) {
		return new ProcedureN() {
			@Override
			public Object applyN(Object[] args) {
				// The same exception object is thrown on every call.
				throw failure;
			}
		};
	}

	private static SimpleSymbol symbol(String name) {
		// string->symbol interns, so the result matches the keys the screen bound under the same
		// name.
		return misc.string$To$Symbol(name);
	}

	private void assertButton(Button button, ViewGroup container, int width, int height, String image) {
		assertSame(container, button.getView().getParent());
		assertEquals(width, button.Width());
		assertEquals(height, button.Height());
		// The layout params are checked as well, so the designed size reached the view and not
		// only the property.
		assertEquals(width, button.getView().getLayoutParams().width);
		assertEquals(height, button.getView().getLayoutParams().height);
		assertEquals(image, button.Image());
		assertNotNull(button.getView().getBackground());
	}

	/**
	 * The button grows during the pulse and is back to its size when the pulse ends.
	 */
	private void assertPulses(VisibleComponent<?> button, String animation) {
		View view = button.getView();
		float largest = 0;
		// Samples 40 steps of 100 ms, 4 s in all. Taking the smaller of the two scales requires
		// both axes to grow past 1.1.
		for (int step = 0; step < 40; step++) {
			idle(100);
			largest = Math.max(largest, Math.min(view.getScaleX(), view.getScaleY()));
		}
		assertTrue(largest > 1.1f);
		assertEquals(1f, view.getScaleX(), 0.001f);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Phase");
		assertTrue(logs.get(logs.size() - 1).msg.startsWith(animation));
	}

	private Object global(String name) {
		return screen.global$Mnvar$Mnenvironment.get(symbol(name));
	}

	static void tap(VisibleComponent<?> component) {
		assertTrue(component.getView().performClick());
	}

	/**
	 * Lets the main looper's clock run on in steps of 10 ms, so that each task runs near its own time.
	 */
	static void idle(long millis) {
		// Runs in slices of at most 10 ms: idle(25) runs 10, 10 and then 5 ms, while idle(0) runs
		// nothing.
		for (long step = 0; step < millis; step += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
		}
	}

	/**
	 * How many times the sound has started playing.
	 */
	private int plays() {
		int started = 0;
		for (ShadowMediaPlayer player : players) {
			// STARTED, PLAYBACK_COMPLETED and END each count, so a sound that finished or was
			// released still counts as played.
			started += player.getState() == ShadowMediaPlayer.State.STARTED
					|| player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED
					|| player.getState() == ShadowMediaPlayer.State.END ? 1 : 0;
		}
		return started;
	}

	private static int asked(List<String> asked, String call) {
		// Counts by prefix, so a show with no ad loaded counts the same as one that was shown:
		// these are requests, not ads.
		return (int) asked.stream().filter(line -> line.startsWith(call)).count();
	}

	private void reading(float x, float y, float z) {
		reading(accelerometer, new float[] { x, y, z });
	}

	/**
	 * The sensor reads the values, as the phone's sensor service hands them to its listeners.
	 */
	static void reading(Sensor sensor, float[] values) {
		// The values are cloned so that the event never shares the caller's array, such as
		// Launcher's constants.
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values.clone()).build());
	}

	static SensorManager sensors() {
		// Used by launch and by Launcher to add the accelerometer before the screen starts.
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	private static ShadowVibrator vibrator() {
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication()
				.getSystemService(Context.VIBRATOR_SERVICE));
	}
}
