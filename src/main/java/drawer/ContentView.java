/*
 * DrawerLayout subclass that registers one listener of its own at construction. That listener
 * relays each drawer callback to whatever listeners sit in drawerListeners at that moment, so
 * callers can change the list without touching DrawerLayout's own registry. It also reapplies
 * shadowDrawable to the start drawer on request and finds a drawer child by its horizontal
 * gravity.
 */
package drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

/**
 * The app's drawer layout. The data bindings add their drawer listeners to drawerListeners and set
 * the start drawer's shadow through shadowDrawable.
 */
public class ContentView extends DrawerLayout {
    /** From API 21 the drawer casts its shadow from its elevation and a shadow drawable is not used. */
    public static final boolean suppressShadow = Build.VERSION.SDK_INT >= 21;
    public static final boolean shadowFromElevation = suppressShadow;

    /**
     * A raw list that may stay null. Every element must be a DrawerListener, or the relay's cast
     * throws ClassCastException.
     */
    public ArrayList drawerListeners;
    public Drawable shadowDrawable;
    /** The last window insets and whether they have a top edge to draw behind. */
    public view.InsetsCompat insets;
    /**
     * Set by outside code; nothing shown here reads it.
     */
    public boolean hasBottomInset;

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered once per instance. Each callback iterates a fresh snapshot from listeners().
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                for (Object listener : listeners()) {
                    ((DrawerListener) listener).onDrawerSlide(drawerView, slideOffset);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                for (Object listener : listeners()) {
                    ((DrawerListener) listener).onDrawerOpened(drawerView);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                for (Object listener : listeners()) {
                    ((DrawerListener) listener).onDrawerClosed(drawerView);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                for (Object listener : listeners()) {
                    ((DrawerListener) listener).onDrawerStateChanged(newState);
                }
            }
        });
    }

    private Object[] listeners() {
        // Copying to an array lets a listener change drawerListeners during a callback without
        // breaking the loop. A null list yields an empty array and no calls.
        return drawerListeners == null ? new Object[0] : drawerListeners.toArray();
    }

    public void refreshShadow() {
        // Assigning shadowDrawable alone does not reach DrawerLayout; this call must follow each
        // change.
        setDrawerShadow(shadowDrawable, GravityCompat.START);
    }

    public void resolveShadows() {
        refreshShadow();
    }

    /** The drawer child laid out at the given gravity, or null. */
    public View findDrawer(int gravity) {
        // Resolves relative gravity against the current layout direction and keeps only the
        // horizontal bits. START in a right-to-left layout becomes RIGHT.
        int absolute = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child must carry DrawerLayout.LayoutParams. The first child whose resolved
            // horizontal gravity matches is returned.
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int childAbsolute = GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(this));
            if ((childAbsolute & Gravity.HORIZONTAL_GRAVITY_MASK) == absolute) {
                return child;
            }
        }
        return null;
    }

    public static String gravityToString(int gravity) {
        // LEFT is tested first. A value containing both bit sets, such as FILL_HORIZONTAL, reports
        // LEFT.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        // Anything else falls through to hex. CENTER_HORIZONTAL, which is 1, gives "1".
        return Integer.toHexString(gravity);
    }
}
