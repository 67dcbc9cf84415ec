// Stand-in for App Inventor's YAIL runtime module (not served): what a compiled screen calls to reach
// its components, its environments and the YAIL primitives, on the form that is current.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure2;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {

	/**
	 * True while the companion loads a screen into a running form.
	 */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

	/**
	 * The form the blocks act on.
	 */
	public static Object $Stthis$Mnform$St = null;

	public static Object $Stthe$Mnnull$Mnvalue$St = null;

	/**
	 * YAIL's "=": numbers are equal by value, anything else as Scheme's equal?.
	 */
	public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
		@Override
		public Object apply2(Object first, Object second) {
			// Text that reads as a number, as "1" against 1, counts as unequal in this stub, while
			// YAIL's yail-equal? reads such text as a number before comparing.
			boolean equal = first instanceof Number && second instanceof Number
					? ((Number) first).doubleValue() == ((Number) second).doubleValue()
					: Scheme.isEqual.apply(first, second);
			return equal ? Boolean.TRUE : Boolean.FALSE;
		}
	};

	public static void initRuntime() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) {
		return invoke(component(component), propertyName.toString(), coerce(value, type));
	}

	public static Object getProperty$1(Object component, Object propertyName) {
		return invoke(component(component), propertyName.toString());
	}

	/**
	 * Calls the component's method with each argument coerced to the type declared for it.
	 */
	public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
		return invoke(component(componentName), methodName.toString(), coerceAll(args, types));
	}

	public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name)
			throws Throwable {
		// The name goes unused in this stub; YAIL's call-yail-primitive puts it in the error it
		// raises when an argument has the wrong type.
		return Scheme.apply.apply2(primitive, LList.makeList(coerceAll(args, types), 0));
	}

	public static Object lookupInCurrentFormEnvironment(Symbol name) {
		return form().lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) {
		form().addToFormEnvironment(name, value);
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
		Environment globals = (Environment) call(() -> SlotGet.field.apply2(form(), "global$Mnvar$Mnenvironment"));
		return globals.isBound(name) ? globals.get(name) : defaultValue;
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
		form().addToGlobalVarEnvironment(name, value);
		return $Stthe$Mnnull$Mnvalue$St;
	}

	/**
	 * Creates a component of the class in the running form's container of that name, binds it under its
	 * name, applies its designer properties and initialises it.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object className, Object name,
			Object propertiesThunk) {
		Form form = form();
		Object container = form.lookupInFormEnvironment((Symbol) containerName, Boolean.FALSE);
		Object component = call(() -> Invoke.make.apply2(className, container));
		form.addToFormEnvironment((Symbol) name, component);
		if (propertiesThunk != Boolean.FALSE) {
			call(() -> Scheme.applyToArgs.apply1(propertiesThunk));
		}
		call(() -> {
			form.callInitialize(component);
			return null;
		});
		return component;
	}

	private static Form form() {
		return (Form) $Stthis$Mnform$St;
	}

	/**
	 * A component named by a symbol is looked up in the current form.
	 */
	private static Object component(Object component) {
		return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
	}

	private static Object[] coerceAll(Object args, Object types) {
		List<Object> coerced = new ArrayList<>();
		for (Object arg = args, type = types; arg instanceof Pair; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
			coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
		}
		return coerced.toArray();
	}

	/**
	 * The value as the YAIL type declared for it: number, text, boolean, component or any.
	 */
	private static Object coerce(Object value, Object type) {
		// In this stub, text that reads as a number is refused where a number is declared, and a
		// boolean is refused where text is declared; YAIL's coercions turn such text into a number
		// and a boolean into the text true or false.
		boolean fits = switch (type.toString()) {
		case "number" -> value instanceof Number;
		case "text" -> value instanceof CharSequence || value instanceof Number;
		case "boolean" -> value instanceof Boolean;
		case "component" -> value instanceof Component;
		default -> true;
		};
		if (!fits) {
			throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
		}
		return type.toString().equals("text") ? value.toString() : value;
	}

	/**
	 * Calls the component's public method of that name that takes as many arguments, a number
	 * converted to its parameter's Java type.
	 */
	private static Object invoke(Object component, String name, Object... args) {
		for (Method method : component.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				Class<?>[] parameters = method.getParameterTypes();
				Object[] values = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					values[i] = args[i] instanceof Number number && parameters[i] == int.class ? number.intValue()
							: args[i] instanceof Number number && parameters[i] == float.class ? number.floatValue()
							: args[i];
				}
				Object result = call(() -> {
					try {
						return method.invoke(component, values);
					} catch (IllegalArgumentException mismatch) {
						throw new YailRuntimeError(name + " cannot take " + Arrays.asList(args), "Bad arguments");
					} catch (InvocationTargetException failed) {
						throw failed.getCause();
					}
				});
				return method.getReturnType() == void.class ? Values.empty : result;
			}
		}
		throw new YailRuntimeError("There is no " + name + " in " + component, "Runtime Error");
	}

	private interface Call {
		Object call() throws Throwable;
	}

	/**
	 * Runs the call, passing on whatever it throws unchanged.
	 */
	private static Object call(Call call) {
		try {
			return call.call();
		} catch (Throwable thrown) {
			throw runtime.<RuntimeException>rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
