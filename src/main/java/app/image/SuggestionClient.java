package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ks1;
import com.google.android.gms.internal.ads.ur0;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

import bytes.ByteSource;
import collections.CollectionSizes;
import ranges.IntProgressionIterator;
import ranges.NumberRange;
import text.DefaultCharsets;
import web.HttpBody;
import web.HttpClient;
import web.MediaKind;
import webutil.BodyCharsets;

/**
 * Client for the suggestion service, using call adapter kind 1 and its own RequestThrottler.
 */
public final class SuggestionClient {

    public final SuggestionApi api;

    public final RequestThrottler throttler;

    public SuggestionClient(HttpClient httpClient) {
        super();

        kb1.h("httpClient", httpClient);

        ks1 it = new ks1();
        it.b("http://suggestqueries.google.com");
        it.d = httpClient;
        it.a.add(new ResponseAdapterFactory(2, this));
        it.a(new CallAdapterFactory(1));
        Object createdApi = it.c().create(SuggestionApi.class);
        kb1.g("create(...)", createdApi);

        this.api = (SuggestionApi) createdApi;
        this.throttler = new RequestThrottler();

    }


    /**
     * Reads the body as a JSON array and returns the strings at index 1. The body source is closed
     * before the JSON is parsed.
     */
    public static final ArrayList parseSuggestions(SuggestionClient client, HttpBody body) throws JSONException {

        ByteSource source = body.source();
        String string;
        try {
            MediaKind contentType = body.contentType();
            Charset charset;
            // Falls back to DefaultCharsets.primary when the content type is missing or names no
            // charset. The chosen charset is then passed to BodyCharsets.detect along with the
            // source.
            if (contentType == null || (charset = contentType.charset(DefaultCharsets.primary)) == null) {
                charset = DefaultCharsets.primary;
            }
            string = source.readString(BodyCharsets.detect(source, charset));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ur0.e(source, th);
            }
        }
        ur0.e(source, null);

        JSONArray array = new JSONArray(string);

        // The reply needs at least two elements; ["cat", ["cat food", "cats"]] yields [cat food,
        // cats]. A shorter array throws JSONException.
        if (array.length() < 2) {
            throw new JSONException("Array size is less than 2.");
        } else {

            JSONArray suggestions = array.getJSONArray(1);
            NumberRange rangeInt = ur0.c0(0, suggestions.length());
            ArrayList list = new ArrayList(CollectionSizes.expectedSize(rangeInt));
            Iterator iterator = rangeInt.iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                list.add(suggestions.getString(((IntProgressionIterator) iterator).nextInt()));
            }

            return list;
        }
    }

}
