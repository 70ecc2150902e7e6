/*
 * Small function object that works both as a mapper, turning a Set into whether it has elements,
 * and as a filter that passes a Boolean through unchanged.
 */
package app.gallery;

import app.functional.Filter;
import app.functional.Mapper;

import com.google.android.gms.internal.ads.kb1;

import java.util.Set;

public final class NotEmptyPredicate implements Mapper, Filter {
    public static final NotEmptyPredicate NON_EMPTY_SET = new NotEmptyPredicate();
    /**
     * Both constants behave identically, since neither method reads any instance state.
     */
    public static final NotEmptyPredicate TRUTH_VALUE = new NotEmptyPredicate();

    @Override
    public Object apply(Object obj) {
        Set set = (Set) obj;
        kb1.h("p0", set);
        return Boolean.valueOf(!set.isEmpty());
    }

    @Override
    public boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
