/*
 * Reads and writes one image record as a JSON object with short keys, for Moshi. fromJson walks
 * the object key by key and matches each name against a fixed options list by index, keeping the
 * last value seen for each key. Once the object closes, it requires id, rid, ou and tu before
 * building a GoogleImageSearchApi.GoogleImage. toJson writes all ten keys from the record's
 * fields, in the same order as the options list.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.api;

import com.google.android.gms.internal.ads.kb1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class GoogleImageSearchApi_GoogleImageJsonAdapter extends JsonAdapter {

   /**
    * Each name's index is its selectName result: 0 id, 1 rid, 2 ou, 3 ow, 4 oh, 5 tu, 6 tw, 7 th,
    * 8 pt, 9 ru. The switch in fromJson depends on this order, so adding or reordering names means
    * moving the cases to match.
    */
   public final JsonReader.Options options = JsonReader.Options.of("id", "rid", "ou", "ow", "oh", "tu", "tw", "th", "pt", "ru");
   /**
    * stringAdapter and nullableStringAdapter are both String adapters; which fields are required
    * is decided by the null checks in fromJson, not by the adapter. The third argument passed to
    * moshi.adapter names the field the adapter is fetched for.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableIntAdapter;
   public final JsonAdapter nullableStringAdapter;

   public GoogleImageSearchApi_GoogleImageJsonAdapter(Moshi moshi){
       super();
       kb1.h("moshi", moshi);
       Class<String> type = String.class;
       EmptySet noAnnotations = EmptySet.INSTANCE;
       this.stringAdapter = moshi.adapter(type, noAnnotations, "imageId");
       Class<Integer> type2 = Integer.class;
       this.nullableIntAdapter = moshi.adapter(type2, noAnnotations, "width");
       Class<String> type3 = String.class;
       this.nullableStringAdapter = moshi.adapter(type3, noAnnotations, "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
       kb1.h("reader", reader);
       reader.beginObject();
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
       // A duplicate key overwrites the earlier value, since each case simply reassigns its local.
       while (reader.hasNext()) {
           int index = reader.selectName(this.options);
           JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
           JsonAdapter stringAdapter = this.stringAdapter;
           JsonAdapter nullableIntAdapter = this.nullableIntAdapter;
           switch (index)
           {
               // A name not in the options list is skipped together with its value, so an extra
               // key never fails the parse.
               case -1:
                   reader.skipName();
                   reader.skipValue();
                   break;
               case 0:
                   imageId = (String) stringAdapter.fromJson(reader);
                   // A key present with a JSON null fails here through Util.unexpectedNull, which
                   // names both the field and its JSON key. An absent key is caught after
                   // endObject instead.
                   if (imageId == null) {
                       throw Util.unexpectedNull("imageId", "id", reader);
                   }
                   break;
               case 1:
                   relatedId = (String) stringAdapter.fromJson(reader);
                   if (relatedId == null) {
                       throw Util.unexpectedNull("relatedId", "rid", reader);
                   }
                   break;
               case 2:
                   imageUrl = (String) stringAdapter.fromJson(reader);
                   if (imageUrl == null) {
                       throw Util.unexpectedNull("imageUrl", "ou", reader);
                   }
                   break;
               // Widths and heights may be absent or null, and then stay null in the record.
               case 3:
                   width = (Integer) nullableIntAdapter.fromJson(reader);
                   break;
               case 4:
                   height = (Integer) nullableIntAdapter.fromJson(reader);
                   break;
               case 5:
                   thumbnailUrl = (String) stringAdapter.fromJson(reader);
                   if (thumbnailUrl == null) {
                       throw Util.unexpectedNull("thumbnailUrl", "tu", reader);
                   }
                   break;
               case 6:
                   thumbnailWidth = (Integer) nullableIntAdapter.fromJson(reader);
                   break;
               case 7:
                   thumbnailHeight = (Integer) nullableIntAdapter.fromJson(reader);
                   break;
               case 8:
                   title = (String) nullableStringAdapter.fromJson(reader);
                   break;
               case 9:
                   pageUrl = (String) nullableStringAdapter.fromJson(reader);
                   break;
           }
       }
       reader.endObject();
       // Checked after endObject, once the whole object has been read. For example,
       // {"id":"a","rid":"b","ou":"c"} passes the loop but fails here on tu through
       // Util.missingProperty.
       if (imageId == null) {
           throw Util.missingProperty("imageId", "id", reader);
       }
       if (relatedId == null) {
           throw Util.missingProperty("relatedId", "rid", reader);
       }
       if (imageUrl == null) {
           throw Util.missingProperty("imageUrl", "ou", reader);
       }
       if (thumbnailUrl == null) {
           throw Util.missingProperty("thumbnailUrl", "tu", reader);
       }
       GoogleImageSearchApi.GoogleImage image = new GoogleImageSearchApi.GoogleImage(imageId, relatedId, imageUrl, width, height, thumbnailUrl, thumbnailWidth, thumbnailHeight, title, pageUrl);
       return image;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
       kb1.h("writer", writer);
       // A null value throws before anything is written. A value that is not a GoogleImage fails
       // at the cast below.
       if (value == null) {
           throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
       }
       GoogleImageSearchApi.GoogleImage image = (GoogleImageSearchApi.GoogleImage) value;
       // writer.name is called for all ten keys whether or not the field is null, so each key is
       // written in the fixed order shown.
       writer.beginObject();
       writer.name("id");
       stringAdapter.toJson(writer, image.imageId);
       writer.name("rid");
       stringAdapter.toJson(writer, image.relatedId);
       writer.name("ou");
       stringAdapter.toJson(writer, image.imageUrl);
       writer.name("ow");
       nullableIntAdapter.toJson(writer, image.width);
       writer.name("oh");
       nullableIntAdapter.toJson(writer, image.height);
       writer.name("tu");
       stringAdapter.toJson(writer, image.thumbnailUrl);
       writer.name("tw");
       nullableIntAdapter.toJson(writer, image.thumbnailWidth);
       writer.name("th");
       nullableIntAdapter.toJson(writer, image.thumbnailHeight);
       writer.name("pt");
       nullableStringAdapter.toJson(writer, image.title);
       writer.name("ru");
       nullableStringAdapter.toJson(writer, image.pageUrl);
       writer.endObject();
   }

   @Override
   public final String toString(){
         // 54 is the exact length of the result: a 20-character prefix, one opening bracket, the
         // 32-character type name and the closing bracket. The builder therefore never grows.
         StringBuilder builder = new StringBuilder(54);
         builder.append("GeneratedJsonAdapter");
         builder.append('(');
         builder.append("GoogleImageSearchApi.GoogleImage");
         builder.append(')');
         String result = builder.toString();
        kb1.g("toString(...)", result);
        return result;
   }
}
