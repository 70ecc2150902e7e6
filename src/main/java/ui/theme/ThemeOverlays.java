/*
 * Gives a view the context it should inflate with. The overlay named by materialThemeOverlay in
 * the attributes or default style is wrapped around the context, and the view's own theme is then
 * applied on top of it.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import view.ThemedContextWrapper;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // A context that already wraps this same overlay is returned as it is, so nesting views do
        // not stack the same overlay again.
        boolean alreadyWrapped = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper)context).themeResource == themeOverlayResourceId;
        if ((themeOverlayResourceId == 0) || alreadyWrapped) {
            return context;
        }
        ThemedContextWrapper themedContext = new ThemedContextWrapper(context, themeOverlayResourceId);
        TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResourceId = themeA.getResourceId(0, 0);
        int appThemeResourceId = themeA.getResourceId(1, 0);
        themeA.recycle();
        // android:theme takes precedence; the app's theme attribute is used only when
        // android:theme is absent.
        int themeId = themeResourceId != 0 ? themeResourceId : appThemeResourceId;
        if (themeId != 0) {
            // Applying with force true lets the view's theme override values that the overlay set.
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }
}
