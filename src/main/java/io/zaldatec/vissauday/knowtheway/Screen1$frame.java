/*
 * Routes every ModuleMethod call of Screen1 by its selector and its argument count. apply0 handles
 * the no-argument thunks: initial values, property lists and the event handlers. apply1, apply2
 * and apply4 forward to Screen1's form methods. Results that are void come back as Values.empty,
 * and Java booleans come back as the Boolean.TRUE or Boolean.FALSE constants. A selector that is
 * missing for the arity used throws IllegalArgumentException. $main must be set before any
 * selector that uses the instance is called.
 */
package io.zaldatec.vissauday.knowtheway;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * This is the frame that every ModuleMethod of Screen1 is built against. Each call arrives here with
 * the method's selector, given in Screen1's constructor, and goes to the method of $main it names.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Frame {
	/**
	 * If this is still null, every case that calls through $main throws NullPointerException; the
	 * cases that call static methods of Screen1 work regardless.
	 */
	public Screen1 $main;

	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		// A selector that has no case here, or whose number differs from the one Screen1 assigned,
		// either throws or silently runs a different method.
		switch (method.selector) {
		case 17:
			return Screen1.nullValue();
		case 18:
			$main.$define();
			// Values.empty is the Kawa value for no result; $define returns nothing itself.
			return Values.empty;
		case 19:
			return Screen1.sliderInitialValue();
		case 20:
			return Screen1.timerInitialValue();
		case 21:
			return Screen1.shakeInitialValue();
		case 22:
			return Screen1.appProperties();
		case 23:
			return $main.Screen1$Initialize();
		case 24:
			return Screen1.adMobBannerProps();
		case 25:
			return Screen1.adMobBannerDeferredProps();
		case 26:
			return Screen1.verticalArrangementProps();
		case 27:
			return Screen1.verticalArrangementDeferredProps();
		case 28:
			return Screen1.button1Props();
		case 29:
			return Screen1.button1DeferredProps();
		case 30:
			return $main.Button1$Click();
		case 31:
			return Screen1.horizontalArrangementProps();
		case 32:
			return Screen1.horizontalArrangementDeferredProps();
		case 33:
			return Screen1.vibrateProps();
		case 34:
			return Screen1.vibrateDeferredProps();
		case 35:
			return $main.vibrate$Click();
		case 36:
			return Screen1.timerButtonProps();
		case 37:
			return Screen1.timerButtonDeferredProps();
		case 38:
			return $main.timerbutton$Click();
		case 39:
			return Screen1.adConsentProps();
		case 40:
			return Screen1.adConsentDeferredProps();
		case 41:
			return $main.ad_consent$Click();
		case 42:
			return Screen1.soundProps();
		case 43:
			return Screen1.soundDeferredProps();
		case 44:
			return $main.Clock1$Timer();
		case 45:
			return $main.Accelerometer_Sensor1$Shaking();
		case 46:
			return Screen1.adMobInterstitialProps();
		case 47:
			return Screen1.adMobInterstitialDeferredProps();
		case 48:
			return Screen1.adClockProps();
		case 49:
			return Screen1.adClockDeferredProps();
		case 50:
			return $main.ad_clock$Timer();
		case 51:
			return Screen1.bannerClockProps();
		case 52:
			return Screen1.bannerClockDeferredProps();
		case 53:
			return $main.banner_clock$Timer();
		default:
			// Also reached when a selector from one to sixteen is called with no arguments.
			throw new IllegalArgumentException("no thunk with selector " + method.selector);
		}
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg1) {
		switch (method.selector) {
		case 1:
			return $main.getSimpleName(arg1);
		case 2:
			$main.androidLogForm(arg1);
			return Values.empty;
		case 4:
			// The cast requires a Symbol; any other argument throws ClassCastException.
			return $main.lookupInFormEnvironment((Symbol) arg1);
		case 6:
			// The boolean becomes one of the two shared Boolean constants that Kawa treats as true
			// and false.
			return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
		case 11:
			$main.addToFormDoAfterCreation(arg1);
			return Values.empty;
		case 12:
			$main.sendError(arg1);
			return Values.empty;
		case 13:
			$main.processException(arg1);
			return Values.empty;
		default:
			throw new IllegalArgumentException("no one-argument method with selector " + method.selector);
		}
	}

	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
		switch (method.selector) {
		case 3:
			$main.addToFormEnvironment((Symbol) arg1, arg2);
			return Values.empty;
		case 4:
			// Selector 4 also exists in apply1: the same lookup, here with a second argument,
			// which it receives in addition to the symbol.
			return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
		case 7:
			$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
			return Values.empty;
		case 8:
			$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 10:
			$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 16:
			return $main.lookupHandler(arg1, arg2);
		default:
			throw new IllegalArgumentException("no two-argument method with selector " + method.selector);
		}
	}

	@Override
	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
		switch (method.selector) {
		case 9:
			$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		case 14:
			// The component and event names can be any object, since only their toString is used;
			// arg4 must already be an Object[].
			return $main.dispatchEvent((Component) arg1, arg2.toString(), arg3.toString(), (Object[]) arg4)
					? Boolean.TRUE : Boolean.FALSE;
		case 15:
			// Any value other than Boolean.FALSE counts as true, the Scheme rule, so even IntNum 0
			// passes true.
			$main.dispatchGenericEvent((Component) arg1, arg2.toString(), arg3 != Boolean.FALSE, (Object[]) arg4);
			return Values.empty;
		default:
			throw new IllegalArgumentException("no four-argument method with selector " + method.selector);
		}
	}
}
