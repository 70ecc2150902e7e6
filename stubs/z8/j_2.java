/*
 * Stand-in for Kotlin's lambda base under the shrunk build's name, on the standard library's.
 */
package z8;

public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    protected j_2(int arity) {
        super(arity);
    }
}
