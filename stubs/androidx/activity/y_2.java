/*
 * A click listener that the shrunk build merged into the activity library under this name: on the
 * download location screen, kind 2 is the toolbar's save action and kind 3 its close button.
 */
package androidx.activity;

import android.view.View;

import app.binding.FabModelHolder;
import app.binding.ItemHolder;

public final class y_2 implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    public y_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((FabModelHolder) holder).viewModel.save();
        } else {
            ((ItemHolder) holder).item.close();
        }
    }
}
