/*
 * Carries the list of history entries for the adapter as a value object whose equality and hash
 * come from that list.
 */
package app.flow2;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class SetHistoryAdapterData extends ViewCommand {
    public final List items;

    public SetHistoryAdapterData(List list) {
        kb1.h("items", (Object)list);
        // The list is stored as given, not copied, so later changes to it alter this command's
        // equality and hash.
        this.items = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetHistoryAdapterData)) {
            return false;
        }
        SetHistoryAdapterData setHistoryAdapterData = (SetHistoryAdapterData)object;
        if (!kb1.b(this.items, setHistoryAdapterData.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode combines element hashes, so two distinct lists holding equal entries give
        // equal hashes.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "SetHistoryAdapterData(items=" + this.items + ")";
    }
}
