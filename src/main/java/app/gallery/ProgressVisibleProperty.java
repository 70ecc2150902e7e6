/*
 * Kotlin property reference exposed as progressVisible on ViewerState and read from its isLoading
 * flag; the viewer model derives progressVisibleState through it.
 */
package app.gallery;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ProgressVisibleProperty extends PropertyReference1Impl {
    public static final ProgressVisibleProperty PROGRESS_VISIBLE = new ProgressVisibleProperty(ViewerState.class, "progressVisible", "getProgressVisible()Z");

    @Override
    public Boolean get(Object obj) {
        return ((ViewerState) obj).isLoading;
    }

    public ProgressVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
