/*
 * Supplies the two-argument rules that combine-latest streams use to merge pairs of values, such
 * as an item count with an open flag, or two viewer and display flags. Each rule is one of the
 * shared static instances, told apart by index. invoke casts the arguments for that index, sends
 * Boolean pairs to combine, and handles the count, list, search-parameter and destination pairs
 * itself. Only index decides the rule.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import app.destination.Destination;
import app.destination.ImageList;
import app.imagesearch.SearchParam;
import kotlin.jvm.functions.Function2;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import app.values.StateFlagPair;

public final class BooleanCombiner extends Lambda implements Function2 {
    /**
     * Indexes run from 0 to 11. Indexes 3, 4, 6 and 10 take a non-Boolean argument and the rest
     * take two Booleans, so passing other types fails at the casts in invoke.
     */
    public static final BooleanCombiner viewerShown = new BooleanCombiner(0);
    public static final BooleanCombiner inputOpened = new BooleanCombiner(1);
    public static final BooleanCombiner inputClosed = new BooleanCombiner(2);
    public static final BooleanCombiner itemCount = new BooleanCombiner(3);
    public static final BooleanCombiner displayed = new BooleanCombiner(4);
    public static final BooleanCombiner displayedValue = new BooleanCombiner(5);
    public static final BooleanCombiner displayedNotEmpty = new BooleanCombiner(6);
    public static final BooleanCombiner noItems = new BooleanCombiner(7);
    public static final BooleanCombiner viewerHidden = new BooleanCombiner(8);
    public static final BooleanCombiner displayedFlag = new BooleanCombiner(9);
    public static final BooleanCombiner viewerDismissed = new BooleanCombiner(10);
    public static final BooleanCombiner inputClosedFlag = new BooleanCombiner(11);
    public final int index;

    public BooleanCombiner(int i) {
        super(2);
        this.index = i;
    }

    /**
     * The Boolean rules, reached from invoke for indexes 0, 1, 2, 5, 7, 8, 9 and 11. Indexes 3, 4,
     * 6 and 10 would land in the default branch here, but invoke never sends them.
     */
    public final Boolean combine(Boolean bool, Boolean bool2) {
        switch (this.index) {
            // First true and second false: (true, false) gives true, and (true, true), (false,
            // false) and (false, true) give false.
            case 0:
                kb1.h("viewerShown", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && !bool2.booleanValue()) {
                    return true;
                }
                return false;
            // Both must be true: (true, true) gives true and any other pair gives false. Index 2
            // below applies the same rule.
            case 1:
                kb1.h("inputOpened", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && bool2.booleanValue()) {
                    return true;
                }
                return false;
            case 2:
                kb1.h("inputOpened", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && bool2.booleanValue()) {
                    return true;
                }
                return false;
            // The first argument is ignored and the second is returned as it is.
            case 5:
                kb1.h("displayed", bool2);
                return bool2;
            // Indexes 7 and 9 use the same first-and-not-second rule as index 0.
            case 7:
                kb1.h("viewerShown", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && !bool2.booleanValue()) {
                    return true;
                }
                return false;
            // Neither may be true: only (false, false) gives true.
            case 8:
                kb1.h("inputOpened", bool2);
                if (!bool.booleanValue() && !bool2.booleanValue()) {
                    return true;
                }
                return false;
            case 9:
                kb1.h("viewerShown", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && !bool2.booleanValue()) {
                    return true;
                }
                return false;
            // Reached for index 11, with the same first-and-not-second rule as index 0.
            default:
                kb1.h("viewerShown", bool2);
                kb1.e(bool);
                if (bool.booleanValue() && !bool2.booleanValue()) {
                    return true;
                }
                return false;
        }
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.index) {
            case 0:
                return combine((Boolean) obj, (Boolean) obj2);
            case 1:
                return combine((Boolean) obj, (Boolean) obj2);
            case 2:
                return combine((Boolean) obj, (Boolean) obj2);
            // The count passes through while the flag is true and becomes 0 while it is false, so
            // (5, true) gives 5 and (5, false) gives 0.
            case 3:
                Integer num = (Integer) obj;
                Boolean bool = (Boolean) obj2;
                kb1.h("inputOpened", bool);
                if (!bool.booleanValue()) {
                    num = 0;
                }
                kb1.e(num);
                return num;
            // True only when the flag is true and the list has at least one element. (true, [])
            // gives false.
            case 4:
                Boolean bool2 = (Boolean) obj;
                List list = (List) obj2;
                kb1.h("displayed", bool2);
                kb1.h("items", list);
                return (!bool2.booleanValue() || ((Collection) list).isEmpty()) ? false : true;
            case 5:
                return combine((Boolean) obj, (Boolean) obj2);
            // Pairs the parameter and the flag, both unchanged, in a StateFlagPair.
            case 6:
                SearchParam searchParam = (SearchParam) obj;
                Boolean bool3 = (Boolean) obj2;
                kb1.h("searchParam", searchParam);
                kb1.h("displayed", bool3);
                return new StateFlagPair(searchParam, bool3);
            case 7:
                return combine((Boolean) obj, (Boolean) obj2);
            case 8:
                return combine((Boolean) obj, (Boolean) obj2);
            case 9:
                return combine((Boolean) obj, (Boolean) obj2);
            // True only when the flag is false and the destination is an ImageList. A true flag,
            // any other Destination, or null gives false.
            case 10:
                Destination destination = (Destination) obj;
                Boolean bool4 = (Boolean) obj2;
                kb1.h("inputOpened", bool4);
                if (!bool4.booleanValue() && (destination instanceof ImageList)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                return combine((Boolean) obj, (Boolean) obj2);
        }
    }
}
