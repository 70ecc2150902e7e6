/*
 * Holds one image's URL, title and pixel size as an Image whose thumbnail is the full image
 * itself, so views that show thumbnails load the image URL directly. getThumbnailHeightRatio works
 * from the image's own width and height. getPageUrl throws instead of returning null. Fields are
 * final and set only in the constructor, and the object is Serializable through Image.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectoryImage implements Image {

    /**
     * 画像URL
     */
    private final String imageUrl;

    /**
     * タイトル
     */
    private final String title;

    /**
     * 画像の幅
     */
    private final int width;

    /**
     * 画像の高さ
     */
    private final int height;

    /**
     * コンストラクタ
     */
    public DirectoryImage(@NotNull String imageUrl, @NotNull String title, int width, int height) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.width = width;
        this.height = height;
    }

    @NotNull
    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    @Override
    public String getTitle() {
        return this.title;
    }

    @NotNull
    @Override
    public Integer getWidth() {
        // The primitive int is boxed on return, so this never yields null even though Image allows
        // a null width.
        return this.width;
    }

    @NotNull
    @Override
    public Integer getHeight() {
        return this.height;
    }

    @NotNull
    @Override
    public String getThumbnailUrl() {
        // There is no separate thumbnail, so the full image URL is reused.
        return this.getImageUrl();
    }

    @Nullable
    @Override
    public Float getThumbnailHeightRatio() {
        Float ratio = null;
        // Both sizes must be positive; a zero width would give Infinity or NaN. For example, 800
        // wide and 600 high gives 600 / 800 = 0.75, while 0 wide gives null.
        if (getWidth() > 0 && getHeight() > 0) {
            ratio = (float) getHeight() / getWidth();
        }
        return ratio;
    }

    @Nullable
    @Override
    public String getPageUrl() {
        // Throws rather than returning null, so callers must not ask this type for a page URL.
        throw new UnsupportedOperationException();
    }

    /**
     * A fixed value keeps saved instances readable after rebuilds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7548708415628168744L;

    public static final Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {
            super();
        }

    }

}
