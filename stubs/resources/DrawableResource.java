/*
 * Stand-in for Glide's drawable resource under its shrunk name.
 */
package resources;

import android.graphics.drawable.Drawable;

public final class DrawableResource {
    private final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
