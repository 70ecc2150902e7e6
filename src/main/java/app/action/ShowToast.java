/*
 * Action without fields, and every ShowToast equals every other ShowToast.
 */
package app.action;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ShowToast extends ImageListComponentHolder {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShowToast);
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so one constant, the R.string.toast_saved_successfully id,
        // serves as every hash and stays consistent with equals.
        return R.string.toast_saved_successfully;
    }

    @Override
    public final String toString() {
        return "ShowToast(textResId=2131820912)";
    }
}
