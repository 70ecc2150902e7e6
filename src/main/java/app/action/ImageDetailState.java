/*
 * Wraps one failure value and bases equality and hashing on that value rather than on identity.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

/**
 * Asks the viewer to show the alert of a failed image action; value is the failure.
 */
public final class ImageDetailState extends ImageListComponentHolder {
    public final Object value;

    public ImageDetailState(Object value) {
        kb1.h("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageDetailState && kb1.b(this.value, ((ImageDetailState) other).value));
    }

    @Override
    public final int hashCode() {
        // value must not be null here, or hashCode throws NullPointerException.
        return this.value.hashCode();
    }
}
