/*
 * Plain value pair of relatedId and query, either of which may be null. It is not Parcelable, and
 * equals, hashCode and toString cover both fields.
 */
package app.imagesearch;

import com.google.android.gms.internal.ads.kb1;

public final class RelatedData {
    public final String query;
    public final String relatedId;

    public RelatedData(String relatedId, String query) {
        this.relatedId = relatedId;
        this.query = query;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedData)) {
            return false;
        } else {
            RelatedData relatedData = (RelatedData) obj;
            if (!kb1.b(this.relatedId, relatedData.relatedId) || !kb1.b(this.query, relatedData.query)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int relatedHash;
        String relatedId = this.relatedId;
        int queryHash = 0;
        // Each null field hashes as 0. Example: a relatedId whose hash is 2 with a null query
        // gives 2*31+0 = 62, and both null give 0.
        if (relatedId == null) {
            relatedHash = 0;
        } else {
            relatedHash = relatedId.hashCode();
        }
        // Multiplying by 31 separates swapped values: "a" and "b" give 97*31+98 = 3105, while "b"
        // and "a" give 98*31+97 = 3135.
        int result = relatedHash * 31;
        String query = this.query;
        if (query != null) {
            queryHash = query.hashCode();
        }
        return result + queryHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RelatedData(relatedId=");
        builder.append(this.relatedId);
        builder.append(", query=");
        return text.StringFormat.appendClosing(builder, this.query, ')');
    }
}
