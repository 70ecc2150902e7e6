/*
 * Paints a drawable over the children of a RelativeLayout, placed within the view's own bounds by
 * a gravity value. setForeground attaches the drawable as a callback target and copies the view's
 * state into it. onSizeChanged, onLayout and setForeground mark the bounds as stale. draw then
 * recomputes the placement only when needed, after the children have been drawn. Hotspot, state
 * and jump-to-state events are passed on to the drawable so that stateful and animated foregrounds
 * track the view.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundRelativeLayout extends RelativeLayout {
    /**
     * Both rects are reused on every recompute, so draw never allocates; selfBounds is the full
     * view and overlayBounds the placed drawable.
     */
    public final Rect selfBounds = new Rect();
    public final Rect overlayBounds = new Rect();
    public Drawable foregroundDrawable;
    public int foregroundGravity;
    /**
     * Dirty flag set by a size change, a changed layout or a new drawable, and consumed by the
     * next draw.
     */
    public boolean boundsChanged;

    public ForegroundRelativeLayout(Context context, AttributeSet set) {
        super(context, set, 0);

        // FILL makes Gravity.apply stretch the drawable across the whole view, whatever its
        // intrinsic size.
        foregroundGravity = Gravity.FILL;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Painting the foreground after super.draw puts it on top of the background and all
        // children.
        super.draw(canvas);

        Drawable wheel = foregroundDrawable;
        if (wheel != null) {
            if (boundsChanged) {
                boundsChanged = false;
                selfBounds.set(0, 0, getWidth(), getHeight());
                // With CENTER gravity, a 48x48 drawable in a 200x100 view gets overlayBounds (76,
                // 26, 124, 74).
                Gravity.apply(foregroundGravity, wheel.getIntrinsicWidth(), wheel.getIntrinsicHeight(), selfBounds, overlayBounds);
                wheel.setBounds(overlayBounds);
            }

            wheel.draw(canvas);
        }
    }

    @TargetApi(21)
    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        Drawable wheel = foregroundDrawable;
        if (wheel != null) {
            // Lets ripple-style drawables start from the touch point.
            wheel.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable wheel = foregroundDrawable;
        if (wheel != null && wheel.isStateful()) {
            // Stateless drawables are skipped, since pressed or focused state has no effect on
            // them.
            wheel.setState(getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    public int getForegroundGravity() {
        return foregroundGravity;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        Drawable wheel = foregroundDrawable;
        if (wheel != null) {
            wheel.jumpToCurrentState();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // OR-ing keeps a flag already set by onSizeChanged or setForeground pending until draw
        // clears it.
        boundsChanged = changed | boundsChanged;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        boundsChanged = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable original = foregroundDrawable;
        if (drawable != original) {
            if (original != null) {
                // Detaching the old drawable stops it from invalidating this view or scheduling
                // animation frames on it.
                original.setCallback(null);
                unscheduleDrawable(original);
            }

            foregroundDrawable = drawable;
            boundsChanged = true;
            if (drawable != null) {
                // Without this, a layout with no background could skip draw and never paint the
                // foreground.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }

                if (foregroundGravity == Gravity.FILL) {
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            } else {
                setWillNotDraw(true);
            }

            // The new drawable may differ in size, so both layout and a redraw are requested.
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int gravity) {
        if (foregroundGravity != gravity) {
            // A missing horizontal part defaults to START and a missing vertical part to TOP, so
            // CENTER_VERTICAL is stored as START|CENTER_VERTICAL.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= Gravity.START;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            foregroundGravity = gravity;

            Drawable wheel = foregroundDrawable;
            if (wheel != null && gravity == Gravity.FILL) {
                Rect rect = new Rect();
                wheel.getPadding(rect);
            }

            requestLayout();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");
        // Accepting the foreground lets its invalidations and scheduled frames reach this view.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }
}
