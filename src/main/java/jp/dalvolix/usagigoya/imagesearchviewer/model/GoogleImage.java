/*
 * Maps one image entry of a search-response JSON onto the Image interface. Gson fills the fields
 * from short keys, and the getters return them unchanged, except the thumbnail ratio, which is
 * derived from the thumbnail size.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import com.google.gson.annotations.SerializedName;

public class GoogleImage implements Image {

    private static final long serialVersionUID = -4922011770847343459L;

    /** 原寸画像の横幅 */
    @SerializedName("ow")
    private int     width;

    /** 原寸画像の縦幅 */
    @SerializedName("oh")
    private int     height;

    /** 原寸画像のURL */
    @SerializedName("ou")
    private String  imageUrl;

    /** サムネイル画像の横幅 */
    @SerializedName("tw")
    private int     thumbnailWidth;

    /** サムネイル画像の縦幅 */
    @SerializedName("th")
    private int     thumbnailHeight;

    /** サムネイル画像のURL */
    @SerializedName("tu")
    private String  thumbnailUrl;

    /** 画像タイトル */
    @SerializedName("pt")
    private String  title;

    /** 原寸画像が掲載されているWebページのURL */
    @SerializedName("ru")
    private String  pageUrl;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        // No constructor sets the fields, so this holds 0 when the "ow" key was absent from the
        // JSON.
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getThumbnailHeightRatio() {
        // This is thumbnail height over width, so th 150 and tw 200 give 0.75. If either value is
        // 0, the ratio falls back to 1.0 and no division by zero happens.
        return thumbnailWidth == 0 || thumbnailHeight == 0 ? 1.0f : (float) thumbnailHeight / (float) thumbnailWidth;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

}
