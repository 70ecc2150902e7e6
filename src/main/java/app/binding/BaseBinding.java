/*
 * Abstract base that passes its three constructor arguments straight to o_2.
 */
package app.binding;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.o_2 {

    public BaseBinding(final int i, final View view, final Object obj) {
        super(i, view, obj);
    }
}
