/*
 * Holds one image found in a directory as fixed values set once in the constructor, and exposes
 * them through the Image interface with no thumbnail or page URL.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

public class DirectoryImage implements Image {

    private static final long serialVersionUID = -7548708415628168744L;

    private final String imageUri;
    private final String fileName;
    private final int    width;
    private final int    height;

    public DirectoryImage(String imageUri, String fileName, int width, int height) {
        this.imageUri = imageUri;
        this.fileName = fileName;
        this.width = width;
        this.height = height;
    }

    @Override
    public String getImageUrl() {
        return imageUri;
    }

    @Override
    public String getThumbnailUrl() {
        // No separate thumbnail URL exists for this type, so null is returned.
        return null;
    }

    @Override
    public String getTitle() {
        return fileName;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getThumbnailHeightRatio() {
        // The ratio is height over width in float arithmetic. For example, 600 high by 800 wide
        // gives 0.75.
        return (float) height / (float) width;
    }

    @Override
    public String getPageUrl() {
        return null;
    }

}
