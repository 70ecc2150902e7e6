/*
 * Property reference exposed as recyclerVisible on ContentVisibility. get boxes the existVisible
 * field, and ViewerViewModel2 maps its content visibility stream through it to build
 * recyclerVisible.
 */
package app.gallery;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RecyclerVisibleProperty extends PropertyReference1Impl {
    public static final RecyclerVisibleProperty INSTANCE = new RecyclerVisibleProperty(ContentVisibility.class, "recyclerVisible", "getRecyclerVisible()Z");

    @Override
    public final Boolean get(Object obj) {
        return Boolean.valueOf(((ContentVisibility) obj).existVisible);
    }

    public RecyclerVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
