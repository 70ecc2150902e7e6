/*
 * Holds five small mappers selected by kind: boolean negation, Unit to SettingsPage.Filter, menu
 * icon choice, set size as text, and search state to viewer visibility state.
 */
package app.gallery;

import app.functional.Mapper;
import app.imagesearch.SettingsPage;
import app.imagesearch3.ImageSearchState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;
import kotlin.Unit;

import com.google.android.gms.internal.ads.kb1;

import java.util.Set;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerFunctions implements Mapper {
    public static final ViewerFunctions NEGATE = new ViewerFunctions(0);
    public static final ViewerFunctions FILTER = new ViewerFunctions(1);
    public static final ViewerFunctions MENU_ICON = new ViewerFunctions(2);
    public static final ViewerFunctions COUNT_TEXT = new ViewerFunctions(3);
    public static final ViewerFunctions TO_VISIBILITY_STATE = new ViewerFunctions(4);

    // Selects which of the functions above this instance applies.
    public final int kind;

    public ViewerFunctions(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 3 have their own cases; kind 4 and any other value fall to the default, which
        // is the search-state mapping.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 1:
                // The Unit value is ignored, and every input yields SettingsPage.Filter.
                kb1.h("it", (Unit) obj);
                return SettingsPage.Filter;
            case 2:
                // True selects the badged menu icon, false the plain one.
                return Integer.valueOf(((Boolean) obj).booleanValue() ? R.drawable.vector_menu_with_badge_24dp : R.drawable.vector_menu_24dp);
            case 3:
                // Example: a set of three elements yields the text "3".
                return String.valueOf(((Set) obj).size());
            default:
                ImageSearchState cacheSource = (ImageSearchState) obj;
                kb1.h("it", cacheSource);
                if (cacheSource instanceof ExistState) {
                    return ViewerState.EXIST;
                }
                // Both EmptyState constants map to LOADING; a state of any other kind throws.
                if (kb1.b(cacheSource, EmptyState.initial) || kb1.b(cacheSource, EmptyState.empty)) {
                    return ViewerState.LOADING;
                }
                throw new androidx.fragment.app.o_2(11, null);
        }
    }
}
