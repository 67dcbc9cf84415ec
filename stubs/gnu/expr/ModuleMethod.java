// Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure that holds
// its frame, selector, name and arity, and hands each call to the frame by its argument count.
package gnu.expr;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {

	/**
	 * What a frame gives its methods: each call, routed by the method's selector.
	 */
	public interface Frame {
		Object apply0(ModuleMethod method) throws Throwable;

		Object apply1(ModuleMethod method, Object arg1) throws Throwable;

		Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable;

		Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable;
	}

	public final ModuleBody module;

	public final int selector;

	/**
	 * The arity packed as (max << 12) | min.
	 */
	protected final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
		if (name != null) {
			setName(name.toString());
		}
	}

	@Override
	public int numArgs() {
		return numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		Procedure.checkArgCount(this, args.length);
		Frame frame = (Frame) module;
		switch (args.length) {
		case 0:
			return frame.apply0(this);
		case 1:
			return frame.apply1(this, args[0]);
		case 2:
			return frame.apply2(this, args[0], args[1]);
		// Counts above two all reach apply4 here; in Kawa, ModuleBody routes three arguments to
		// apply3 and more than four to applyN.
		default:
			return frame.apply4(this, args[0], args[1], args[2], args[3]);
		}
	}
}
