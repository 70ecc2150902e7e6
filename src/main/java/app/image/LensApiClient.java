/*
 * Builds three Retrofit services on the same base URL and HTTP client, each with its own converter
 * kind, and holds the static HTML parsers those converters call. searchApi gets kind 2, which
 * parses to a string with ReverseSearchHandler kind 2; textApi gets kind 1, which uses
 * ScriptSearchHandler's url; resultApi gets kind 0, which parses to RelatedData. All three share
 * call adapter kind 0, and the client also owns a RequestThrottler.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.imagesearch.RelatedData;
import app.search.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.ccil.cowan.tagsoup.Parser;
import retrofit2.Retrofit;

public final class LensApiClient {

    public final LensSearchApi searchApi;

    public final LensTextApi textApi;

    public final LensResultApi resultApi;

    public final RequestThrottler throttler;

    public final AppConfig appConfig;

    public LensApiClient(AppConfig appConfig, OkHttpClient client) {
        super();

        kb1.h("appConfig", appConfig);
        kb1.h("httpClient", client);

        this.appConfig = appConfig;
        Retrofit.Builder it = new Retrofit.Builder();
        // The app.server system property overrides the default base URL. Each builder repeats the
        // same lookup, so all three services point at one host.
        it.baseUrl(System.getProperty("app.server", "https://lens.google.com/"));
        it.client(client);
        it.addConverterFactory(new ResponseConverterFactory(this, 2));
        it.addCallAdapterFactory(new CallAdapterFactory(0));
        this.searchApi = (LensSearchApi) it.build().create(LensSearchApi.class);
        // Each service needs a new builder because Retrofit asks its converter factories in order.
        // ResponseConverterFactory never declines, so with a shared builder the first converter
        // would answer for every service.
        it = new Retrofit.Builder();
        it.baseUrl(System.getProperty("app.server", "https://lens.google.com/"));
        it.client(client);
        it.addConverterFactory(new ResponseConverterFactory(this, 1));
        it.addCallAdapterFactory(new CallAdapterFactory(0));
        this.textApi = (LensTextApi) it.build().create(LensTextApi.class);
        it = new Retrofit.Builder();
        it.baseUrl(System.getProperty("app.server", "https://lens.google.com/"));
        it.client(client);
        it.addConverterFactory(new ResponseConverterFactory(this, 0));
        it.addCallAdapterFactory(new CallAdapterFactory(0));
        this.resultApi = (LensResultApi) it.build().create(LensResultApi.class);
        this.throttler = new RequestThrottler();
    }


    /**
     * Streams the body through the TagSoup parser, which accepts malformed HTML, and returns
     * whatever the handler collected, which may be null. The reader goes to the same cleanup call
     * on both paths: with the thrown error on failure and with null on success.
     */
    public static final RelatedData parseResult(LensApiClient client, ResponseBody body) throws SAXException, IOException {
        Reader reader = body.charStream();
        RelatedData relatedData;
        try {
            Parser parser = new Parser();
            ReverseSearchHandler handler = new ReverseSearchHandler(1);
            parser.setContentHandler(handler);
            parser.parse(new InputSource(reader));
            relatedData = (RelatedData) handler.result;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ur0.e(reader, th);
            }
        }
        ur0.e(reader, null);
        return relatedData;
    }

    /**
     * Same flow with ScriptSearchHandler. The result is its url field, which the converter rejects
     * when it is null.
     */
    public static final String parseText(LensApiClient client, ResponseBody body) throws SAXException, IOException {
        Reader reader = body.charStream();
        String str;
        try {
            Parser parser = new Parser();
            ScriptSearchHandler handler = new ScriptSearchHandler();
            parser.setContentHandler(handler);
            parser.parse(new InputSource(reader));
            str = handler.url;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ur0.e(reader, th);
            }
        }
        ur0.e(reader, null);
        return str;
    }

    public static final String parseValue(LensApiClient client, ResponseBody body) throws SAXException, IOException {
        Reader reader = body.charStream();
        String str;
        try {
            Parser parser = new Parser();
            ReverseSearchHandler handler = new ReverseSearchHandler(2);
            parser.setContentHandler(handler);
            parser.parse(new InputSource(reader));
            str = (String) handler.result;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ur0.e(reader, th);
            }
        }
        ur0.e(reader, null);
        return str;
    }

}
