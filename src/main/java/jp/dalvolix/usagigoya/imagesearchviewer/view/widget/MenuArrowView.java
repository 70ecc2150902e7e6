/*
 * Draws the drawer icon with a DrawerArrowDrawable and remembers the last shape given; setShape
 * stores the shape and moves the drawable to that shape's progress, so the view and the drawable
 * change together.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.crop.MenuArrowState;

/** Shows the drawer icon as a menu or as a back arrow. */
public class MenuArrowView extends AppCompatImageView {

    private final DrawerArrowDrawable drawable;
    private MenuArrowState shape = MenuArrowState.MENU;

    public MenuArrowView(Context context) {
        this(context, null);
    }

    public MenuArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new DrawerArrowDrawable(context);
        setImageDrawable(drawable);
        // CENTER draws the icon at its own size in the middle of the view, without scaling.
        setScaleType(ScaleType.CENTER);
    }

    public MenuArrowState getShape() {
        return shape;
    }

    public void setShape(MenuArrowState shape) {
        this.shape = shape;
        // DrawerArrowDrawable's progress runs from 0, the menu icon, to 1, the back arrow.
        drawable.setProgress(shape.progress);
    }
}
