/*
 * Horizontal LinearLayout that turns a menu resource into a row of equal-width icon buttons.
 * setMenu inflates the resource into the bar's own MenuBuilder. For each item it inflates an
 * item_bottom_bar binding, shows the item's icon, attaches a BottomBarItemClickListener and sets
 * the image as the item's action view. The listener passed to setOnBottomBarItemSelectListener is
 * only stored in the public itemSelectListener field.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import android.view.MenuInflater;

import adapter.BottomBarItemClickListener;

import androidx.appcompat.view.menu.MenuBuilder;

import app.binding.TintableImageBindingBase;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import androidx.appcompat.widget.Toolbar;

/**
 * メニューのアイテムを横に並べるボトムバー
 */
public class BottomBar extends LinearLayout {
    public final MenuBuilder menu;
    public final MenuInflater menuInflater;
    public final LayoutInflater inflater;

    public Toolbar.OnMenuItemClickListener itemSelectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(getContext());
        menuInflater = new MenuInflater(getContext());
        inflater = LayoutInflater.from(getContext());

        setOrientation(HORIZONTAL);
    }

    /**
     * xmlのメニュー設定
     *
     * @param menuRes メニューID
     */
    public void setMenu(int menuRes) {
        // The loop body runs once; break serves as an early exit. Clearing first means a second
        // call replaces the items instead of appending.
        while (true) {
            //  メニュー全消し
            menu.clear();
            removeAllViews();
            // A menuRes of 0 leaves the bar empty after clearing.
            if (menuRes == 0) break;

            //  メニュー設定
            menuInflater.inflate(menuRes, menu);

            //  設定されたアイテムぶんviewを追加
            View v;
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                final TintableImageBindingBase binding = (TintableImageBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_bottom_bar, BottomBar.this, false);
                v = binding.image;
                ((ImageView) v).setImageDrawable(item.getIcon());
                v.setOnClickListener(new BottomBarItemClickListener(this, 1, ((Object) ((Object) item))));
                // Width 0 with weight 1 gives every item an equal share of the bar's width.
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                // Index 0 puts each new view at the front, so the order is reversed: menu items A,
                // B, C show as C, B, A from left to right.
                addView(binding.getRoot(), 0, params);
                item.setActionView(v);
            }

            break;
        }
    }

    /**
     * クリックリスナー設定
     *
     * @param listener リスナー
     */
    public void setOnBottomBarItemSelectListener(Toolbar.OnMenuItemClickListener listener) {
        itemSelectListener = listener;
    }
}
