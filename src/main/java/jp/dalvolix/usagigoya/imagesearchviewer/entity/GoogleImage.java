/*
 * Holds one Google image search hit, filled either through the constructor or by Gson from the
 * short JSON keys named in @SerializedName. Only imageUrl and thumbnailUrl are declared non-null;
 * title, sizes and page URL may be absent. getThumbnailHeightRatio uses the thumbnail's own width
 * and height, not the original image's.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleImage implements Image {

    /**
     * 画像URL
     */
    @SerializedName("ou")
    private final String imageUrl;

    /**
     * サムネイルURL
     */
    @SerializedName("tu")
    private final String thumbnailUrl;

    /**
     * タイトル
     */
    @SerializedName("pt")
    private final String title;


    /**
     * 画像の幅
     */
    @SerializedName("ow")
    private final Integer width;

    /**
     * 画像の高さ
     */
    @SerializedName("oh")
    private final Integer height;

    /**
     * サムネイルの幅
     */
    @SerializedName("tw")
    private final Integer thumbnailWidth;

    /**
     * サムネイルの高さ
     */
    @SerializedName("th")
    private final Integer thumbnailHeight;

    /**
     * 含まれるページのURL
     */
    @SerializedName("ru")
    private final String pageUrl;

    /**
     * コンストラクタ
     */
    public GoogleImage(@NotNull String imageUrl, @NotNull String thumbnailUrl, @Nullable String title,
                       @Nullable Integer width, @Nullable Integer height,
                       @Nullable Integer thumbnailWidth, @Nullable Integer thumbnailHeight,
                       @Nullable String pageUrl) {
        // Gson can create instances without running this constructor and then sets fields straight
        // from JSON, so the non-null URL fields can still end up null when a key is missing from
        // the response.
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.width = width;
        this.height = height;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.pageUrl = pageUrl;
    }

    @NotNull
    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    @Override
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Nullable
    @Override
    public String getTitle() {
        return this.title;
    }

    @Nullable
    @Override
    public Integer getWidth() {
        return this.width;
    }

    @Nullable
    @Override
    public Integer getHeight() {
        return this.height;
    }

    @Nullable
    @Override
    public String getPageUrl() {
        return this.pageUrl;
    }

    @Nullable
    @Override
    public Float getThumbnailHeightRatio() {
        Float ratio = null;
        // The null checks come before the comparisons because unboxing a null Integer would throw.
        // For example, tw 200 and th 150 give 150 / 200 = 0.75; a missing or zero th gives null.
        if (this.thumbnailWidth != null && this.thumbnailWidth > 0
                && this.thumbnailHeight != null && this.thumbnailHeight > 0) {
            ratio = (float) this.thumbnailHeight / this.thumbnailWidth;
        }
        return ratio;
    }

    /**
     * A fixed value keeps saved instances readable after rebuilds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4922011770847343459L;

    public static final Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {
            super();
        }

    }

}
