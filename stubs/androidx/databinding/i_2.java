/*
 * Stand-in for the data binding library's observable under its shrunk name, as a merged class
 * implements it: u() adds a property-changed callback.
 */
package androidx.databinding;

public interface i_2 {
    void u(b_2 callback);
}
