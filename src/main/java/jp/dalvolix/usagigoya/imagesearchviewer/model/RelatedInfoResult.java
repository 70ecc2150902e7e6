/*
 * Gson target that holds a single related URL read from the "riu" JSON key.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import com.google.gson.annotations.SerializedName;

public class RelatedInfoResult {

    @SerializedName("riu")
    private String relatedUrl;

    public String getRelatedUrl() {
        return relatedUrl;
    }

}
