/*
 * Holds one image record as fourteen final fields. They are a cache id and an order, the main
 * image's object type and value with an optional width and height, the same four for its
 * thumbnail, a related object type and value, and an optional title and page URL. The constructor
 * passes the seven String arguments that must be present to kb1.h, each with its name, before
 * storing everything. equals, hashCode and toString all walk the fields in declaration order, so
 * two records built from the same arguments compare equal and hash alike.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

public final class ImageRoomEntity {
    public final String cacheId;
    public final int order;
    public final String imageObjectType;
    public final String imageObjectValue;
    /**
     * Widths and heights are boxed so an unknown size can be null, and both equals and hashCode
     * accept null here.
     */
    public final Integer width;
    public final Integer height;
    public final String thumbnailImageObjectType;
    public final String thumbnailImageObjectValue;
    public final Integer thumbnailWidth;
    public final Integer thumbnailHeight;
    public final String relatedObjectType;
    public final String relatedObjectValue;
    /**
     * title and pageUrl are optional too: they are not given to kb1.h, and hashCode counts them as
     * 0 when null.
     */
    public final String title;
    public final String pageUrl;
    /**
     * Returns true at once for the same instance and false for anything that is not an
     * ImageRoomEntity, including null, since instanceof is false for null. It then compares the
     * fields in order and returns false at the first pair kb1.b rejects; order is a primitive int
     * and is compared with !=.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof ImageRoomEntity)) {
            return false;
        }
        ImageRoomEntity entity = (ImageRoomEntity)other;
        if(!kb1.b(this.cacheId, entity.cacheId)) {
            return false;
        }
        else if(this.order != entity.order) {
            return false;
        }
        else if(!kb1.b(this.imageObjectType, entity.imageObjectType)) {
            return false;
        }
        else if(!kb1.b(this.imageObjectValue, entity.imageObjectValue)) {
            return false;
        }
        else if(!kb1.b(this.width, entity.width)) {
            return false;
        }
        else if(!kb1.b(this.height, entity.height)) {
            return false;
        }
        else if(!kb1.b(this.thumbnailImageObjectType, entity.thumbnailImageObjectType)) {
            return false;
        }
        else if(!kb1.b(this.thumbnailImageObjectValue, entity.thumbnailImageObjectValue)) {
            return false;
        }
        else if(!kb1.b(this.thumbnailWidth, entity.thumbnailWidth)) {
            return false;
        }
        else if(!kb1.b(this.thumbnailHeight, entity.thumbnailHeight)) {
            return false;
        }
        else if(!kb1.b(this.relatedObjectType, entity.relatedObjectType)) {
            return false;
        }
        else if(!kb1.b(this.relatedObjectValue, entity.relatedObjectValue)) {
            return false;
        }
        else if(!kb1.b(this.title, entity.title)) {
            return false;
        }
        else if(!kb1.b(this.pageUrl, entity.pageUrl)) {
            return false;
        }
        return true;
    }
    /**
     * Folds every field into one int with the multiply-by-31 scheme, in the same order equals
     * checks them. The seven required Strings are dereferenced directly, so they must be non-null,
     * while the six nullable fields add 0 when null. Example: a running result of 5 followed by a
     * width of 7 gives 5 * 31 + 7 = 162, and a null width gives 155. Overflow wraps, as int
     * arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = ((this.cacheId.hashCode() * 31 + this.order) * 31 + this.imageObjectType.hashCode()) * 31 + this.imageObjectValue.hashCode();
        Integer number = this.width;
        result = result * 31 + (number != null ? ((Integer)number).hashCode() : 0);
        number = this.height;
        result = ((result * 31 + (number != null ? ((Integer)number).hashCode() : 0)) * 31 + this.thumbnailImageObjectType.hashCode()) * 31 + this.thumbnailImageObjectValue.hashCode();
        number = this.thumbnailWidth;
        result = result * 31 + (number != null ? ((Integer)number).hashCode() : 0);
        number = this.thumbnailHeight;
        result = ((result * 31 + (number != null ? ((Integer)number).hashCode() : 0)) * 31 + this.relatedObjectType.hashCode()) * 31 + this.relatedObjectValue.hashCode();
        String text = this.title;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.pageUrl;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        return result;
    }
    /**
     * Produces ImageRoomEntity(cacheId=..., order=..., ..., pageUrl=...) with every field in
     * declaration order; StringBuilder.append writes a null field as the word null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ImageRoomEntity(cacheId=");
        builder.append(this.cacheId);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", imageObjectType=");
        builder.append(this.imageObjectType);
        builder.append(", imageObjectValue=");
        builder.append(this.imageObjectValue);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", thumbnailImageObjectType=");
        builder.append(this.thumbnailImageObjectType);
        builder.append(", thumbnailImageObjectValue=");
        builder.append(this.thumbnailImageObjectValue);
        builder.append(", thumbnailWidth=");
        builder.append(this.thumbnailWidth);
        builder.append(", thumbnailHeight=");
        builder.append(this.thumbnailHeight);
        builder.append(", relatedObjectType=");
        builder.append(this.relatedObjectType);
        builder.append(", relatedObjectValue=");
        builder.append(this.relatedObjectValue);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", pageUrl=");
        builder.append(this.pageUrl);
        builder.append(')');
        return builder.toString();
    }
    /**
     * Takes every field positionally in declaration order. The seven Strings given to kb1.h are
     * exactly the ones hashCode dereferences without a null check.
     */
    public ImageRoomEntity(String cacheId, int order, String imageObjectType, String imageObjectValue, Integer width, Integer height, String thumbnailImageObjectType, String thumbnailImageObjectValue, Integer thumbnailWidth, Integer thumbnailHeight, String relatedObjectType, String relatedObjectValue, String title, String pageUrl) {
        kb1.h("cacheId", cacheId);
        kb1.h("imageObjectType", imageObjectType);
        kb1.h("imageObjectValue", imageObjectValue);
        kb1.h("thumbnailImageObjectType", thumbnailImageObjectType);
        kb1.h("thumbnailImageObjectValue", thumbnailImageObjectValue);
        kb1.h("relatedObjectType", relatedObjectType);
        kb1.h("relatedObjectValue", relatedObjectValue);
        this.cacheId = cacheId;
        this.order = order;
        this.imageObjectType = imageObjectType;
        this.imageObjectValue = imageObjectValue;
        this.width = width;
        this.height = height;
        this.thumbnailImageObjectType = thumbnailImageObjectType;
        this.thumbnailImageObjectValue = thumbnailImageObjectValue;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.relatedObjectType = relatedObjectType;
        this.relatedObjectValue = relatedObjectValue;
        this.title = title;
        this.pageUrl = pageUrl;
    }
}
