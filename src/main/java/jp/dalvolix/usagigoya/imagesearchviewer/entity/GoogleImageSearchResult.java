/*
 * Represents one page of Google image results: the GoogleImage list plus the key for the next
 * page. A null nextPageId means there is no further page to request.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class GoogleImageSearchResult implements ImageSearchResult {

    private static long serialVersionUID = 278366704566770911L;

    /**
     * 画像リスト
     */
    private final List<GoogleImage> images;

    /**
     * 次ページキー
     */
    private final String nextPageId;

    public GoogleImageSearchResult(@NotNull List<GoogleImage> images, @Nullable String nextPageId) {
        // Stores the given list reference as is, so the caller should not change it afterwards.
        this.images = images;
        this.nextPageId = nextPageId;
    }

    @NotNull
    @Override
    public List<GoogleImage> getImages() {
        return this.images;
    }

    @Nullable
    @Override
    public String getNextPageId() {
        return this.nextPageId;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Returns the class's static serialVersionUID.
         */
        private long getSerialVersionUID() {
            return GoogleImageSearchResult.serialVersionUID;
        }

    }

}
