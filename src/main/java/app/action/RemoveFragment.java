/*
 * Action carrying one isAnimate flag, with value equality on that flag alone.
 */
package app.action;

public final class RemoveFragment extends ImageListComponentHolder {
    public final boolean isAnimate;

    public RemoveFragment(boolean isAnimate) {
        this.isAnimate = isAnimate;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof RemoveFragment && this.isAnimate == ((RemoveFragment)other).isAnimate;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when isAnimate is true and 0 when it is false, so RemoveFragment(true) and
        // RemoveFragment(false) hash apart, while equal flags hash alike.
        boolean isAnimate = this.isAnimate;
        if (isAnimate) {
            isAnimate = true;
        }
        return isAnimate ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "RemoveFragment(isAnimate=" + this.isAnimate + ")";
    }
}
