package app.item;

import androidx.viewpager.widget.ViewPager;

/** Listens to the pages of the viewer's pager. */
public interface ItemListener extends ViewPager.OnPageChangeListener {
}
