package jp.dalvolix.usagigoya.imagesearchviewer.util;

import com.google.android.gms.internal.ads.kb1;

import g6.c0_2;
import g6.l_2;
import g6.p_2;

import l2.e_2;

import o8.r_2;

/**
 * DemoImageLoader.DemoImage の JSON アダプタ
 */
public final class DemoImageLoader_DemoImageJsonAdapter extends l_2 {
    public final e_2 options;
    public final l_2 imageUrlAdapter;
    public final l_2 titleAdapter;
    public final l_2 widthAdapter;

    public DemoImageLoader_DemoImageJsonAdapter(c0_2 moshi) {
        super();
        kb1.h("moshi", moshi);
        // The position of each name here is the case number in the switch below: "ou" is 0 and
        // "ru" is 7. Reordering this list silently assigns JSON values to the wrong fields.
        options = e_2.v(
                "ou", "tu", "pt", "ow", "oh", "tw", "th", "ru");
        final Class<String> stringClass = String.class;
        // The String and Integer adapters are shared across fields of the same type. For example,
        // widthAdapter reads all four size fields.
        l_2 adapter = moshi.c(stringClass, r_2.m, "imageUrl");
        imageUrlAdapter = adapter;
        adapter = moshi.c(String.class, r_2.m, "title");
        titleAdapter = adapter;
        adapter = moshi.c(Integer.class, r_2.m, "width");
        widthAdapter = adapter;
    }

    @Override
    public final Object a(p_2 reader) {
        kb1.h("reader", reader);
        reader.c();
        String imageUrl = null;
        String thumbnailUrl = null;
        String title = null;
        Integer width = null;
        Integer height = null;
        Integer thumbnailWidth = null;
        Integer thumbnailHeight = null;
        String referrerUrl = null;
        while (reader.M()) {
            final int index = reader.g0(options);
            switch (index) {
                case -1:
                    // A key that matches no option has its name and then its value skipped, so
                    // unknown properties are ignored.
                    reader.h0();
                    reader.i0();
                    continue;
                case 0:
                    imageUrl = (String) imageUrlAdapter.a(reader);
                    if (imageUrl == null) {
                        // "ou" and "tu" may not be JSON null. An explicit null fails right away,
                        // naming both the field and the JSON key.
                        throw h6.e_2.j("imageUrl", "ou", reader);
                    }
                    continue;
                case 1:
                    thumbnailUrl = (String) imageUrlAdapter.a(reader);
                    if (thumbnailUrl == null) {
                        throw h6.e_2.j("thumbnailUrl", "tu", reader);
                    }
                    continue;
                case 2:
                    // The title, the sizes and "ru" accept null and may stay null.
                    title = (String) titleAdapter.a(reader);
                    continue;
                case 3:
                    width = (Integer) widthAdapter.a(reader);
                    continue;
                case 4:
                    height = (Integer) widthAdapter.a(reader);
                    continue;
                case 5:
                    thumbnailWidth = (Integer) widthAdapter.a(reader);
                    continue;
                case 6:
                    thumbnailHeight = (Integer) widthAdapter.a(reader);
                    continue;
                case 7:
                    referrerUrl = (String) titleAdapter.a(reader);
                    // break only leaves the switch, so the loop still goes on to the next
                    // property, the same as continue.
                    break;
                default:
            }
        }
        reader.o();
        // A required key that never appeared throws a missing-property error, which differs from
        // the explicit-null error above.
        if (imageUrl == null)
            throw h6.e_2.e("imageUrl", "ou", reader);
        if (thumbnailUrl == null)
            throw h6.e_2.e("thumbnailUrl", "tu", reader);

        return new DemoImageLoader.DemoImage(imageUrl, thumbnailUrl, title, width, height,
                thumbnailWidth, thumbnailHeight, referrerUrl);
    }

    @Override
    public final String toString() {
        // The capacity 47 is exact: 21 chars for "GeneratedJsonAdapter(", 25 for the class name
        // and 1 for ")".
        final String sb = new StringBuilder(47).append("GeneratedJsonAdapter(").append("DemoImageLoader.DemoImage").append(')').toString();
        kb1.g("toString(...)", sb);
        return sb;
    }
}
