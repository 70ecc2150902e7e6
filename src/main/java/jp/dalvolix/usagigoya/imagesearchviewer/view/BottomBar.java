/*
 * Horizontal bar that turns a menu resource into a row of icon buttons. inflateItems loads the
 * items into the public menu and builds one equally wide ImageView per item, and a tap hands that
 * item to the listener set through setOnBottomBarItemSelectedListener. The listener is read at tap
 * time, so it may be set before or after inflating.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public class BottomBar extends LinearLayout
{
    /**
     * Built during field initialisation, after the LinearLayout constructor has run, so
     * getContext() already returns the context.
     */
    public final Menu menu = new android.support.v7.view.menu.MenuBuilder(getContext());
    
    private OnBottomBarItemSelectedListener itemSelectedListener;
    private MenuInflater menuInflater;

    public interface OnBottomBarItemSelectedListener {
        /**
         * インフレートされたアイテムの選択時のリスナ
         *
         * @param item 選択されたアイテム
         */
        void onItemSelected(MenuItem item);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public BottomBar(Context context)
    {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }
    
    public void setOnBottomBarItemSelectedListener(OnBottomBarItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * メニューをインフレートする。(メニューはBottom側に描画される)
     *
     * @param menuResId メニューのリソースid
     */
    public final void inflateItems(int menuResId)
    {
        // The inflater is made on first use and reused afterwards.
        if (menuInflater == null) {
            menuInflater = new android.support.v7.view.SupportMenuInflater(getContext());
        }
        menuInflater.inflate(menuResId, menu);
        // Old item views are dropped before the loop builds one view for each item now in the
        // menu.
        removeAllViews();
        for (int i = 0; i < menu.size(); i++)
        {
            final MenuItem item = menu.getItem(i);
            final View itemView = View.inflate(getContext(), R.layout.item_bottom_bar, null);
            final ImageView actionView = (ImageView)itemView.findViewById(R.id.icon);
            actionView.setImageDrawable(item.getIcon());
            // The tag carries the item, so the shared click code can find which item was tapped.
            actionView.setTag(item);
            actionView.setOnClickListener(new OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    // itemSelectedListener指定時はそのクリックリスナを起動する
                    if (itemSelectedListener != null)
                    {
                        final MenuItem item = (MenuItem)view.getTag();
                        itemSelectedListener.onItemSelected(item);
                    }
                }
            });

            // アイテムのViewを先頭に追加
            final LayoutParams defaultParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            // Width 0 with weight 1.0 splits the width evenly, so four items each get a quarter.
            // Inserting at index 0 reverses the order, so menu items A, B, C show as C, B, A from
            // the left.
            addView(itemView, 0, defaultParams);
            // アイコンのImageViewをアクションビューとしてセットする
            item.setActionView(actionView);
        }
    }

}
