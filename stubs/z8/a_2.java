/*
 * Stand-in for Kotlin's function reference class under its shrunk name.
 */
package z8;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class a_2 extends FunctionReferenceImpl {
    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
