/*
 * Wraps a list of DirectoryImage as an ImageSearchResult that has no further pages, so the list is
 * the whole result.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class DirectoryImageSearchResult implements ImageSearchResult {

    private static long serialVersionUID = 2464865111308024789L;

    private final List<DirectoryImage> images;

    public DirectoryImageSearchResult(@NotNull List<DirectoryImage> images) {
        // Keeps the caller's list reference, so later changes to that list show up in getImages.
        this.images = images;
    }

    @NotNull
    @Override
    public List<DirectoryImage> getImages() {
        return this.images;
    }

    @Override
    @Nullable
    public String getNextPageId() {
        // Always null, which tells paging code that there is no next page to load.
        return null;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {
            super();
        }

        private long getSerialVersionUID() {
            return DirectoryImageSearchResult.serialVersionUID;
        }

    }

}
