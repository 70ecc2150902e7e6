/*
 * Wraps a ready list of images as a single result page that has no next page.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectoryImageSearchResult implements ImageSearchResult {

    private static final long  serialVersionUID = 2464865111308024789L;

    private final List<Image> images;

    public DirectoryImageSearchResult(List<Image> images) {
        this.images = images;
    }

    @Override
    public List<Image> getImages() {
        // Each call returns a fresh copy, so callers can change it without touching the stored
        // list, and a null list gives an empty one.
        return images == null ? Collections.emptyList() : new ArrayList<Image>(images);
    }

    @Override
    public String getNextPageId() {
        return null;
    }

}
