/*
 * Grid layout manager whose span sizes come from the item type the adapter reports for each
 * position: type 0 takes one cell, type 1 takes the whole row, and any other type throws
 * IllegalStateException. The lookup asks the adapter on every call, so each position the grid lays
 * out must report one of those two types.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import jp.dalvolix.usagigoya.imagesearchviewer.adapter.ItemTypeProvider;

public class ImageListGridLayoutManager extends GridLayoutManager implements VisibleItemPositions {
    private final ItemTypeProvider adapter;

    public ImageListGridLayoutManager(Context context, ItemTypeProvider adapter, int spanCount) {
        super(context, spanCount);
        this.adapter = adapter;
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                int type = ImageListGridLayoutManager.this.adapter.getItemType(position);
                switch (type) {
                    case 0:
                        return 1;
                    case 1:
                        return getSpanCount();
                    default:
                        throw new IllegalStateException(type + " is invalid type");
                }
            }
        });
    }
}
