/*
 * Immutable value describing an image search: an optional related id plus six filter enums for
 * size, aspect, color, type, file type and time. The constructor checks the six filters but not
 * relatedId. equals and hashCode cover every field, so conditions with identical values can stand
 * in for each other as map keys or when removing duplicates.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;

public final class SearchCondition {

    /**
     * May be null, unlike the filters; hashCode maps a null value to 0.
     */
    public final String relatedId;

    public final ImageSize size;

    public final ImageAspect aspect;

    public final ImageColor color;

    public final ImageType type;

    public final ImageFileType file;

    public final ImageTime time;

    public SearchCondition(String relatedId, ImageSize imageSize, ImageAspect imageAspect, ImageColor imageColor, ImageType imageType, ImageFileType imageFileType, ImageTime imageTime) {
        super();
        kb1.h("size", imageSize);
        kb1.h("aspect", imageAspect);
        kb1.h("color", imageColor);
        kb1.h("type", imageType);
        kb1.h("file", imageFileType);
        kb1.h("time", imageTime);
        this.relatedId = relatedId;
        this.size = imageSize;
        this.aspect = imageAspect;
        this.color = imageColor;
        this.type = imageType;
        this.file = imageFileType;
        this.time = imageTime;
    }

    public final boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof SearchCondition))
            return false;
        String relatedId = ((SearchCondition) obj).relatedId;
        if (!kb1.b(this.relatedId, relatedId))
            return false;
        // The filters are enums, so comparing by identity gives the same answer as equals.
        if (this.size != ((SearchCondition) obj).size)
            return false;
        if (this.aspect != ((SearchCondition) obj).aspect)
            return false;
        if (this.color != ((SearchCondition) obj).color)
            return false;
        if (this.type != ((SearchCondition) obj).type)
            return false;

        if (this.file != ((SearchCondition) obj).file)
            return false;
        if (this.time != ((SearchCondition) obj).time)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result;
        // Uses the usual 31-multiplier fold. With a null relatedId the seed is 0, so the first
        // step leaves just size's hash; each later field multiplies the running value by 31 before
        // adding its hash, and int overflow wraps.
        result = (this.relatedId == null ? 0 : this.relatedId.hashCode()) * 31 + this.size.hashCode();
        result = result * 31 + this.aspect.hashCode();
        result = result * 31 + this.color.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.file.hashCode();
        result = result * 31 + this.time.hashCode();
        return result;
    }

    public final String toString() {
        return "Condition(relatedId=" + this.relatedId + ", size=" + this.size + ", aspect=" + this.aspect + ", color=" + this.color + ", type=" + this.type + ", file=" + this.file + ", time=" + this.time + ")";
    }

}
