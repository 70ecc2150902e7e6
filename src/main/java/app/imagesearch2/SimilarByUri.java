/*
 * A Parcelable query for an image given by a URI string, with a rotation angle and four optional
 * crop edges. equals and hashCode cover all six fields, so queries that differ in a single crop
 * edge are distinct. writeToParcel writes each nullable edge as a presence flag followed by its
 * value. ParcelCreator variant 4 must read the fields back in that same order.
 */
package app.imagesearch2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.kb1;

public final class SimilarByUri extends SimilarQuery {
    public static final Creator<SimilarByUri> CREATOR = new ParcelCreator(4);
    public final String uriStr;
    public final int angle;
    /**
     * A null edge means no value was supplied; the one-argument constructor leaves all four edges
     * null.
     */
    public final Integer cropLeft;
    public final Integer cropTop;
    public final Integer cropRight;
    public final Integer cropBottom;

    public SimilarByUri(/*@NotNull*/ final String uriStr, final int angle, /*@Nullable*/ final Integer cropLeft, /*@Nullable*/ final Integer cropTop, /*@Nullable*/ final Integer cropRight, /*@Nullable*/ final Integer cropBottom) {
        super();
        kb1.h("uriStr", uriStr);
        this.uriStr = uriStr;
        this.angle = angle;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(/*@Nullable*/ final Object other) {
        if (this == other) return true;
        if (!(other instanceof SimilarByUri)) return false;
        SimilarByUri that = (SimilarByUri) other;
        if (!kb1.b(uriStr, that.uriStr)) return false;
        if (angle != that.angle) return false;
        if (!kb1.b(cropLeft, that.cropLeft)) return false;
        if (!kb1.b(cropTop, that.cropTop)) return false;
        if (!kb1.b(cropRight, that.cropRight)) return false;
        if (!kb1.b(cropBottom, that.cropBottom)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31; int overflow simply wraps. A null edge adds 0, the same
        // as Integer 0, so null and 0 hash alike even though equals tells them apart. For example,
        // angle 90 with no crop gives (31·h + 90)·31⁴ = (31·h + 90)·923521, where h is uriStr's
        // hash.
        int result = uriStr.hashCode();
        result = 31 * result + angle;
        result = 31 * result + (cropLeft == null ? 0 : cropLeft.hashCode());
        result = 31 * result + (cropTop == null ? 0 : cropTop.hashCode());
        result = 31 * result + (cropRight == null ? 0 : cropRight.hashCode());
        result = 31 * result + (cropBottom == null ? 0 : cropBottom.hashCode());
        return result;
    }

    /**
     * Angle 0 and no crop, for a URI used as it is.
     */
    public SimilarByUri(/*@NotNull*/ final String uriStr) {
        this(uriStr, 0, null, null, null, null);
    }

    @Override
    public final /*@NotNull*/ String toString() {
        return "SimilarByUri(uriStr=" + uriStr + ", angle=" + angle + ", cropLeft=" + cropLeft + ", cropTop=" + cropTop + ", cropRight=" + cropRight + ", cropBottom=" + cropBottom + ")";
    }

    @Override
    public final void writeToParcel(/*@NotNull*/ final Parcel out, final int flags) {
        kb1.h("out", out);
        out.writeString(uriStr);
        out.writeInt(angle);
        // With cropLeft 10 and the other edges null, the stream after the string and angle is 1,
        // 10, 0, 0, 0. A reader must take each flag before deciding whether a value follows.
        if (cropLeft == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(cropLeft);
        }
        if (cropTop == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(cropTop);
        }
        if (cropRight == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(cropRight);
        }
        if (cropBottom == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(cropBottom);
        }
    }
}
