/*
 * Defines an App Inventor screen and the handlers that drive it. On screen are an ad banner and a
 * full-size vertical arrangement holding an image button, a horizontal row with vibrate and timer
 * buttons, and a consent button; the screen also has non-visible sound, clock, accelerometer,
 * push-notification, Phase animation and interstitial-ad components. Setup runs in two passes.
 * run(CallContext) acts at once when the runtime reports REPL mode; otherwise it queues globals,
 * components, property thunks and event names into LList fields, and $define creates and
 * configures everything from those queues. The vibrate and timer buttons flip the g$shake and
 * g$timer globals with a Phase pulse animation, and the Shaking and Clock1 Timer handlers play
 * Sound1 only while the matching flag is true. dispatchEvent finds each handler by name in the
 * form environment.
 */
package io.zaldatec.vissauday.knowtheway;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.PushNotifications;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import io.shreyash.phase.Phase;

import kawa.lang.Promise;
import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that also implements Runnable. $define writes each component into the instance field
 * whose name equals the component's symbol, and reads it back by name, both through
 * SlotSet/SlotGet. Renaming a component field without renaming its symbol breaks creation and
 * initialization.
 */
@SuppressWarnings("unchecked")
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null by run(CallContext) and assigned the live instance in $define, right after run()
     * returns. It stays null if setup fails before that point.
     */
    public static Screen1 Screen1;

	public Boolean $Stdebug$Mnform$St;
	/**
	 * Each component field is set to null in run(CallContext) just before that component is
	 * queued. It is filled in $define by SlotSet.setField, keyed on the component symbol's name,
	 * so each field name must match its symbol exactly, underscores and case included.
	 */
	public  AccelerometerSensor Accelerometer_Sensor1;
	public  AdmobBanner AdMob_Banner1;
	public  AdMobInterstitial AdMob_Interstitial1;
	public  Button Button1;
	public  Clock Clock1;
	public  HorizontalArrangement Horizontal_Arrangement1;
	public  Phase Phase1;
	public  PushNotifications Push_Notifications1;
	public  Sound Sound1;
	public  VerticalArrangement Vertical_Arrangement1;
	
	/**
	 * The lower-case fields ad_clock, ad_consent, banner_clock, timerbutton and vibrate follow the
	 * same rule: the name must equal the symbol string created in the static initializer.
	 */
	public  Clock ad_clock;
	
	public  Button ad_consent;
	
	public  Clock banner_clock;
	
	public  Button timerbutton;
	
	public  Button vibrate;

	/**
	 * Each entry is a four-element list: container symbol, class-name FString, component symbol,
	 * and either a property thunk or Boolean.FALSE. addToComponents prepends entries, so the list
	 * runs newest first until $define reverses it.
	 */
	public LList components$Mnto$Mncreate;

	/**
	 * Holds (componentSymbol . eventSymbol) pairs. New pairs go on the front, so $define registers
	 * events in the reverse of the order they were queued.
	 */
	public LList events$Mnto$Mnregister;

	/**
	 * Holds Promise objects queued by addToFormDoAfterCreation. $define reverses the list and
	 * forces each one after the global variables are bound and before component properties are
	 * applied.
	 */
	public LList form$Mndo$Mnafter$Mncreation;

	/**
	 * Maps symbols to the form itself, each created component and each event-handler ModuleMethod.
	 * dispatchEvent, dispatchGenericEvent, lookupHandler and $define's container lookup all read
	 * from here.
	 */
	public Environment form$Mnenvironment;

	public Symbol form$Mnname$Mnsymbol;

	/**
	 * Holds the values of the queued global variables, bound in $define by
	 * addToGlobalVarEnvironment. It is a separate environment, named from the screen name plus
	 * "-global-vars".
	 */
	public Environment global$Mnvar$Mnenvironment;

	/**
	 * Each entry is a two-element list (variable symbol, zero-argument thunk). It is prepended on
	 * every add, and $define reverses it before it evaluates the thunks.
	 */
	public LList global$Mnvars$Mnto$Mncreate;

	/**
	 * Every ModuleMethod field is built in the constructor around the shared frame, each with its
	 * own index. The handler fields share names with the Java handler methods. These objects, not
	 * the Java methods, are what run(CallContext) binds in the form environment and what
	 * lookupHandler returns for dispatchEvent to apply.
	 */
	public final ModuleMethod get$Mnsimple$Mnname;

	public final ModuleMethod android$Mnlog$Mnform;

	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

	public final ModuleMethod add$Mnto$Mnevents;

	public final ModuleMethod add$Mnto$Mncomponents;

	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

	public final ModuleMethod send$Mnerror;

	public final ModuleMethod process$Mnexception;

	public final ModuleMethod dispatchEvent;

	public final ModuleMethod dispatchGenericEvent;

	public final ModuleMethod lookup$Mnhandler;

	public final ModuleMethod $define;

	/**
	 * Bound under the symbol Screen1$Initialize. Its event is queued as the pair (Screen1 .
	 * Initialize), so the form's own Initialize event reaches it through dispatchEvent.
	 */
	public final ModuleMethod Screen1$Initialize;

	public final ModuleMethod Button1$Click;

	public final ModuleMethod vibrate$Click;

	public final ModuleMethod timerbutton$Click;

	public final ModuleMethod ad_consent$Click;

	public final ModuleMethod Clock1$Timer;

	public final ModuleMethod Accelerometer_Sensor1$Shaking;

	public final ModuleMethod ad_clock$Timer;

	public final ModuleMethod banner_clock$Timer;

	/**
	 * All static symbols and constants below are assigned exactly once, in the static initializer.
	 * The *Prop symbols name component properties; the other symbols name components, component
	 * methods, handlers or globals.
	 */
	static final SimpleSymbol componentSym;

	static final SimpleSymbol anySym;

	static final SimpleSymbol lookupHandlerSym;

	static final SimpleSymbol dispatchGenericEventSym;

	static final SimpleSymbol dispatchEventSym;

	static final SimpleSymbol sendErrorSym;

	static final SimpleSymbol addToFormDoAfterCreationSym;

	static final SimpleSymbol addToGlobalVarsSym;

	static final SimpleSymbol addToComponentsSym;

	static final SimpleSymbol addToEventsSym;

	static final SimpleSymbol addToGlobalVarEnvironmentSym;

	static final SimpleSymbol isBoundInFormEnvironmentSym;

	static final SimpleSymbol lookupInFormEnvironmentSym;

	static final SimpleSymbol addToFormEnvironmentSym;

	static final SimpleSymbol androidLogFormSym;

	static final SimpleSymbol getSimpleNameSym;

	static final SimpleSymbol bannerClockTimerSym;

	/**
	 * The *TypeName and *ClassName FStrings hold the same fully qualified class name. TypeName
	 * goes to addToComponents on the queued path, ClassName to runtime.addComponentWithinRepl on
	 * the REPL path.
	 */
	static final FString bannerClockTypeName;

	/**
	 * TimerInterval for banner_clock, in milliseconds: 5000, so its only tick comes five seconds
	 * after it starts.
	 */
	static final IntNum bannerIntervalMs;

	static final SimpleSymbol bannerClockSym;

	static final FString bannerClockClassName;

	static final SimpleSymbol adClockTimerSym;

	static final FString adClockTypeName;

	/**
	 * TimerInterval for ad_clock, in milliseconds: 27000. ad_clock$Timer therefore asks for an
	 * interstitial every 27 seconds while the clock runs.
	 */
	static final IntNum adIntervalMs;

	static final SimpleSymbol timerIntervalProp;

	static final SimpleSymbol adClockSym;

	static final FString adClockClassName;

	static final SimpleSymbol showInterstitialSym;

	static final SimpleSymbol targetForChildrenProp;

	static final FString adMobInterstitialTypeName;

	static final SimpleSymbol adUnitIdInterstitialProp;

	static final FString adMobInterstitialClassName;

	static final FString phaseTypeName;

	static final FString phaseClassName;

	static final FString pushTypeName;

	static final SimpleSymbol pushNotifications1Sym;

	static final FString pushClassName;

	static final SimpleSymbol shakingSym;

	static final SimpleSymbol accelerometerShakingSym;

	static final SimpleSymbol numberType;

	/**
	 * The PairWithPosition constants are lists of argument-type symbols, each pair carrying a
	 * source position. They are passed as the type list to runtime.callComponentMethod or
	 * runtime.callYailPrimitive for a single call site.
	 */
	static final PairWithPosition shakingVibrateSrc;

	/**
	 * Passed as the single argument of the Vibrate call in Accelerometer_Sensor1$Shaking.
	 */
	static final IntNum vibrateMillis;

	static final SimpleSymbol vibrateMethodSym;

	/**
	 * An (any any) type list for the two operands of the "=" comparison on g$shake in the Shaking
	 * handler.
	 */
	static final PairWithPosition shakingCheckSrc;

	static final FString accelerometerTypeName;

	static final SimpleSymbol accelerometerSensor1Sym;

	static final FString accelerometerClassName;

	static final SimpleSymbol timerSym;

	static final SimpleSymbol clock1TimerSym;

	static final SimpleSymbol timerEnabledProp;

	static final PairWithPosition clock1TimerCheckSrc;

	static final FString clockTypeName;

	static final SimpleSymbol clock1Sym;

	static final FString clockClassName;

	static final FString soundTypeName;

	static final SimpleSymbol sourceProp;

	static final FString soundClassName;

	static final SimpleSymbol adConsentClickSym;

	static final SimpleSymbol revokeConsentSym;

	static final FString adConsentTypeName;

	static final SimpleSymbol textProp;

	static final SimpleSymbol fontSizeProp;

	static final IntNum twelve;

	static final SimpleSymbol backgroundColorProp;

	static final SimpleSymbol adConsentSym;

	static final FString adConsentClassName;

	static final SimpleSymbol timerButtonClickSym;

	static final SimpleSymbol textType;

	/**
	 * Six types (number component text number number number), matching the six-element argument
	 * list that timerbutton$Click builds for Phase1.AnimateComponent.
	 */
	static final PairWithPosition timerSecondCallSrc;

	static final PairWithPosition timerSecondCheckSrc;

	static final PairWithPosition timerFirstCallSrc;

	static final PairWithPosition timerFirstCheckSrc;

	static final FString timerButtonTypeName;

	static final IntNum size90;

	static final SimpleSymbol timerButtonSym;

	static final FString timerButtonClassName;

	static final SimpleSymbol vibrateClickSym;

	static final PairWithPosition vibrateSecondCallSrc;

	static final IntNum four;

	static final PairWithPosition vibrateSecondCheckSrc;

	static final PairWithPosition vibrateFirstCallSrc;

	static final IntNum zero;

	/**
	 * The fifth element of each AnimateComponent argument list: the animation length, 1000 ms, for
	 * both toggle buttons.
	 */
	static final IntNum pulseDurationMs;

	static final SimpleSymbol pulseSym;

	static final SimpleSymbol animateComponentSym;

	static final SimpleSymbol phase1Sym;

	static final PairWithPosition vibrateFirstCheckSrc;

	static final SimpleSymbol vibrateSym;

	static final FString vibrateButtonTypeName;

	static final IntNum size120;

	static final IntNum size100;

	static final FString vibrateButtonClassName;

	static final FString horizontalArrangementTypeName;

	static final SimpleSymbol horizontalArrangement1Sym;

	static final FString horizontalArrangementClassName;

	static final SimpleSymbol clickSym;

	static final SimpleSymbol button1ClickSym;

	static final SimpleSymbol playSym;

	static final SimpleSymbol sound1Sym;

	static final FString button1TypeName;

	static final SimpleSymbol shapeProp;

	static final SimpleSymbol imageProp;

	static final IntNum size300;

	static final SimpleSymbol button1Sym;

	static final FString button1ClassName;

	static final FString verticalArrangementTypeName;

	static final SimpleSymbol widthProp;

	/**
	 * -2 is the App Inventor length meaning fill the parent. It is used for both Width and Height
	 * of the two arrangements.
	 */
	static final IntNum fillParent;

	static final SimpleSymbol heightProp;

	static final IntNum two;

	static final SimpleSymbol alignVerticalProp;

	static final IntNum three;

	static final SimpleSymbol alignHorizontalProp;

	static final SimpleSymbol verticalArrangement1Sym;

	static final FString verticalArrangementClassName;

	static final FString admobBannerTypeName;

	static final SimpleSymbol adUnitIdProp;

	static final SimpleSymbol adEnabledProp;

	static final FString admobBannerClassName;

	static final SimpleSymbol initializeSym;

	static final SimpleSymbol screen1InitializeSym;

	static final SimpleSymbol adMobInterstitial1Sym;

	static final SimpleSymbol loadAdSym;

	static final SimpleSymbol adMobBanner1Sym;

	static final SimpleSymbol titleVisibleProp;

	static final SimpleSymbol splashEnabledProp;

	static final SimpleSymbol showOptionsMenuProp;

	static final SimpleSymbol screenOrientationProp;

	static final SimpleSymbol receiveSharedTextProp;

	static final SimpleSymbol booleanType;

	static final SimpleSymbol keepScreenOnProp;

	static final SimpleSymbol backgroundImageProp;

	static final SimpleSymbol appNameProp;

	static final SimpleSymbol appIdProp;

	/**
	 * Symbols for the screen's three globals. g$slider starts at 1, and g$timer and g$shake start
	 * at false; the handlers toggle only the last two.
	 */
	static final SimpleSymbol shakeVarSym;

	static final SimpleSymbol timerVarSym;

	static final IntNum one;

	static final SimpleSymbol sliderVarSym;

	/**
	 * Bound to Java null in $define through nullValueThunk. It is queued after the user globals,
	 * so after the reversal it is bound last.
	 */
	static final SimpleSymbol nullValueSym;

	static final SimpleSymbol getMessageSym;

	/**
	 * Serves as the form's name, as the key the form is bound under in the form environment, and
	 * as the container symbol for every top-level component.
	 */
	static final SimpleSymbol screenName;

	/**
	 * The thunk fields are static but assigned in the constructor. Each new Screen1 therefore
	 * replaces them with ModuleMethods bound to its own frame, and run(CallContext) queues
	 * whichever set the latest instance stored.
	 */
	static ModuleMethod nullValueThunk = null;

	static ModuleMethod button1DeferredPropsThunk = null;

	static ModuleMethod adConsentDeferredPropsThunk = null;

	static ModuleMethod horizontalArrangementDeferredPropsThunk = null;

	static ModuleMethod horizontalArrangementPropsThunk = null;

	static ModuleMethod button1PropsThunk = null;

	static ModuleMethod vibrateDeferredPropsThunk = null;

	static ModuleMethod vibratePropsThunk = null;

	static ModuleMethod timerButtonDeferredPropsThunk = null;

	static ModuleMethod timerButtonPropsThunk = null;

	static ModuleMethod adConsentPropsThunk = null;

	static ModuleMethod soundDeferredPropsThunk = null;

	static ModuleMethod soundPropsThunk = null;

	static ModuleMethod adMobInterstitialDeferredPropsThunk = null;

	static ModuleMethod adMobInterstitialPropsThunk = null;

	static ModuleMethod adClockDeferredPropsThunk = null;

	static ModuleMethod adClockPropsThunk = null;

	static ModuleMethod bannerClockDeferredPropsThunk = null;

	static ModuleMethod bannerClockPropsThunk = null;

	static ModuleMethod sliderValueThunk = null;

	static ModuleMethod timerValueThunk = null;

	static ModuleMethod shakeValueThunk = null;

	static ModuleMethod appPropertiesThunk = null;

	static ModuleMethod adMobBannerPropsThunk = null;

	static ModuleMethod adMobBannerDeferredPropsThunk = null;

	static ModuleMethod verticalArrangementPropsThunk = null;

	static ModuleMethod verticalArrangementDeferredPropsThunk = null;

static {
	// Any Throwable raised while building the constants is rethrown unchanged through rethrow, so
	// class initialization fails with the original exception.
	try {
		// readResolve is used on each new SimpleSymbol to obtain the canonical symbol for that
		// name, the one the runtime's lookups and comparisons use.
		componentSym = (SimpleSymbol) new SimpleSymbol("component").readResolve();
		anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
		lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
		dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
		dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
		sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
		addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
		addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
		addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
		addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
		addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
		isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
		lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
		addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
		androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
		getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
		bannerClockTimerSym = (SimpleSymbol) new SimpleSymbol("banner_clock$Timer").readResolve();
		bannerClockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
		bannerIntervalMs = IntNum.make(5000);
		bannerClockSym = (SimpleSymbol) new SimpleSymbol("banner_clock").readResolve();
		bannerClockClassName = new FString("com.google.appinventor.components.runtime.Clock");
		adClockTimerSym = (SimpleSymbol) new SimpleSymbol("ad_clock$Timer").readResolve();
		showInterstitialSym = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
		adClockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
		adIntervalMs = IntNum.make(27000);
		timerIntervalProp = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
		adClockSym = (SimpleSymbol) new SimpleSymbol("ad_clock").readResolve();
		adClockClassName = new FString("com.google.appinventor.components.runtime.Clock");
		adMobInterstitialTypeName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
		targetForChildrenProp = (SimpleSymbol) new SimpleSymbol("TargetForChildren").readResolve();
		adUnitIdInterstitialProp = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
		adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
		phaseTypeName = new FString("io.shreyash.phase.Phase");
		phaseClassName = new FString("io.shreyash.phase.Phase");
		pushTypeName = new FString("com.google.appinventor.components.runtime.PushNotifications");
		pushNotifications1Sym = (SimpleSymbol) new SimpleSymbol("Push_Notifications1").readResolve();
		pushClassName = new FString("com.google.appinventor.components.runtime.PushNotifications");
		shakingSym = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
		accelerometerShakingSym = (SimpleSymbol) new SimpleSymbol("Accelerometer_Sensor1$Shaking").readResolve();
		numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
		// A one-entry (number) type list for the single argument of Sound1.Vibrate.
		shakingVibrateSrc = PairWithPosition.make(numberType, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				569519);
		vibrateMillis = IntNum.make(700);
		vibrateMethodSym = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
		shakingCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				569434),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				569429);
		accelerometerTypeName = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
		accelerometerSensor1Sym = (SimpleSymbol) new SimpleSymbol("Accelerometer_Sensor1").readResolve();
		accelerometerClassName = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
		timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
		clock1TimerSym = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
		timerEnabledProp = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
		clock1TimerCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				540762),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				540757);
		clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
		clock1Sym = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
		clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
		soundTypeName = new FString("com.google.appinventor.components.runtime.Sound");
		sourceProp = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
		soundClassName = new FString("com.google.appinventor.components.runtime.Sound");
		adConsentClickSym = (SimpleSymbol) new SimpleSymbol("ad_consent$Click").readResolve();
		revokeConsentSym = (SimpleSymbol) new SimpleSymbol("RevokeConsent").readResolve();
		adConsentTypeName = new FString("com.google.appinventor.components.runtime.Button");
		textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
		twelve = IntNum.make(12);
		fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
		backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
		adConsentSym = (SimpleSymbol) new SimpleSymbol("ad_consent").readResolve();
		adConsentClassName = new FString("com.google.appinventor.components.runtime.Button");
		timerButtonClickSym = (SimpleSymbol) new SimpleSymbol("timerbutton$Click").readResolve();
		textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
		// Built innermost-first. The nested PairWithPosition.make calls yield the list number,
		// component, text, number, number, number in that order.
		timerSecondCallSrc = PairWithPosition.make(numberType,
				PairWithPosition.make(componentSym,
				PairWithPosition.make(textType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430716),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430709),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430702),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430697),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430687),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430679);
		timerSecondCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430494),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430489);
		timerFirstCallSrc = PairWithPosition.make(numberType,
				PairWithPosition.make(componentSym,
				PairWithPosition.make(textType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430371),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430364),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430357),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430352),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430342),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430334);
		timerFirstCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430170),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				430165);
		timerButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
		size90 = IntNum.make(90);
		timerButtonSym = (SimpleSymbol) new SimpleSymbol("timerbutton").readResolve();
		timerButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
		vibrateClickSym = (SimpleSymbol) new SimpleSymbol("vibrate$Click").readResolve();
		vibrateSecondCallSrc = PairWithPosition.make(numberType,
				PairWithPosition.make(componentSym,
				PairWithPosition.make(textType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369268),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369261),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369254),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369249),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369239),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369231);
		four = IntNum.make(4);
		vibrateSecondCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369050),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				369045);
		vibrateFirstCallSrc = PairWithPosition.make(numberType,
				PairWithPosition.make(componentSym,
				PairWithPosition.make(textType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType,
				PairWithPosition.make(numberType, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368927),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368920),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368913),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368908),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368898),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368890);
		zero = IntNum.make(0);
		pulseDurationMs = IntNum.make(1000);
		pulseSym = (SimpleSymbol) new SimpleSymbol("Pulse").readResolve();
		animateComponentSym = (SimpleSymbol) new SimpleSymbol("AnimateComponent").readResolve();
		phase1Sym = (SimpleSymbol) new SimpleSymbol("Phase1").readResolve();
		vibrateFirstCheckSrc = PairWithPosition.make(anySym,
				PairWithPosition.make(anySym, LList.Empty,
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368730),
				"/tmp/1647795868376_0.6523617801417404-0/youngandroidproject/../src/io/zaldatec/exampleuser/knowtheway/Screen1.yail",
				368725);
		vibrateButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
		size120 = IntNum.make(120);
		size100 = IntNum.make(100);
		vibrateSym = (SimpleSymbol) new SimpleSymbol("vibrate").readResolve();
		vibrateButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
		horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
		horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
		horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
		clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
		button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
		playSym = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
		sound1Sym = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
		button1TypeName = new FString("com.google.appinventor.components.runtime.Button");
		shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
		imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
		size300 = IntNum.make(300);
		button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
		button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
		verticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
		widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
		// Negative on purpose: -2 is the fill-parent length, not a pixel size.
		fillParent = IntNum.make(-2);
		heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
		two = IntNum.make(2);
		alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
		three = IntNum.make(3);
		alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
		verticalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
		verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
		admobBannerTypeName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
		adUnitIdProp = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
		adEnabledProp = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
		admobBannerClassName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
		initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
		screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
		adMobInterstitial1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
		loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
		adMobBanner1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
		titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
		splashEnabledProp = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
		showOptionsMenuProp = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
		screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
		receiveSharedTextProp = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
		booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
		keepScreenOnProp = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
		backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
		appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
		appIdProp = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
		shakeVarSym = (SimpleSymbol) new SimpleSymbol("g$shake").readResolve();
		timerVarSym = (SimpleSymbol) new SimpleSymbol("g$timer").readResolve();
		one = IntNum.make(1);
		sliderVarSym = (SimpleSymbol) new SimpleSymbol("g$slider").readResolve();
		nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
		getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
		screenName = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

// Sets up the form environments and queues the globals, components and event handlers.
public final void run(CallContext context) {
	// When this is reached through run(), the context's consumer has already been replaced with
	// VoidConsumer. The Values.writeValues calls on the REPL path then write into a consumer that
	// keeps nothing.
	Consumer result = context.consumer;
	((Runnable) require.find("com.google.youngandroid.runtime")).run();
	$Stdebug$Mnform$St = Boolean.FALSE;
	// The two environments are named "Screen1" and "Screen1-global-vars", taken from screenName's
	// string form.
	form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName).toString());
	global$Mnvar$Mnenvironment = Environment.make(
			mstrings.stringAppend(new CharSequence[] { misc.symbol$To$String(screenName), "-global-vars" }).toString());
	Screen1 = null;
	form$Mnname$Mnsymbol = screenName;
	// Resetting all four queues to empty means a repeated run starts from nothing instead of
	// appending to an earlier run's entries.
	events$Mnto$Mnregister = LList.Empty;
	components$Mnto$Mncreate = LList.Empty;
	global$Mnvars$Mnto$Mncreate = LList.Empty;
	form$Mndo$Mnafter$Mncreation = LList.Empty;
	((Runnable) require.find("com.google.youngandroid.runtime")).run();
	// Each block has the same shape. When the runtime's REPL flag is not FALSE, the work is
	// applied to the live form at once. Otherwise it is queued for $define, which replays the
	// queues after the form exists. Both branches must be edited together.
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		// g$slider is bound to 1 here. The queued path gets the same value later, from
		// sliderValueThunk.
		Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(sliderVarSym, one), result);
	} else {
		addToGlobalVars(sliderVarSym, sliderValueThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(timerVarSym, Boolean.FALSE), result);
	} else {
		addToGlobalVars(timerVarSym, timerValueThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(shakeVarSym, Boolean.FALSE), result);
	} else {
		addToGlobalVars(shakeVarSym, shakeValueThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.setAndCoerceProperty$Ex(screenName, appIdProp, "YOUR_APP_ID", textType);
		runtime.setAndCoerceProperty$Ex(screenName, appNameProp, "BruhButton", textType);
		runtime.setAndCoerceProperty$Ex(screenName, backgroundImageProp, "background.jpg", textType);
		runtime.setAndCoerceProperty$Ex(screenName, keepScreenOnProp, Boolean.TRUE, booleanType);
		runtime.setAndCoerceProperty$Ex(screenName, receiveSharedTextProp, "none", textType);
		runtime.setAndCoerceProperty$Ex(screenName, screenOrientationProp, "portrait", textType);
		runtime.setAndCoerceProperty$Ex(screenName, showOptionsMenuProp, Boolean.FALSE, booleanType);
		runtime.setAndCoerceProperty$Ex(screenName, splashEnabledProp, Boolean.FALSE, booleanType);
		Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProp, Boolean.FALSE, booleanType), result);
	} else {
		// The nine screen properties are wrapped in a Promise. They are applied in $define after
		// the global variables are bound and before any component's own properties.
		addToFormDoAfterCreation(new Promise(appPropertiesThunk));
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		// Binds the Initialize handler's ModuleMethod under Screen1$Initialize. The event pair
		// queued just below is what lets dispatchEvent find it.
		runtime.addToCurrentFormEnvironment(screen1InitializeSym, Screen1$Initialize);
	} else {
		addToFormEnvironment(screen1InitializeSym, Screen1$Initialize);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
				"Initialize");
	} else {
		addToEvents(screenName, initializeSym);
	}
	// Queue order matters. On the queued path $define creates components in this order and looks
	// each container up by symbol, so a container must be queued before any component that lives
	// in it.
	AdMob_Banner1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, admobBannerClassName, adMobBanner1Sym,
				adMobBannerPropsThunk), result);
	} else {
		addToComponents(screenName, admobBannerTypeName, adMobBanner1Sym, adMobBannerDeferredPropsThunk);
	}
	Vertical_Arrangement1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, verticalArrangementClassName,
				verticalArrangement1Sym, verticalArrangementPropsThunk), result);
	} else {
		addToComponents(screenName, verticalArrangementTypeName, verticalArrangement1Sym,
				verticalArrangementDeferredPropsThunk);
	}
	// Button1's container is Vertical_Arrangement1, queued just above. On the queued path, the
	// lookup of verticalArrangement1Sym in $define finds the arrangement only because it was
	// created first.
	Button1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, button1ClassName, button1Sym,
				button1PropsThunk), result);
	} else {
		addToComponents(verticalArrangement1Sym, button1TypeName, button1Sym, button1DeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(button1ClickSym, Button1$Click);
	} else {
		addToFormEnvironment(button1ClickSym, Button1$Click);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
				"Click");
	} else {
		addToEvents(button1Sym, clickSym);
	}
	// Horizontal_Arrangement1 nests inside Vertical_Arrangement1, and vibrate and timerbutton nest
	// inside it. That is a three-level chain whose order must hold.
	Horizontal_Arrangement1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, horizontalArrangementClassName,
				horizontalArrangement1Sym, horizontalArrangementPropsThunk), result);
	} else {
		addToComponents(verticalArrangement1Sym, horizontalArrangementTypeName, horizontalArrangement1Sym,
				horizontalArrangementDeferredPropsThunk);
	}
	vibrate = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, vibrateButtonClassName,
				vibrateSym, vibratePropsThunk), result);
	} else {
		addToComponents(horizontalArrangement1Sym, vibrateButtonTypeName, vibrateSym, vibrateDeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(vibrateClickSym, vibrate$Click);
	} else {
		addToFormEnvironment(vibrateClickSym, vibrate$Click);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "vibrate",
				"Click");
	} else {
		addToEvents(vibrateSym, clickSym);
	}
	timerbutton = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, timerButtonClassName,
				timerButtonSym, timerButtonPropsThunk), result);
	} else {
		addToComponents(horizontalArrangement1Sym, timerButtonTypeName, timerButtonSym,
				timerButtonDeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(timerButtonClickSym, timerbutton$Click);
	} else {
		addToFormEnvironment(timerButtonClickSym, timerbutton$Click);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
				"timerbutton", "Click");
	} else {
		addToEvents(timerButtonSym, clickSym);
	}
	ad_consent = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, adConsentClassName,
				adConsentSym, adConsentPropsThunk), result);
	} else {
		addToComponents(verticalArrangement1Sym, adConsentTypeName, adConsentSym, adConsentDeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(adConsentClickSym, ad_consent$Click);
	} else {
		addToFormEnvironment(adConsentClickSym, ad_consent$Click);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
				"ad_consent", "Click");
	} else {
		addToEvents(adConsentSym, clickSym);
	}
	Sound1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, soundClassName, sound1Sym, soundPropsThunk),
				result);
	} else {
		addToComponents(screenName, soundTypeName, sound1Sym, soundDeferredPropsThunk);
	}
	Clock1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		// Boolean.FALSE stands in the property-thunk slot. $define skips FALSE thunks, so Clock1
		// keeps every default, including an enabled timer.
		Values.writeValues(runtime.addComponentWithinRepl(screenName, clockClassName, clock1Sym, Boolean.FALSE),
				result);
	} else {
		addToComponents(screenName, clockTypeName, clock1Sym, Boolean.FALSE);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(clock1TimerSym, Clock1$Timer);
	} else {
		addToFormEnvironment(clock1TimerSym, Clock1$Timer);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
				"Timer");
	} else {
		addToEvents(clock1Sym, timerSym);
	}
	Accelerometer_Sensor1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, accelerometerClassName,
				accelerometerSensor1Sym, Boolean.FALSE), result);
	} else {
		addToComponents(screenName, accelerometerTypeName, accelerometerSensor1Sym, Boolean.FALSE);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(accelerometerShakingSym, Accelerometer_Sensor1$Shaking);
	} else {
		addToFormEnvironment(accelerometerShakingSym, Accelerometer_Sensor1$Shaking);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
				"Accelerometer_Sensor1", "Shaking");
	} else {
		addToEvents(accelerometerSensor1Sym, shakingSym);
	}
	Push_Notifications1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, pushClassName, pushNotifications1Sym,
				Boolean.FALSE), result);
	} else {
		addToComponents(screenName, pushTypeName, pushNotifications1Sym, Boolean.FALSE);
	}
	Phase1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, phaseClassName, phase1Sym, Boolean.FALSE),
				result);
	} else {
		addToComponents(screenName, phaseTypeName, phase1Sym, Boolean.FALSE);
	}
	// The interstitial is queued after Phase1 and before the two clocks. The order does not matter
	// for it, since its container is the screen itself.
	AdMob_Interstitial1 = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, adMobInterstitialClassName,
				adMobInterstitial1Sym, adMobInterstitialPropsThunk), result);
	} else {
		addToComponents(screenName, adMobInterstitialTypeName, adMobInterstitial1Sym,
				adMobInterstitialDeferredPropsThunk);
	}
	ad_clock = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, adClockClassName, adClockSym,
				adClockPropsThunk), result);
	} else {
		addToComponents(screenName, adClockTypeName, adClockSym, adClockDeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(adClockTimerSym, ad_clock$Timer);
	} else {
		addToFormEnvironment(adClockTimerSym, ad_clock$Timer);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ad_clock",
				"Timer");
	} else {
		addToEvents(adClockSym, timerSym);
	}
	// banner_clock is the last queued component, so on the queued path it is created and
	// initialized last.
	banner_clock = null;
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		Values.writeValues(runtime.addComponentWithinRepl(screenName, bannerClockClassName, bannerClockSym,
				bannerClockPropsThunk), result);
	} else {
		addToComponents(screenName, bannerClockTypeName, bannerClockSym, bannerClockDeferredPropsThunk);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		runtime.addToCurrentFormEnvironment(bannerClockTimerSym, banner_clock$Timer);
	} else {
		addToFormEnvironment(bannerClockTimerSym, banner_clock$Timer);
	}
	if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
		EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
				"banner_clock", "Timer");
	} else {
		addToEvents(bannerClockSym, timerSym);
	}
	// Called on both paths, after every binding and queue entry above is in place.
	runtime.initRuntime();
}

/**
 * Returns the IntNum 1, the same value the REPL path stores directly into g$slider.
 */
static IntNum sliderInitialValue() {
	return one;
}

/**
 * Sets the nine screen properties in the same order as the REPL block in run(CallContext). The
 * result of the TitleVisible assignment is returned as the thunk's value.
 */
static Object appProperties() {
	runtime.setAndCoerceProperty$Ex(screenName, appIdProp, "YOUR_APP_ID", textType);
	runtime.setAndCoerceProperty$Ex(screenName, appNameProp, "BruhButton", textType);
	runtime.setAndCoerceProperty$Ex(screenName, backgroundImageProp, "background.jpg", textType);
	runtime.setAndCoerceProperty$Ex(screenName, keepScreenOnProp, Boolean.TRUE, booleanType);
	runtime.setAndCoerceProperty$Ex(screenName, receiveSharedTextProp, "none", textType);
	runtime.setAndCoerceProperty$Ex(screenName, screenOrientationProp, "portrait", textType);
	runtime.setAndCoerceProperty$Ex(screenName, showOptionsMenuProp, Boolean.FALSE, booleanType);
	runtime.setAndCoerceProperty$Ex(screenName, splashEnabledProp, Boolean.FALSE, booleanType);
	return runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProp, Boolean.FALSE, booleanType);
}

/**
 * setThisForm comes first so the component calls resolve against this form. The banner loads
 * before the interstitial, and the method returns the interstitial LoadAd result.
 */
public Object Screen1$Initialize() {
	runtime.setThisForm();
	runtime.callComponentMethod(adMobBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
	return runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
}

/**
 * Both ad thunks set AdEnabled to false before AdUnitId. The REPL path uses the Props variant and
 * the queued path the Deferred one, and their bodies are identical, so a change must be made in
 * both.
 */
static Object adMobBannerProps() {
	runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adEnabledProp, Boolean.FALSE, booleanType);
	return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
}

static Object adMobBannerDeferredProps() {
	runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adEnabledProp, Boolean.FALSE, booleanType);
	return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
}

/**
 * Sets both alignments, then Height and Width to -2 (fill parent), so the arrangement spans the
 * screen.
 */
static Object verticalArrangementDeferredProps() {
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignHorizontalProp, three, numberType);
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignVerticalProp, two, numberType);
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightProp, fillParent, numberType);
	return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthProp, fillParent, numberType);
}

static Object verticalArrangementProps() {
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignHorizontalProp, three, numberType);
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignVerticalProp, two, numberType);
	runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightProp, fillParent, numberType);
	return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthProp, fillParent, numberType);
}

/**
 * Button1 gets a 300 by 300 size, an image asset and a Shape of 1. Width is set last, and its
 * result is the thunk's value.
 */
static Object button1Props() {
	runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, size300, numberType);
	runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "modofiedway.png", textType);
	runtime.setAndCoerceProperty$Ex(button1Sym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, size300, numberType);
}

static Object button1DeferredProps() {
	runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, size300, numberType);
	runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "modofiedway.png", textType);
	runtime.setAndCoerceProperty$Ex(button1Sym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, size300, numberType);
}

/**
 * Each tap plays Sound1. This is the only handler that plays the sound without checking a global
 * flag.
 */
public Object Button1$Click() {
	runtime.setThisForm();
	return runtime.callComponentMethod(sound1Sym, playSym, LList.Empty, LList.Empty);
}

static Object horizontalArrangementProps() {
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, three, numberType);
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, two, numberType);
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, fillParent, numberType);
	return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParent, numberType);
}

static Object horizontalArrangementDeferredProps() {
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, three, numberType);
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, two, numberType);
	runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, fillParent, numberType);
	return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParent, numberType);
}

/**
 * The vibrate button is 120 wide by 100 high, unlike the timer button's 90 by 100.
 */
static Object vibrateProps() {
	runtime.setAndCoerceProperty$Ex(vibrateSym, heightProp, size100, numberType);
	runtime.setAndCoerceProperty$Ex(vibrateSym, imageProp, "vibration_icon.png", textType);
	runtime.setAndCoerceProperty$Ex(vibrateSym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(vibrateSym, widthProp, size120, numberType);
}

static Object vibrateDeferredProps() {
	runtime.setAndCoerceProperty$Ex(vibrateSym, heightProp, size100, numberType);
	runtime.setAndCoerceProperty$Ex(vibrateSym, imageProp, "vibration_icon.png", textType);
	runtime.setAndCoerceProperty$Ex(vibrateSym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(vibrateSym, widthProp, size120, numberType);
}

// Toggles the shake mode and animates the vibrate button accordingly.
public Object vibrate$Click() throws Throwable {
	runtime.setThisForm();
	Object value;
	// Compares g$shake with true through the YAIL "=" primitive. If g$shake is unbound, the lookup
	// gives the runtime's null value, which matches neither branch.
	if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(shakeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.TRUE), vibrateFirstCheckSrc, "=") != Boolean.FALSE) {
		// Builds the six AnimateComponent arguments in place. list1 makes (3), chain4 appends the
		// vibrate component, Phase1's Pulse property, 2 and 1000, and chain1 appends 0. The result
		// is (3 vibrate Pulse 2 1000 0).
		Pair animationArgs = LList.list1(three);
		LList.chain1(LList.chain4(animationArgs, runtime.lookupInCurrentFormEnvironment(vibrateSym),
				runtime.getProperty$1(phase1Sym, pulseSym), two, pulseDurationMs), zero);
		runtime.callComponentMethod(phase1Sym, animateComponentSym, animationArgs, vibrateFirstCallSrc);
		// In this branch the animation runs before g$shake is cleared. The method returns the
		// result of the global assignment, not of the animation.
		value = runtime.addGlobalVarToCurrentFormEnvironment(shakeVarSym, Boolean.FALSE);
	} else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(shakeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.FALSE), vibrateSecondCheckSrc, "=") != Boolean.FALSE) {
		// In this branch g$shake is set to true before the animation. The leading argument is 4
		// rather than 3, and the method returns the AnimateComponent result.
		runtime.addGlobalVarToCurrentFormEnvironment(shakeVarSym, Boolean.TRUE);
		Pair animationArgs = LList.list1(four);
		LList.chain1(LList.chain4(animationArgs, runtime.lookupInCurrentFormEnvironment(vibrateSym),
				runtime.getProperty$1(phase1Sym, pulseSym), two, pulseDurationMs), zero);
		value = runtime.callComponentMethod(phase1Sym, animateComponentSym, animationArgs, vibrateSecondCallSrc);
	} else {
		// Reached only if g$shake holds something other than true or false. The method then does
		// nothing and returns Values.empty.
		value = Values.empty;
	}
	return value;
}

/**
 * The timer button is 90 wide by 100 high and shows timer.png. Shape is 1, as on the other two
 * image buttons.
 */
static Object timerButtonProps() {
	runtime.setAndCoerceProperty$Ex(timerButtonSym, heightProp, size100, numberType);
	runtime.setAndCoerceProperty$Ex(timerButtonSym, imageProp, "timer.png", textType);
	runtime.setAndCoerceProperty$Ex(timerButtonSym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(timerButtonSym, widthProp, size90, numberType);
}

static Object timerButtonDeferredProps() {
	runtime.setAndCoerceProperty$Ex(timerButtonSym, heightProp, size100, numberType);
	runtime.setAndCoerceProperty$Ex(timerButtonSym, imageProp, "timer.png", textType);
	runtime.setAndCoerceProperty$Ex(timerButtonSym, shapeProp, one, numberType);
	return runtime.setAndCoerceProperty$Ex(timerButtonSym, widthProp, size90, numberType);
}

// Toggles the timer mode and animates the timer button accordingly.
public Object timerbutton$Click() throws Throwable {
	runtime.setThisForm();
	Object value;
	// Tests for false first. An unset-looking g$timer equal to false turns timer mode on, and a
	// true value turns it off.
	if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(timerVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.FALSE), timerFirstCheckSrc, "=") != Boolean.FALSE) {
		// The argument list is built the same way as in vibrate$Click, with a leading 1: (1
		// timerbutton Pulse 2 1000 0).
		Pair animationArgs = LList.list1(one);
		LList.chain1(LList.chain4(animationArgs, runtime.lookupInCurrentFormEnvironment(timerButtonSym),
				runtime.getProperty$1(phase1Sym, pulseSym), two, pulseDurationMs), zero);
		runtime.callComponentMethod(phase1Sym, animateComponentSym, animationArgs, timerFirstCallSrc);
		// g$timer turns true only after the animation call returns. From the next tick on,
		// Clock1$Timer plays the sound.
		value = runtime.addGlobalVarToCurrentFormEnvironment(timerVarSym, Boolean.TRUE);
	} else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(timerVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.TRUE), timerSecondCheckSrc, "=") != Boolean.FALSE) {
		// g$timer is cleared before the animation. The animation uses a leading 2, and its result
		// is returned.
		runtime.addGlobalVarToCurrentFormEnvironment(timerVarSym, Boolean.FALSE);
		Pair animationArgs = LList.list1(two);
		LList.chain1(LList.chain4(animationArgs, runtime.lookupInCurrentFormEnvironment(timerButtonSym),
				runtime.getProperty$1(phase1Sym, pulseSym), two, pulseDurationMs), zero);
		value = runtime.callComponentMethod(phase1Sym, animateComponentSym, animationArgs, timerSecondCallSrc);
	} else {
		// Any g$timer value other than true or false leaves everything unchanged.
		value = Values.empty;
	}
	return value;
}

/**
 * Sets BackgroundColor to 0, FontSize to 12 and a text label. The three settings apply in that
 * order, and Text's result is returned.
 */
static Object adConsentProps() {
	runtime.setAndCoerceProperty$Ex(adConsentSym, backgroundColorProp, zero, numberType);
	runtime.setAndCoerceProperty$Ex(adConsentSym, fontSizeProp, twelve, numberType);
	return runtime.setAndCoerceProperty$Ex(adConsentSym, textProp, "Revoke Ad Consent", textType);
}

static Object adConsentDeferredProps() {
	runtime.setAndCoerceProperty$Ex(adConsentSym, backgroundColorProp, zero, numberType);
	runtime.setAndCoerceProperty$Ex(adConsentSym, fontSizeProp, twelve, numberType);
	return runtime.setAndCoerceProperty$Ex(adConsentSym, textProp, "Revoke Ad Consent", textType);
}

/**
 * Calls RevokeConsent on the banner first, then on the interstitial, and returns the
 * interstitial's result.
 */
public Object ad_consent$Click() {
	runtime.setThisForm();
	runtime.callComponentMethod(adMobBanner1Sym, revokeConsentSym, LList.Empty, LList.Empty);
	return runtime.callComponentMethod(adMobInterstitial1Sym, revokeConsentSym, LList.Empty, LList.Empty);
}

/**
 * Sets Sound1's source to an asset. Both handlers that play it depend on this value.
 */
static Object soundProps() {
	return runtime.setAndCoerceProperty$Ex(sound1Sym, sourceProp, "way.mp3", textType);
}

static Object soundDeferredProps() {
	return runtime.setAndCoerceProperty$Ex(sound1Sym, sourceProp, "way.mp3", textType);
}

/**
 * Clock1 ticks whatever the flags say. This handler gates on g$timer, so the timer button controls
 * whether a tick is heard.
 */
public Object Clock1$Timer() throws Throwable {
	runtime.setThisForm();
	Object value;
	if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(timerVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.TRUE), clock1TimerCheckSrc, "=") != Boolean.FALSE) {
		runtime.callComponentMethod(sound1Sym, playSym, LList.Empty, LList.Empty);
		// Each tick that plays the sound also sets Clock1.TimerEnabled to true, and the handler
		// returns the result of that assignment.
		value = runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledProp, Boolean.TRUE, booleanType);
	} else {
		value = Values.empty;
	}
	return value;
}

/**
 * Runs on each shake event. Nothing happens unless g$shake is true, which the vibrate button
 * toggles.
 */
public Object Accelerometer_Sensor1$Shaking() throws Throwable {
	runtime.setThisForm();
	Object value;
	if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
			LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(shakeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
			Boolean.TRUE), shakingCheckSrc, "=") != Boolean.FALSE) {
		// Vibrate is invoked on Sound1 with 700, using the (number) type list. Play follows, and
		// its result is returned.
		runtime.callComponentMethod(sound1Sym, vibrateMethodSym, LList.list1(vibrateMillis), shakingVibrateSrc);
		value = runtime.callComponentMethod(sound1Sym, playSym, LList.Empty, LList.Empty);
	} else {
		value = Values.empty;
	}
	return value;
}

/**
 * Sets AdEnabled to false, then an AdUnitID text, then TargetForChildren to true. The symbol used
 * here is AdUnitID, while the banner uses AdUnitId.
 */
static Object adMobInterstitialProps() {
	runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adEnabledProp, Boolean.FALSE, booleanType);
	runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdInterstitialProp, "YOUR_INTERSTITIAL_AD_UNIT_ID",
			textType);
	return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, targetForChildrenProp, Boolean.TRUE, booleanType);
}

static Object adMobInterstitialDeferredProps() {
	runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adEnabledProp, Boolean.FALSE, booleanType);
	runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdInterstitialProp, "YOUR_INTERSTITIAL_AD_UNIT_ID",
			textType);
	return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, targetForChildrenProp, Boolean.TRUE, booleanType);
}

/**
 * Gives ad_clock its 27000 ms interval. Both variants are identical, so a change must be made in
 * each.
 */
static Object adClockProps() {
	return runtime.setAndCoerceProperty$Ex(adClockSym, timerIntervalProp, adIntervalMs, numberType);
}

static Object adClockDeferredProps() {
	return runtime.setAndCoerceProperty$Ex(adClockSym, timerIntervalProp, adIntervalMs, numberType);
}

/**
 * Every ad_clock tick calls ShowInterstitialAd, and nothing in the shown code ever disables this
 * clock.
 */
public Object ad_clock$Timer() {
	runtime.setThisForm();
	return runtime.callComponentMethod(adMobInterstitial1Sym, showInterstitialSym, LList.Empty, LList.Empty);
}

/**
 * Gives banner_clock its 5000 ms interval.
 */
static Object bannerClockProps() {
	return runtime.setAndCoerceProperty$Ex(bannerClockSym, timerIntervalProp, bannerIntervalMs, numberType);
}

static Object bannerClockDeferredProps() {
	return runtime.setAndCoerceProperty$Ex(bannerClockSym, timerIntervalProp, bannerIntervalMs, numberType);
}

/**
 * Reloads the banner, then sets banner_clock's TimerEnabled to false. The clock therefore fires
 * once, five seconds in, and stays off unless something re-enables it.
 */
public Object banner_clock$Timer() {
	runtime.setThisForm();
	runtime.callComponentMethod(adMobBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
	return runtime.setAndCoerceProperty$Ex(bannerClockSym, timerEnabledProp, Boolean.FALSE, booleanType);
}

/**
 * dispatchGenericEvent uses this to build handler names: a Button raising Click gives
 * any$Button$Click. A null argument raises NullPointerException.
 */
public String getSimpleName(Object object) {
	return object.getClass().getSimpleName();
}

public void androidLogForm(Object message) {}

/**
 * Environment.put replaces any earlier binding under the same symbol. Rebinding a component or
 * handler name therefore silently replaces the old value.
 */
public void addToFormEnvironment(Symbol name, Object object) {
	androidLogForm(Format.formatToString(0,
			new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
	form$Mnenvironment.put(name, object);
}

/**
 * Safe to call before run(CallContext) creates the environment: a null environment, like an
 * unbound name, returns defaultValue.
 */
public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
	boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
	return bound ? form$Mnenvironment.get(name) : defaultValue;
}

/**
 * Unlike lookupInFormEnvironment, this dereferences form$Mnenvironment directly, so it requires
 * run(CallContext) to have created the environment first.
 */
public boolean isBoundInFormEnvironment(Symbol name) {
	return form$Mnenvironment.isBound(name);
}

/**
 * The counterpart of addToFormEnvironment for global-variable values. $define calls it once per
 * queued global, with the value its thunk returns.
 */
public void addToGlobalVarEnvironment(Symbol name, Object object) {
	androidLogForm(Format.formatToString(0,
			new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
	global$Mnvar$Mnenvironment.put(name, object);
}

/**
 * Pushes a (component . event) pair onto the front of events$Mnto$Mnregister. Registering the same
 * pair twice yields two entries.
 */
public void addToEvents(Object componentName, Object eventName) {
	events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
}

/**
 * Records one component in a four-element list. $define reads the positions with car for the
 * container, cadr for the type, caddr for the name and cadddr for the thunk, so their order must
 * not change.
 */
public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
	components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
			components$Mnto$Mncreate);
}

/**
 * The thunk is stored, not called. Its value is computed only in $define.
 */
public void addToGlobalVars(Object var, Object valThunk) {
	global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
}

/**
 * Accepts any object. $define passes each queued entry to misc.force, so a Promise is evaluated
 * once there.
 */
public void addToFormDoAfterCreation(Object thunk) {
	form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
}

/**
 * Sends the error's string form to RetValManager, or null when the error itself is null.
 */
public void sendError(Object error) {
	RetValManager.sendError(error == null ? null : error.toString());
}

/**
 * Fetches the exception's message through Kawa's named-part lookup and shows it in a
 * RuntimeErrorAlert. A YailRuntimeError supplies its own error type as the title; anything else is
 * titled "Runtime Error". The button text is "End Application".
 */
public void processException(Object ex) {
	try {
		// GetNamedPart yields the getMessage method bound to ex, and applyToArgs.apply1 calls it
		// with no arguments.
		Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
		RuntimeErrorAlert.alert(this,
				message == null ? null : message.toString(),
				ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
				"End Application");
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

/**
 * Returns true only when the registered name is bound to this exact component object and its
 * handler ran without throwing. An unbound name is also unregistered from delegation, so later
 * events for that name stop coming here.
 */
@Override
public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
		Object[] args) {
	// Turns the registration name, such as "vibrate", into the symbol the component was bound
	// under.
	SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
	boolean handled;
	if (isBoundInFormEnvironment(registeredSymbol)) {
		// An identity test. If the name is bound to a different object than the one that raised
		// the event, the event is left unhandled.
		if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
			Object handler = lookupHandler(registeredComponentName, eventName);
			try {
				// The Object[] arguments become a Scheme list from index 0, and the handler
				// ModuleMethod is applied to them.
				Scheme.apply.apply2(handler, LList.makeList(args, 0));
				handled = true;
			} catch (PermissionException exception) {
				exception.printStackTrace();
				// A PermissionNeeded event raised by the form itself is shown as a runtime error.
				// Any other permission failure goes to the form's PermissionDenied with the
				// permission the exception names.
				if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
					processException(exception);
				} else {
					PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
				}
				handled = false;
			} catch (Throwable exception) {
				// Any other failure is logged, its stack trace printed and then shown through
				// processException. The method reports the event as not handled.
				androidLogForm(exception.getMessage());
				exception.printStackTrace();
				processException(exception);
				handled = false;
			}
		} else {
			handled = false;
		}
	} else {
		EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		handled = false;
	}
	return handled;
}

/**
 * Looks for a handler named any$<SimpleClassName>$<event> and applies it to the component, a
 * boolean for notAlreadyHandled and then the event's own arguments. If no such handler exists,
 * nothing happens.
 */
@Override
public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
		Object[] args) {
	SimpleSymbol handlerSymbol = misc.string$To$Symbol(
			mstrings.stringAppend(new CharSequence[] { "any$", getSimpleName(componentObject), "$", eventName }));
	Object handler = lookupInFormEnvironment(handlerSymbol);
	// The one-argument lookup returns Boolean.FALSE for an unbound name, so this test skips
	// screens with no generic handler for that class and event.
	if (handler != Boolean.FALSE) {
		try {
			Scheme.apply.apply2(handler,
					lists.cons(componentObject,
					lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
		} catch (PermissionException exception) {
			exception.printStackTrace();
			if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
				processException(exception);
			} else {
				PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
			}
		} catch (Throwable exception) {
			androidLogForm(exception.getMessage());
			exception.printStackTrace();
			processException(exception);
		}
	}
}

/**
 * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol and
 * looks it up with the one-argument lookup. When nothing is bound, the result is Boolean.FALSE.
 */
public Object lookupHandler(Object componentName, Object eventName) {
	return lookupInFormEnvironment(misc.string$To$Symbol(
			EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
}

// Creates the components, globals and event registrations queued by run().
@Override
public void $define() {
	try {
		// Scheme is made the default language before run(), since the queued thunks and list
		// helpers are Kawa procedures.
		Language.setDefaults(Scheme.getInstance());
		try {
			// A failure in run() is logged and shown, but creation goes on with whatever was
			// queued before the failure.
			run();
		} catch (Exception exception) {
			androidLogForm(exception.getMessage());
			processException(exception);
		}
		Screen1 = this;
		// The form must be bound under screenName before components are created, because every
		// top-level component's container lookup uses that symbol.
		addToFormEnvironment(screenName, this);
		// Each queued pair is registered with EventDispatcher, using the car and cdr as the
		// component name and the event name.
		for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
			Object eventInfo = ((Pair) events).getCar();
			EventDispatcher.registerEventForDelegation(this,
					lists.car.apply1(eventInfo).toString(),
					lists.cdr.apply1(eventInfo).toString());
		}
		try {
			// Reversing restores queue order: AdMob_Banner1, Vertical_Arrangement1, Button1,
			// Horizontal_Arrangement1 and so on, so each container exists before its children.
			LList components = lists.reverse(components$Mnto$Mncreate);
			// Queued after the user globals and before the global list is reversed. After the
			// reversal the order is g$slider, g$timer, g$shake, then *the-null-value*.
			addToGlobalVars(nullValueSym, nullValueThunk);
			for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
				Object componentInfo = ((Pair) o).getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				Object componentType = lists.cadr.apply1(componentInfo);
				// The container symbol is looked up in the form environment. A container that has
				// not been created yet comes back as Boolean.FALSE and is passed as the
				// constructor argument.
				Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
				// Invoke.make constructs the class named by the type FString, passing the
				// container as its one argument.
				Object componentObject = Invoke.make.apply2(componentType, componentContainer);
				SlotSet.setField.apply3(this, componentName, componentObject);
				// Each new component is written to the same-named field and bound in the form
				// environment. dispatchEvent's identity check compares against this binding.
				addToFormEnvironment((Symbol) componentName, componentObject);
			}
			for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair) o).getCdr()) {
				Object varVal = ((Pair) o).getCar();
				Object var = lists.car.apply1(varVal);
				Object valThunk = lists.cadr.apply1(varVal);
				// Each thunk is called with no arguments, and its result becomes the global's
				// value. g$slider gets 1, and g$timer and g$shake get false.
				addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
			}
			for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
				// Forcing the app-properties Promise here sets the screen's properties after the
				// globals exist and before any component property thunk runs.
				misc.force(((Pair) o).getCar());
			}
			// Property thunks run only after every component exists, in queue order. Entries
			// holding Boolean.FALSE (Clock1, the accelerometer, push notifications and Phase1) are
			// skipped.
			for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
				Object componentInfo = ((Pair) o).getCar();
				Object initThunk = lists.cadddr.apply1(componentInfo);
				if (initThunk != Boolean.FALSE) {
					Scheme.applyToArgs.apply1(initThunk);
				}
			}
			for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
				Object componentInfo = ((Pair) o).getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				// Each component is read back from its field by name and passed to callInitialize.
				// A field name that does not match the symbol breaks this step.
				callInitialize(SlotGet.field.apply2(this, componentName));
			}
		} catch (YailRuntimeError exception) {
			processException(exception);
		}
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

// Joins the names of the given symbols into one symbol.
public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
	try {
		// string-append is fetched from the Scheme environment as a Procedure, then applied to the
		// list of names.
		Procedure stringAppend = (Procedure) Scheme.getInstance().getEnvironment().get(misc.string$To$Symbol("string-append"));
		LList names = LList.Empty;
		Object o = LList.makeList(symbolArgs, 0);
		// Names are pushed onto the front of a list while the input is walked, then reverseInPlace
		// restores their order. The symbols Clock1 and $Timer give Clock1$Timer. Every element
		// must be a Symbol, or the cast fails.
		while (o != LList.Empty) {
			Pair pair = (Pair) o;
			o = pair.getCdr();
			names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
		}
		return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

/**
 * Returns Java null. $define binds this to *the-null-value* through nullValueThunk.
 */
static Object nullValue() {
	return null;
}

/**
 * Registers the module, makes one frame pointing back at this instance and builds every
 * ModuleMethod with its own index on that frame. Handlers get their symbol as name, and thunks are
 * left unnamed.
 */
public Screen1()
{
	ModuleInfo.register(this);
	Screen1$frame frame = new Screen1$frame();
	frame.$main = this;
	get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
	android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
	add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
	lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
	is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
	add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
	add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
	add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
	add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
	add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
	send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
	process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
	dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
	dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
	lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
	// The null-value thunk also gets a "source-location" property. None of the other ModuleMethods
	// set one.
	nullValueThunk = new ModuleMethod(frame, 17, null, 0);
	nullValueThunk.setProperty("source-location", "/tmp/runtime8198875296224095644.scm:615");
	$define = new ModuleMethod(frame, 18, "$define", 0);
	sliderValueThunk = new ModuleMethod(frame, 19, null, 0);
	timerValueThunk = new ModuleMethod(frame, 20, null, 0);
	shakeValueThunk = new ModuleMethod(frame, 21, null, 0);
	appPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
	Screen1$Initialize = new ModuleMethod(frame, 23, screen1InitializeSym, 0);
	adMobBannerPropsThunk = new ModuleMethod(frame, 24, null, 0);
	adMobBannerDeferredPropsThunk = new ModuleMethod(frame, 25, null, 0);
	verticalArrangementPropsThunk = new ModuleMethod(frame, 26, null, 0);
	verticalArrangementDeferredPropsThunk = new ModuleMethod(frame, 27, null, 0);
	button1PropsThunk = new ModuleMethod(frame, 28, null, 0);
	button1DeferredPropsThunk = new ModuleMethod(frame, 29, null, 0);
	Button1$Click = new ModuleMethod(frame, 30, button1ClickSym, 0);
	horizontalArrangementPropsThunk = new ModuleMethod(frame, 31, null, 0);
	horizontalArrangementDeferredPropsThunk = new ModuleMethod(frame, 32, null, 0);
	vibratePropsThunk = new ModuleMethod(frame, 33, null, 0);
	vibrateDeferredPropsThunk = new ModuleMethod(frame, 34, null, 0);
	vibrate$Click = new ModuleMethod(frame, 35, vibrateClickSym, 0);
	timerButtonPropsThunk = new ModuleMethod(frame, 36, null, 0);
	timerButtonDeferredPropsThunk = new ModuleMethod(frame, 37, null, 0);
	timerbutton$Click = new ModuleMethod(frame, 38, timerButtonClickSym, 0);
	adConsentPropsThunk = new ModuleMethod(frame, 39, null, 0);
	adConsentDeferredPropsThunk = new ModuleMethod(frame, 40, null, 0);
	ad_consent$Click = new ModuleMethod(frame, 41, adConsentClickSym, 0);
	soundPropsThunk = new ModuleMethod(frame, 42, null, 0);
	soundDeferredPropsThunk = new ModuleMethod(frame, 43, null, 0);
	Clock1$Timer = new ModuleMethod(frame, 44, clock1TimerSym, 0);
	Accelerometer_Sensor1$Shaking = new ModuleMethod(frame, 45, accelerometerShakingSym, 0);
	adMobInterstitialPropsThunk = new ModuleMethod(frame, 46, null, 0);
	adMobInterstitialDeferredPropsThunk = new ModuleMethod(frame, 47, null, 0);
	adClockPropsThunk = new ModuleMethod(frame, 48, null, 0);
	adClockDeferredPropsThunk = new ModuleMethod(frame, 49, null, 0);
	ad_clock$Timer = new ModuleMethod(frame, 50, adClockTimerSym, 0);
	bannerClockPropsThunk = new ModuleMethod(frame, 51, null, 0);
	bannerClockDeferredPropsThunk = new ModuleMethod(frame, 52, null, 0);
	banner_clock$Timer = new ModuleMethod(frame, 53, bannerClockTimerSym, 0);
}

/**
 * Returns false, the same starting value the REPL path stores directly into g$timer.
 */
static Boolean timerInitialValue() {
	return Boolean.FALSE;
}

/**
 * Returns false, the starting value for g$shake on both paths.
 */
static Boolean shakeInitialValue() {
	return Boolean.FALSE;
}

/**
 * Uses Boolean.FALSE as the not-found value. dispatchGenericEvent compares against that value, and
 * dispatchEvent's identity check treats it as no match.
 */
public Object lookupInFormEnvironment(Symbol name) {
	return lookupInFormEnvironment(name, Boolean.FALSE);
}

/**
 * Swaps in VoidConsumer for the duration of run(context), keeping the previous consumer. It then
 * passes that consumer and any thrown Throwable (or null) to ModuleBody.runCleanup.
 */
@Override
public void run() {
	CallContext context = CallContext.getInstance();
	Consumer consumer = context.consumer;
	context.consumer = VoidConsumer.instance;
	Throwable error;
	try {
		run(context);
		error = null;
	} catch (Throwable thrown) {
		error = thrown;
	}
	ModuleBody.runCleanup(context, error, consumer);
}

/**
 * Throws its argument unchanged without declaring a checked exception. The unchecked cast to T is
 * erased, so no conversion happens, and it never returns. The RuntimeException return type lets
 * callers write "throw rethrow(x)" so the compiler treats the path as ending.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
