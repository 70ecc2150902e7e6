/*
 * A plain mutable holder with no checks: each getter returns the field its setter last wrote. next
 * and data stay null and count stays 0 until they are set.
 */
package app.nav;

/**
 * The arguments of an image list's component: the list's subtitle (next), the data it loads
 * (data) and the container its viewer opens in (count). The list screen sets them by the names it
 * reads them under.
 */
public final class NavArgs {
    public Object next;
    public Object data;
    public int count;

    public Object getSubtitle() {
        return next;
    }

    public void setSubtitle(Object subtitle) {
        next = subtitle;
    }

    public Object getImageLoaderData() {
        return data;
    }

    public void setImageLoaderData(Object imageLoaderData) {
        data = imageLoaderData;
    }

    public int getContainerId() {
        return count;
    }

    public void setContainerId(int containerId) {
        count = containerId;
    }
}
