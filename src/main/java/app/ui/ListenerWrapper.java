/*
 * Forwards page selections from an ItemListener to the model of the held ViewerModelHolder,
 * passing the position unchanged; scroll progress and scroll-state changes are ignored.
 */
package app.ui;

import app.binding.ViewerModelHolder;

import app.item.ItemListener;

public final class ListenerWrapper implements ItemListener {
    public final ViewerModelHolder source;

    public ListenerWrapper(ViewerModelHolder viewerModelHolder) {
        this.source = viewerModelHolder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** The page shown is reported to the viewer's model. */
    @Override
    public void onPageSelected(int position) {
        source.mViewModel.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
