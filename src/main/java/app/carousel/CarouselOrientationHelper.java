/*
 * Gives start and end bounds and a start edge from fields of a CarouselLayoutManager, with type
 * choosing the formula. For the start bound, type 0 subtracts D() from n and other types take n as
 * it is. For the end bound, type 0 takes o and other types subtract B() from o. The start edge is
 * 0 for type 0; for other types it is 0 unless D0() is true, when it equals the start bound.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import orientation.OrientationHelperBase;

public final class CarouselOrientationHelper extends OrientationHelperBase {

    public final int type;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(
            final int orientation,
            final CarouselLayoutManager carouselLayoutManager,
            final int type) {
        super(orientation);
        this.type = type;
        this.layoutManager = carouselLayoutManager;
    }

    public final int getStartBound() {
        switch (this.type) {
            case 0:
                return this.layoutManager.n - this.layoutManager.D();
            default:
                return this.layoutManager.n;
        }
    }

    public final int getEndBound() {
        switch (this.type) {
            case 0:
                return this.layoutManager.o;
            default:
                return this.layoutManager.o - this.layoutManager.B();
        }
    }

    public final int getStartEdge() {
        final CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (this.type) {
            case 0:
                return 0;
            default:
                // Right-to-left layouts start at the right bound.
                return carouselLayoutManager.D0() ? getStartBound() : 0;
        }
    }
}
