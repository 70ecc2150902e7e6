/*
 * One page of images plus an id for fetching the next page.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import java.io.Serializable;
import java.util.List;

public interface ImageSearchResult extends Serializable {
    
    List<Image> getImages();
    
    String getNextPageId();
    
}
