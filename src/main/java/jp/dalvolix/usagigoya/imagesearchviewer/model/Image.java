/*
 * Describes what the viewer needs from one image: source and thumbnail URLs, title, size,
 * thumbnail shape and page URL.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import java.io.Serializable;

public interface Image extends Serializable {
    
    String getImageUrl();
    
    String getThumbnailUrl();
    
    String getTitle();
    
    int getWidth();
    
    int getHeight();
    
    float getThumbnailHeightRatio();
    
    String getPageUrl();
    
}
