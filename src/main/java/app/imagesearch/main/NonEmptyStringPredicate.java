/*
 * Maps a String to whether it has at least one character, so "" gives false and "a" gives true.
 * SearchPresenter derives queryChanges from it.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Mapper;

public final class NonEmptyStringPredicate implements Mapper {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        String str = (String) obj;
        kb1.h("p0", str);
        return Boolean.valueOf(str.length() > 0);
    }
}
