/*
 * Reads elevation overlay settings from the context once, at construction: whether the overlay is
 * on, the overlay, accent and surface colors, and the display density. Each attribute lookup
 * passes a default, false for the flag and 0 for the colors. All instance fields are final, so a
 * config never changes after it is built.
 */
package app.ui.elevation;

import android.content.Context;

import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ElevationOverlayConfig {
    public final boolean enabled;
    public static final int ROUNDED_FIVE;
    public final int accentColor;
    public final float density;
    public final int overlayColor;
    public final int surfaceColor;

    static {
        // Math.round of 5.1000000000000005 returns the long 5, so ROUNDED_FIVE is 5.
        ROUNDED_FIVE = (int) Math.round(5.1000000000000005);
    }


    public ElevationOverlayConfig(Context context) {
        boolean enabled = sr0.W(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ur0.o(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ur0.o(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ur0.o(context, R.attr.colorSurface, 0);
        // This is the display's scale factor from DisplayMetrics, for example 2.0 on a screen with
        // twice the baseline pixel density.
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
