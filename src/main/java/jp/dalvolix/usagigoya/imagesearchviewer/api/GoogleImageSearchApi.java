/*
 * Holds the image search result model that Moshi reads from JSON; the outer class only scopes the
 * nested type. GoogleImage is a value type: the constructor and copy check the four required
 * strings, equals compares all ten fields, hashCode combines them in the same order, and toString
 * prints them. A field added to the model must be added to all five places, or equal images could
 * hash apart or print incompletely.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.api;

import com.google.android.gms.internal.ads.kb1;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The image search's JSON models.
 */
public final class GoogleImageSearchApi {
    /**
     * Private, so only the nested model is ever instantiated.
     */
    private GoogleImageSearchApi() {
    }

    /**
     * Moshi generates the adapter, and it reads each value by the key named on the matching
     * constructor parameter, so changing a Json name changes which key is read.
     */
    @JsonClass(generateAdapter = true)
    public static final class GoogleImage {
        /**
         * Built only through the constructor or copy; all fields are final, so an instance never
         * changes after construction.
         */
        public final String imageId;
        public final String relatedId;
        public final String imageUrl;
        /**
         * The full image's size, nullable unlike the four checked strings.
         */
        public final Integer width;
        public final Integer height;
        public final String thumbnailUrl;
        /**
         * The thumbnail's size, nullable like width and height.
         */
        public final Integer thumbnailWidth;
        public final Integer thumbnailHeight;
        public final String title;
        public final String pageUrl;

        /**
         * Each parameter's annotation gives the short JSON key it is read from, for example "ou" for
         * imageUrl and "ow" for width.
         */
        public GoogleImage(@Json(name = "id") String imageId, @Json(name = "rid") String relatedId, @Json(name = "ou") String imageUrl, @Json(name = "ow") Integer width, @Json(name = "oh") Integer height, @Json(name = "tu") String thumbnailUrl, @Json(name = "tw") Integer thumbnailWidth, @Json(name = "th") Integer thumbnailHeight, @Json(name = "pt") String title, @Json(name = "ru") String pageUrl) {
            // imageId, relatedId, imageUrl and thumbnailUrl must be non-null and are checked here; the
            // dimension fields, title and pageUrl may be null.
            kb1.h("imageId", imageId);
            kb1.h("relatedId", relatedId);
            kb1.h("imageUrl", imageUrl);
            kb1.h("thumbnailUrl", thumbnailUrl);
            // Every value is stored exactly as given, with no trimming or defaulting, so the
            // nullable fields stay null when they arrive null.
            this.imageId = imageId;
            this.relatedId = relatedId;
            this.imageUrl = imageUrl;
            this.width = width;
            this.height = height;
            this.thumbnailUrl = thumbnailUrl;
            this.thumbnailWidth = thumbnailWidth;
            this.thumbnailHeight = thumbnailHeight;
            this.title = title;
            this.pageUrl = pageUrl;
        }

        /**
         * Applies the same non-null checks as the constructor, so a copy keeps the same rule as a
         * freshly parsed image.
         */
        public final GoogleImage copy(@Json(name = "id") String imageId, @Json(name = "rid") String relatedId, @Json(name = "ou") String imageUrl, @Json(name = "ow") Integer width, @Json(name = "oh") Integer height, @Json(name = "tu") String thumbnailUrl, @Json(name = "tw") Integer thumbnailWidth, @Json(name = "th") Integer thumbnailHeight, @Json(name = "pt") String title, @Json(name = "ru") String pageUrl) {
            kb1.h("imageId", imageId);
            kb1.h("relatedId", relatedId);
            kb1.h("imageUrl", imageUrl);
            kb1.h("thumbnailUrl", thumbnailUrl);
            // Java callers must pass all ten values, even the unchanged ones, since this copy has
            // no defaults; the new instance runs the constructor's checks again.
            return new GoogleImage(imageId, relatedId, imageUrl, width, height, thumbnailUrl, thumbnailWidth, thumbnailHeight, title, pageUrl);
        }

        /**
         * Two images are equal only when all ten fields match; fields that are null on both sides
         * count as equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GoogleImage)) {
                return false;
            }
            // Reassigning the parameter does not change its declared type, so every comparison
            // below casts again.
            object = (GoogleImage)object;
            // The first field that differs returns false, so the fields after it are not compared.
            if (!kb1.b(this.imageId, ((GoogleImage)object).imageId)) {
                return false;
            }
            if (!kb1.b(this.relatedId, ((GoogleImage)object).relatedId)) {
                return false;
            }
            if (!kb1.b(this.imageUrl, ((GoogleImage)object).imageUrl)) {
                return false;
            }
            if (!kb1.b(this.width, ((GoogleImage)object).width)) {
                return false;
            }
            if (!kb1.b(this.height, ((GoogleImage)object).height)) {
                return false;
            }
            if (!kb1.b(this.thumbnailUrl, ((GoogleImage)object).thumbnailUrl)) {
                return false;
            }
            if (!kb1.b(this.thumbnailWidth, ((GoogleImage)object).thumbnailWidth)) {
                return false;
            }
            if (!kb1.b(this.thumbnailHeight, ((GoogleImage)object).thumbnailHeight)) {
                return false;
            }
            if (!kb1.b(this.title, ((GoogleImage)object).title)) {
                return false;
            }
            // pageUrl is compared last, matching its last place in hashCode and toString.
            return kb1.b(this.pageUrl, ((GoogleImage)object).pageUrl);
        }

        /**
         * Must stay consistent with equals. The four required strings are hashed directly because the
         * constructor already rejects null for them, while each nullable field contributes 0 when
         * null.
         */
        @Override
        public final int hashCode() {
            // Each step multiplies the running value by 31 and adds the next field's hash, in
            // constructor order, so imageId's hash ends up multiplied by 31 nine times; with only
            // two fields a and b the result would be a * 31 + b. Int arithmetic wraps on overflow,
            // as Java defines it, so large sums still give a valid hash.
            return ((((((((this.imageId.hashCode() * 31 + this.relatedId.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + (this.width == null ? 0 : this.width.hashCode())) * 31 + (this.height == null ? 0 : this.height.hashCode())) * 31 + this.thumbnailUrl.hashCode()) * 31 + (this.thumbnailWidth == null ? 0 : this.thumbnailWidth.hashCode())) * 31 + (this.thumbnailHeight == null ? 0 : this.thumbnailHeight.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.pageUrl == null ? 0 : this.pageUrl.hashCode());
        }

        /**
         * Uses the short name GoogleImage in its output and prints each field, with null values shown
         * as "null".
         */
        @Override
        public final String toString() {
            // append(Object) writes the four letters null for a null reference, and Integer fields
            // print as decimal numbers.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GoogleImage(imageId=");
            stringBuilder.append(this.imageId);
            stringBuilder.append(", relatedId=");
            stringBuilder.append(this.relatedId);
            stringBuilder.append(", imageUrl=");
            stringBuilder.append(this.imageUrl);
            stringBuilder.append(", width=");
            stringBuilder.append(this.width);
            stringBuilder.append(", height=");
            stringBuilder.append(this.height);
            stringBuilder.append(", thumbnailUrl=");
            stringBuilder.append(this.thumbnailUrl);
            stringBuilder.append(", thumbnailWidth=");
            stringBuilder.append(this.thumbnailWidth);
            stringBuilder.append(", thumbnailHeight=");
            stringBuilder.append(this.thumbnailHeight);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", pageUrl=");
            stringBuilder.append(this.pageUrl);
            // A char closes the list, giving for example GoogleImage(imageId=a, ...,
            // pageUrl=null).
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
