/*
 * Kotlin property reference exposed as pagerVisible on ViewerState and read from its hasContent
 * flag; the viewer model maps visibility state through it.
 */
package app.gallery;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PagerVisibleProperty extends PropertyReference1Impl {
    public static final PagerVisibleProperty PAGER_VISIBLE = new PagerVisibleProperty(ViewerState.class, "pagerVisible", "getPagerVisible()Z");

    @Override
    public Boolean get(Object obj) {
        return ((ViewerState) obj).hasContent;
    }

    public PagerVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
