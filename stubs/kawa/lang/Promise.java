// Stand-in for Kawa's kawa.lang.Promise, which Kawa 3.1.1 no longer has: a gnu.mapping.Promise over a
// thunk, forced once by misc.force.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {

	public Promise(Procedure thunk) {
		super(thunk);
	}
}
