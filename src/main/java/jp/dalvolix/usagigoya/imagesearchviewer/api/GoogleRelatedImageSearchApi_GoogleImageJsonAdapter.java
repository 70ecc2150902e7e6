/*
 * Builds a GoogleRelatedImageSearchApi$GoogleImage from a record with ten short keys. The
 * constructor fetches three value readers once and keeps them in fields. a reads the record key by
 * key, passes each value to the reader for its type, and holds it in a local until the record
 * ends. Four strings (id, rid, ou, tu) are required and are checked twice, once on reading and
 * once at the end; the other six values may be null or absent.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.api;

import C4.i;

import b1.c_2;

import h3.j_2;
import h3.n_2;
import h3.x_2;

import i3.e_2;

import p4.t_2;

public final class GoogleRelatedImageSearchApi_GoogleImageJsonAdapter
extends j_2 {
    /**
     * Each key's position in this list is the case number that handles it in a; for example "ou"
     * at position 2 fills imageUrl. Adding or reordering keys here means updating the switch to
     * match.
     */
    public final c_2 options = c_2.z("id", "rid", "ou", "ow", "oh", "tu", "tw", "th", "pt", "ru");
    public final j_2 stringAdapter;
    public final j_2 nullableIntAdapter;
    public final j_2 nullableStringAdapter;

    public GoogleRelatedImageSearchApi_GoogleImageJsonAdapter(x_2 moshi) {
        i.e("moshi", moshi);
        t_2 annotations = t_2.m;
        // stringAdapter is shared by the four required strings, and a null-checks what it returns;
        // values from nullableIntAdapter and nullableStringAdapter are kept as they come.
        this.stringAdapter = moshi.b(String.class, annotations, "imageId");
        this.nullableIntAdapter = moshi.b(Integer.class, annotations, "width");
        this.nullableStringAdapter = moshi.b(String.class, annotations, "title");
    }

    @Override
    public final Object a(n_2 reader) {
        i.e("reader", reader);
        reader.e();
        // Every local starts null, so after the loop null means the key never arrived. A repeated
        // key overwrites the earlier value, so a later null can replace a number in the nullable
        // fields.
        String imageId = null;
        String relatedId = null;
        String imageUrl = null;
        Integer width = null;
        Integer height = null;
        String thumbnailUrl = null;
        Integer thumbnailWidth = null;
        Integer thumbnailHeight = null;
        String title = null;
        String pageUrl = null;
        while (reader.z()) {
            switch (reader.d0(this.options)) {
                case -1: {
                    // unknown property: skip its name and value
                    reader.e0();
                    reader.f0();
                    break;
                }
                case 0: {
                    imageId = (String)this.stringAdapter.a(reader);
                    // A key that is present but holds a null value fails here, before the rest of
                    // the record is read.
                    if (imageId == null) {
                        throw e_2.j("imageId", "id", reader);
                    }
                    break;
                }
                case 1: {
                    relatedId = (String)this.stringAdapter.a(reader);
                    if (relatedId == null) {
                        throw e_2.j("relatedId", "rid", reader);
                    }
                    break;
                }
                case 2: {
                    imageUrl = (String)this.stringAdapter.a(reader);
                    if (imageUrl == null) {
                        throw e_2.j("imageUrl", "ou", reader);
                    }
                    break;
                }
                case 3: {
                    width = (Integer)this.nullableIntAdapter.a(reader);
                    break;
                }
                case 4: {
                    height = (Integer)this.nullableIntAdapter.a(reader);
                    break;
                }
                case 5: {
                    thumbnailUrl = (String)this.stringAdapter.a(reader);
                    if (thumbnailUrl == null) {
                        throw e_2.j("thumbnailUrl", "tu", reader);
                    }
                    break;
                }
                case 6: {
                    thumbnailWidth = (Integer)this.nullableIntAdapter.a(reader);
                    break;
                }
                case 7: {
                    thumbnailHeight = (Integer)this.nullableIntAdapter.a(reader);
                    break;
                }
                case 8: {
                    title = (String)this.nullableStringAdapter.a(reader);
                    break;
                }
                case 9: {
                    pageUrl = (String)this.nullableStringAdapter.a(reader);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        reader.q();
        // This check is reached only when a required key never appeared, because a null value
        // would already have thrown inside the loop. The checks run in key order, so a record
        // missing both id and ou reports id.
        if (imageId == null) {
            throw e_2.e("imageId", "id", reader);
        }
        if (relatedId == null) {
            throw e_2.e("relatedId", "rid", reader);
        }
        if (imageUrl == null) {
            throw e_2.e("imageUrl", "ou", reader);
        }
        if (thumbnailUrl == null) {
            throw e_2.e("thumbnailUrl", "tu", reader);
        }
        // Width, height, both thumbnail sizes, title and pageUrl may be passed in as null.
        return new GoogleRelatedImageSearchApi$GoogleImage(imageId, relatedId, imageUrl, width, height, thumbnailUrl, thumbnailWidth, thumbnailHeight, title, pageUrl);
    }

    @Override
    public final String toString() {
        // The text is the same for every instance and holds no record data.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("GoogleRelatedImageSearchApi.GoogleImage");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
