/*
 * Carries one page of parsed image results plus the id used to ask for the following page.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleImageSearchResult implements ImageSearchResult {

    private static final long          serialVersionUID = 278366704566770911L;

    private final List<GoogleImage>    images;
    private final String               nextPageId;

    public GoogleImageSearchResult(List<GoogleImage> images, String nextPageId) {
        this.images = images;
        this.nextPageId = nextPageId;
    }

    @Override
    public List<Image> getImages() {
        // Copying into an ArrayList<Image> turns the stored List<GoogleImage> into the interface
        // type and gives each caller its own list. A null list yields an empty one.
        return images == null ? Collections.<Image>emptyList() : new ArrayList<Image>(images);
    }

    @Override
    public String getNextPageId() {
        return nextPageId;
    }

}
