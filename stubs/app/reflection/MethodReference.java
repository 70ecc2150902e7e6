/*
 * Stand-in for Kotlin's bound function reference base under a shrunk name, on the standard
 * library's FunctionReferenceImpl.
 */
package app.reflection;

public abstract class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected MethodReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
