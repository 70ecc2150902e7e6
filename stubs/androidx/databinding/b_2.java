/*
 * Stand-in for the data binding library's property-changed callback under its shrunk name.
 */
package androidx.databinding;

public abstract class b_2 {
    public abstract void c(i_2 sender, int propertyId);
}
