/*
 * Combines a window-insets listener with predicate and two-argument function rules, and kind picks
 * the rule that apply and test use. onApplyWindowInsets stores the insets on a ContentView,
 * decides whether that view draws, and consumes the system window insets. apply pairs a Boolean
 * with another value to make a result, and test filters single values.
 */
package app.flow2;

import android.view.View;

import app.action.IdleState;
import app.action.RemoveFragment;
import app.action.ImageListComponentHolder;
import kotlin.Unit;
import app.callback.ValueCallback;
import app.functional.Combiner;
import app.functional.Filter;
import app.imagesearch.main.CropResult;
import view.InsetsListener;
import view.InsetsCompat;
import view.InsetsImpl;
import drawer.ContentView;

public final class ViewBehavior implements InsetsListener,
        Filter,
        ValueCallback,
        Combiner {
    public final int kind;

    public ViewBehavior(int kind) {
        this.kind = kind;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View host, InsetsCompat windowInsets) {
        ContentView view = (ContentView) host;

        // The flag becomes true only when the top system window inset is positive. A zero top
        // inset leaves it false even if other sides are non-zero, and that value is what gets
        // stored in hasBottomInset.
        boolean statusGestureVisible = false;

        InsetsImpl insets = windowInsets.impl;
        if (insets.getSystemWindowInsets().top > 0) {
            statusGestureVisible = true;
        }

        view.insets = windowInsets;
        view.hasBottomInset = statusGestureVisible;

        // The view is told it will not draw only when there is no top inset and no background. In
        // every other case it keeps drawing, because setWillNotDraw(true) lets Android skip its
        // onDraw.
        boolean setWillNotDraw = !statusGestureVisible && view.getBackground() == null;
        view.setWillNotDraw(setWillNotDraw);

        // Asks for a new layout pass after the stored insets change.
        view.requestLayout();

        // Returns the insets with the system window part consumed, as onApplyWindowInsets expects
        // its result.
        InsetsCompat result = insets.consumeSystemWindowInsets();
        return result;
    }

    @Override
    public Object apply(Object val, Object flagVal) {
        switch (kind) {
            // Kind 4 ignores both inputs and always yields Unit.INSTANCE.
            case 4:
                // Neither value is used, but both casts still run, so inputs of the wrong type
                // throw ClassCastException.
                Boolean flag = (Boolean) val;

                CropResult value = (CropResult) flagVal;

                Unit result = Unit.INSTANCE;
                return result;

            case 3:
                CropResult result_b1 = (CropResult) val;
                Boolean result_b2 = (Boolean) flagVal;

                ImageListComponentHolder state;
                // A true flag gives IdleState. Otherwise RemoveFragment gets true only when
                // resultCode is 2: resultCode 2 gives RemoveFragment(true), and 1 gives
                // RemoveFragment(false). A null flag throws on unboxing.
                if (result_b2) {
                    state = IdleState.INSTANCE;
                } else {
                    boolean error = result_b1.resultCode == 2;
                    state = new RemoveFragment(error);
                }

                return state;

            // Every kind except 3 and 4 lands here, negative kinds included. The Unit is cast and
            // dropped, and the Boolean is returned unchanged.
            default:
                Unit value_b = (Unit) val;
                Boolean isEditable = (Boolean) flagVal;

                return isEditable;
        }
    }

    @Override
    public boolean test(Object value) {
        // Kind 0 passes every action except IdleState.INSTANCE, compared by identity. Every other
        // kind negates the Boolean, so false passes and true is dropped, and a null Boolean throws
        // on unboxing.
        switch (kind) {
            case 0: {
                ImageListComponentHolder viewAction = (ImageListComponentHolder) value;

                boolean action = true;
                if (viewAction == IdleState.INSTANCE) {
                    action = false;
                }

                return action;
            }

            case 1: {
                Boolean state = (Boolean) value;

                state = state ? false : true;

                return state;
            }

            default: {
                Boolean state = (Boolean) value;

                state = state ? false : true;

                return state;
            }
        }
    }
}
