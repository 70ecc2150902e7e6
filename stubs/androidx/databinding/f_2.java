/*
 * Stand-in for data binding's observable boolean under the shrunk build's name: n is the value,
 * which the generated bindings read directly; setting it through set() tells the bindings.
 */
package androidx.databinding;

public class f_2 extends BaseObservable {
    public boolean n;

    public void set(boolean value) {
        if (value != n) {
            n = value;
            notifyChange();
        }
    }
}
