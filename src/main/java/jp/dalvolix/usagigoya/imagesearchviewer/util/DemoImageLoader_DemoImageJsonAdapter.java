/*
 * Moshi adapter that reads and writes DemoImageLoader.DemoImage as a JSON object with the short
 * keys ou, tu, pt, ow, oh, tw, th and ru. fromJson matches each name to its index in the prebuilt
 * options and fills local variables. After the object closes, it requires imageUrl and
 * thumbnailUrl, while the other six values may stay null. toJson writes all eight keys in that
 * same order. Three delegate adapters are shared: the imageUrl one serves both URL keys, the title
 * one serves "pt" and "ru", and the width one serves all four integer sizes.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.util;

import com.google.android.gms.internal.ads.kb1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

/**
 * DemoImageLoader.DemoImage の JSON アダプタ
 */
public final class DemoImageLoader_DemoImageJsonAdapter extends JsonAdapter {
    /**
     * Key positions are the switch cases in fromJson: 0 is "ou" and 7 is "ru". Reordering the keys
     * without the cases would put values into the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter imageUrlAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter widthAdapter;

    public DemoImageLoader_DemoImageJsonAdapter(Moshi moshi) {
        super();
        kb1.h("moshi", moshi);
        options = JsonReader.Options.of(
                "ou", "tu", "pt", "ow", "oh", "tw", "th", "ru");
        final Class<String> stringClass = String.class;
        JsonAdapter adapter = moshi.adapter(stringClass, Collections.emptySet(), "imageUrl");
        imageUrlAdapter = adapter;
        adapter = moshi.adapter(String.class, Collections.emptySet(), "title");
        titleAdapter = adapter;
        // The boxed Integer type lets a missing size stay null instead of defaulting to zero.
        adapter = moshi.adapter(Integer.class, Collections.emptySet(), "width");
        widthAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        kb1.h("reader", reader);
        reader.beginObject();
        String imageUrl = null;
        String thumbnailUrl = null;
        String title = null;
        Integer width = null;
        Integer height = null;
        Integer thumbnailWidth = null;
        Integer thumbnailHeight = null;
        String referrerUrl = null;
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            final int index = reader.selectName(options);
            switch (index) {
                // Index -1 means the name is not among the options. Its name and value are
                // skipped, so {"ou":"a","x":1} ignores "x".
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    imageUrl = (String) imageUrlAdapter.fromJson(reader);
                    // A present "ou" whose value is null fails here with unexpectedNull. An absent
                    // "ou" fails only after the loop, with missingProperty.
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "ou", reader);
                    }
                    continue;
                case 1:
                    thumbnailUrl = (String) imageUrlAdapter.fromJson(reader);
                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "tu", reader);
                    }
                    continue;
                case 2:
                    // The title may be null; no check is made.
                    title = (String) titleAdapter.fromJson(reader);
                    continue;
                case 3:
                    width = (Integer) widthAdapter.fromJson(reader);
                    continue;
                case 4:
                    height = (Integer) widthAdapter.fromJson(reader);
                    continue;
                case 5:
                    thumbnailWidth = (Integer) widthAdapter.fromJson(reader);
                    continue;
                case 6:
                    thumbnailHeight = (Integer) widthAdapter.fromJson(reader);
                    continue;
                case 7:
                    referrerUrl = (String) titleAdapter.fromJson(reader);
                    // This case uses break rather than continue. Both only leave the switch, so
                    // the loop goes on to the next name either way.
                    break;
                default:
            }
        }
        reader.endObject();
        // Example: {"ou":"a"} passes this check but leaves thumbnailUrl null, so the next check
        // throws missingProperty for "tu".
        if (imageUrl == null)
            throw Util.missingProperty("imageUrl", "ou", reader);
        if (thumbnailUrl == null)
            throw Util.missingProperty("thumbnailUrl", "tu", reader);

        return new DemoImageLoader.DemoImage(imageUrl, thumbnailUrl, title, width, height,
                thumbnailWidth, thumbnailHeight, referrerUrl);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        kb1.h("writer", writer);
        // A top-level null is rejected; writing a nullable DemoImage needs the adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        DemoImageLoader.DemoImage image = (DemoImageLoader.DemoImage) value;
        writer.beginObject();
        // Keys are written in the same order as the options, so output read back by fromJson maps
        // each value to the same field.
        writer.name("ou");
        imageUrlAdapter.toJson(writer, image.imageUrl);
        writer.name("tu");
        imageUrlAdapter.toJson(writer, image.thumbnailUrl);
        writer.name("pt");
        titleAdapter.toJson(writer, image.title);
        writer.name("ow");
        widthAdapter.toJson(writer, image.width);
        writer.name("oh");
        widthAdapter.toJson(writer, image.height);
        writer.name("tw");
        widthAdapter.toJson(writer, image.thumbnailWidth);
        writer.name("th");
        widthAdapter.toJson(writer, image.thumbnailHeight);
        writer.name("ru");
        titleAdapter.toJson(writer, image.referrerUrl);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity is exact: "GeneratedJsonAdapter(" is 21 characters, the type name is 25 and
        // ")" is 1, for 47 in total.
        final String sb = new StringBuilder(47).append("GeneratedJsonAdapter(").append("DemoImageLoader.DemoImage").append(')').toString();
        kb1.g("toString(...)", sb);
        return sb;
    }
}
