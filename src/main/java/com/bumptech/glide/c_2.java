/*
 * Loads a drawable by resource id through AppCompatResources, which also handles vector drawables
 * on older platform versions. The class itself holds no state and is never instantiated here.
 */
package com.bumptech.glide;

/**
 * Outcome of the save dialog (a saved image or the failure), under the shrunk build's name and
 * package; SaveImageRequest and ImageFailureResult are its cases.
 */
public abstract class c_2 {
    /** A drawable resource, the role the drawer bindings use this shrunk name for. */
    public static android.graphics.drawable.Drawable d(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
