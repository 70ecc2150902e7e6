package jp.dalvolix.usagigoya.imagesearchviewer.api;

import com.squareup.moshi.JsonClass;

/**
 * The image search's JSON models.
 */
public final class GoogleImageSearchApi {
    private GoogleImageSearchApi() {
    }

    /**
     * One result's metadata; GoogleImageSearchApi_GoogleImageJsonAdapter reads it.
     */
    @JsonClass(generateAdapter = true)
    public static final class GoogleImage {
        public final String imageId;
        public final String relatedId;
        public final String imageUrl;
        public final Integer width;
        public final Integer height;
        public final String thumbnailUrl;
        public final Integer thumbnailWidth;
        public final Integer thumbnailHeight;
        public final String title;
        public final String pageUrl;

        public GoogleImage(String imageId, String relatedId, String imageUrl, Integer width, Integer height,
                String thumbnailUrl, Integer thumbnailWidth, Integer thumbnailHeight, String title, String pageUrl) {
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
    }
}
