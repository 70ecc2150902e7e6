/*
 * Holds the four corner sizes of a shape, plus a shared zero-size corner.
 */
package app.view;

import shape.CornerSize;
import shape.FixedCornerSize;

public final class ShapeCorners {
    public static final FixedCornerSize zeroCorner = new FixedCornerSize(0);
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;

    /**
     * The parameters run top-left, bottom-right, top-right, bottom-left, which differs from the
     * field order, so callers must pass them in this order.
     */
    public ShapeCorners(
            CornerSize topLeftCorner,
            CornerSize bottomRightCorner,
            CornerSize topRightCorner,
            CornerSize bottomLeftCorner
    ) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
    }
}
