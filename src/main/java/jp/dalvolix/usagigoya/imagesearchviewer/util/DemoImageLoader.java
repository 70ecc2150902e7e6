/*
 * Only the nested DemoImage carries data; the outer class has a private constructor and serves as
 * its scope.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.util;

import com.squareup.moshi.JsonClass;

/**
 * The demo images that the debug settings can show instead of search results, as the bundled
 * JSON lists them.
 */
public final class DemoImageLoader {
    private DemoImageLoader() {
    }

    /**
     * No field is checked for null, so any of them may be null, unlike the search result model,
     * whose constructor checks four of its strings.
     */
    @JsonClass(generateAdapter = true)
    public static final class DemoImage {
        public final String imageUrl;
        public final String thumbnailUrl;
        public final String title;
        public final Integer width;
        public final Integer height;
        public final Integer thumbnailWidth;
        public final Integer thumbnailHeight;
        public final String referrerUrl;

        /**
         * Each value is stored as given, so the width and height fields stay null when the JSON
         * leaves them out.
         */
        public DemoImage(String imageUrl, String thumbnailUrl, String title, Integer width, Integer height,
                Integer thumbnailWidth, Integer thumbnailHeight, String referrerUrl) {
            this.imageUrl = imageUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.title = title;
            this.width = width;
            this.height = height;
            this.thumbnailWidth = thumbnailWidth;
            this.thumbnailHeight = thumbnailHeight;
            this.referrerUrl = referrerUrl;
        }
    }
}
