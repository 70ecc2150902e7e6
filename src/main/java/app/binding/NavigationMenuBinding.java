/*
 * Concrete navigation menu binding that fills the six items' labels from string resources. It
 * observes no state, so l() never reports a change. The only dirty bit is 0x1, set by the
 * constructor, so f() writes the labels on the first pass and does nothing on later passes unless
 * that bit is set again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationItemView;

public final class NavigationMenuBinding extends NavigationMenuBaseBinding {

    /**
     * Starts at -1, but the constructor replaces it with 0x1 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public NavigationMenuBinding(View root) {
        // Passes a slot count of 7 and no id map to o_2.k. The private constructor reads slots 0
        // to 6 of the result.
        this(root, androidx.databinding.o_2.k(root, 7, null));
    }

    private NavigationMenuBinding(View root, Object[] bindings) {
        // Slot 1 is search, 2 searchByImage, 3 downloads, 4 history, 5 settings and 6 debugs. They
        // are reordered here to match the superclass parameter order.
        super(root, (NavigationItemView) bindings[6], (NavigationItemView) bindings[3], (NavigationItemView) bindings[4], (NavigationItemView) bindings[1], (NavigationItemView) bindings[2], (NavigationItemView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.navDebugs.setTag(null);
        this.navDownloads.setTag(null);
        this.navHistory.setTag(null);
        this.navSearch.setTag(null);
        this.navSearchByImage.setTag(null);
        this.navSettings.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            // Each label is looked up through that view's own resources, so it follows the
            // resource configuration of the view's context.
            this.navDebugs.setText(this.navDebugs.getResources().getString(R.string.nav_debugs));
            this.navDownloads.setText(this.navDownloads.getResources().getString(R.string.nav_downloads));
            this.navHistory.setText(this.navHistory.getResources().getString(R.string.nav_history));
            this.navSearch.setText(this.navSearch.getResources().getString(R.string.nav_search));
            this.navSearchByImage.setText(this.navSearchByImage.getResources().getString(R.string.nav_search_by_image));
            this.navSettings.setText(this.navSettings.getResources().getString(R.string.nav_settings));
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
