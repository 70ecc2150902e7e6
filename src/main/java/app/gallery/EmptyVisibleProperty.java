/*
 * Kotlin property reference named emptyVisible that reads a ContentVisibility's empty flag, for
 * code that takes a property reference rather than a lambda.
 */
package app.gallery;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmptyVisibleProperty extends PropertyReference1Impl {
    public static final EmptyVisibleProperty EMPTY_VISIBLE = new EmptyVisibleProperty(ContentVisibility.class, "emptyVisible", "getEmptyVisible()Z");

    @Override
    public Boolean get(Object obj) {
        return ((ContentVisibility) obj).emptyVisible;
    }

    public EmptyVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
