/*
 * Grid layout manager whose span lookup asks the adapter for each position's view type. That type
 * is mapped through ViewTypeSwitchMap to a width of one column or the whole row.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import jp.dalvolix.usagigoya.imagesearchviewer.view.adapter.ImageListAdapter;

public final class ImageListGridLayoutManager extends GridLayoutManager implements ImageListLayoutManager {
    private final ImageListAdapter adapter;

    public static final ImageListAdapter getAdapter(ImageListGridLayoutManager manager) {
        return manager.adapter;
    }

    public ImageListGridLayoutManager(Context context, ImageListAdapter
            adapter, int spanCount) {
        super(context, spanCount);
        b.d.b.h.b(context, "context");
        b.d.b.h.b(adapter, "adapter");
        this.adapter = adapter;
        // With spanCount 3, a position whose type maps to case 1 takes one of the three columns,
        // and one that maps to case 2 fills all three. A type with no case throws b.b_2, so each
        // new ViewType needs an entry in the mapping.
        a((GridLayoutManager.c_2) new GridLayoutManager.c_2() {
            @Override
            public final int a(int position) {
                // The adapter's view type is an index into the ViewType values, which are mapped to a span size
                ImageListAdapter.ViewType viewType = ImageListAdapter.ViewType.values()[ImageListGridLayoutManager.getAdapter(ImageListGridLayoutManager.this).c(position)];
                switch (ViewTypeSwitchMap.mapping[viewType.ordinal()]) {
                    case 1:
                        return 1;
                    case 2:
                        return spanCount;
                    default:
                        throw new b.b_2();
                }
            }
        });
    }
}
