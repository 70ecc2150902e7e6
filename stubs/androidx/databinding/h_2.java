/*
 * Stand-in for data binding's observable int under the shrunk build's name: n is the value, which
 * the generated bindings read directly; setting it through set() tells the bindings.
 */
package androidx.databinding;

public class h_2 extends BaseObservable {
    public int n;

    public void set(int value) {
        if (value != n) {
            n = value;
            notifyChange();
        }
    }
}
