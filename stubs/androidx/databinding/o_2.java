/*
 * Stand-in for data binding's ViewDataBinding under the shrunk build's names: the generated
 * bindings of the app implement f() (execute the bindings), i() (are bindings pending) and l()
 * (a watched field changed); the other short names hand on to ViewDataBinding.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

public abstract class o_2 extends ViewDataBinding {
    /** The root view, as getRoot() gives it. */
    public final View q;

    protected o_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.q = root;
    }

    public abstract void f();

    public abstract boolean i();

    public abstract boolean l(int localFieldId, Object object, int fieldId);

    @Override
    protected final void executeBindings() {
        f();
    }

    @Override
    public final boolean hasPendingBindings() {
        return i();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return l(localFieldId, object, fieldId);
    }

    /** The bindings mark themselves dirty before they ask for a rebind. */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused here, whereas generated bindings return true for the
        // variables of their own layout.
        return false;
    }

    /** Tells the watchers of this binding that its variables changed. */
    public final void d() {
        notifyChange();
    }

    /** Runs the pending bindings now. */
    public final void g() {
        executePendingBindings();
    }

    /** Schedules the bindings to run. */
    public final void n() {
        requestRebind();
    }

    /** Watches observable in the slot localFieldId, replacing what the slot watched before. */
    public final boolean o(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** The views of root, by index: tagged views and those named in viewsWithIds. */
    public static Object[] k(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** The theme's accent colour for view, as the refresh indicators use it. */
    public static int h(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }
}
