/*
 * Builds a Retrofit suggestion service with call adapter kind 1 and its own response adapter
 * factory. It also parses suggestion responses: the body is decoded to text, read as a JSON array,
 * and the second element is returned as the list of suggestion strings.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;

import kotlin.collections.CollectionsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import retrofit2.Retrofit;

public final class SuggestionClient {

    public final SuggestionApi api;

    public final RequestThrottler throttler;

    public SuggestionClient(OkHttpClient httpClient) {
        super();

        kb1.h("httpClient", httpClient);

        Retrofit.Builder it = new Retrofit.Builder();
        // The app.server system property overrides the default base URL; LensApiClient reads the
        // same property.
        it.baseUrl(System.getProperty("app.server", "http://suggestqueries.google.com"));
        it.client(httpClient);
        it.addConverterFactory(new ResponseAdapterFactory(2, this));
        it.addCallAdapterFactory(new CallAdapterFactory(1));
        Object createdApi = it.build().create(SuggestionApi.class);
        kb1.g("create(...)", createdApi);

        this.api = (SuggestionApi) createdApi;
        this.throttler = new RequestThrottler();

    }


    public static final ArrayList parseSuggestions(SuggestionClient client, ResponseBody body) throws JSONException, IOException {

        BufferedSource source = body.source();
        String string;
        try {
            MediaType contentType = body.contentType();
            Charset charset;
            // The charset comes from the Content-Type header when it names one; otherwise it is
            // UTF-8.
            if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                charset = StandardCharsets.UTF_8;
            }
            // A byte order mark at the start of the body takes precedence over the charset chosen
            // above.
            string = source.readString(Util.readBomAsCharset(source, charset));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ur0.e(source, th);
            }
        }
        ur0.e(source, null);

        JSONArray array = new JSONArray(string);

        // With ["cat",["cat food","cats"]], the second element yields "cat food" and "cats". An
        // array with a single element is rejected.
        if (array.length() < 2) {
            throw new JSONException("Array size is less than 2.");
        } else {

            JSONArray suggestions = array.getJSONArray(1);
            IntRange rangeInt = ur0.c0(0, suggestions.length());
            // Each index in the range is read with getString and added in order.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeInt, 10));
            Iterator iterator = rangeInt.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                list.add(suggestions.getString(((IntProgressionIterator) iterator).nextInt()));
            }

            return list;
        }
    }

}
