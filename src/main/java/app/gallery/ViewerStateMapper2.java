/*
 * Maps a CropFlags value from the history stream in one of two ways, picked by kind. Kind 0 turns
 * the list taken from it into HistoryEntry objects, one per string in the same order. Any other
 * kind reduces it to a ContentVisibility. ViewerViewModel2 uses kind 1 for visibility and kind 0
 * for the item list.
 */
package app.gallery;

import app.functional.Mapper;
import com.google.android.gms.internal.ads.CollectionUtils;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import app.options.CropFlags;
import java.util.Collections;
import history.HistoryEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ViewerStateMapper2 implements Mapper {
    public final int kind;
    public final ViewerViewModel2 viewModel;

    public ViewerStateMapper2(ViewerViewModel2 viewerViewModel2, int i) {
        this.kind = i;
        this.viewModel = viewerViewModel2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CropFlags cropFlags = (CropFlags) obj;
                kb1.h("it", cropFlags);
                this.viewModel.getClass();
                List list = (List) sr0.S(cropFlags);
                // With no list the result is an empty list, so kind 0 never returns null.
                if (list == null) {
                    return Collections.emptyList();
                }
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new HistoryEntry((String) it.next()));
                }
                return arrayList;
            default:
                CropFlags cropFlags2 = (CropFlags) obj;
                kb1.h("it", cropFlags2);
                this.viewModel.getClass();
                List list2 = (List) sr0.S(cropFlags2);
                if (list2 == null) {
                    return ContentVisibility.LOADING;
                }
                // A list of three strings maps to EXIST and an empty list to EMPTY; a null list
                // was already mapped to LOADING above.
                return !((Collection) list2).isEmpty() ? ContentVisibility.EXIST : ContentVisibility.EMPTY;
        }
    }
}
