/*
 * Property reference exposed as progressVisible on ContentVisibility. get boxes the loadingVisible
 * field, and ViewerViewModel2 maps its content visibility stream through it to build
 * progressVisible.
 */
package app.gallery;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ProgressVisibleProperty2 extends PropertyReference1Impl {
    public static final ProgressVisibleProperty2 INSTANCE = new ProgressVisibleProperty2(ContentVisibility.class, "progressVisible", "getProgressVisible()Z");

    @Override
    public final Boolean get(Object obj) {
        return Boolean.valueOf(((ContentVisibility) obj).loadingVisible);
    }

    public ProgressVisibleProperty2(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
