/*
 * Builds the Retrofit client for reverse image search and parses its HTML responses into a
 * RelatedData. The constructor registers a converter factory of kind 1 that carries this
 * repository, adds the call adapter, then creates the API proxy and a throttler.
 * parseReverseResults runs a TagSoup parse with a mode-0 ReverseSearchHandler and returns whatever
 * that handler stored last.
 */
package app.image;

import app.imagesearch.RelatedData;
import app.search.AppConfig;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.ccil.cowan.tagsoup.Parser;
import retrofit2.Retrofit;

public final class ReverseImageSearchRepository {
    public final RequestThrottler helper;
    public final ReverseImageSearchApi api;

    /**
     * appConfig is not kept after construction; the base URL comes from the app.server system
     * property, which Retrofit requires to end in a slash.
     */
    public ReverseImageSearchRepository(AppConfig appConfig, OkHttpClient httpClient) {
        kb1.h("appConfig", appConfig);
        kb1.h("httpClient", httpClient);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("app.server", "https://www.google.com/"));
        builder.client(httpClient);
        ResponseAdapterFactory
                responseAdapterFactory = new ResponseAdapterFactory(1, this);
        builder.addConverterFactory(responseAdapterFactory);
        builder.addCallAdapterFactory(new CallAdapterFactory(0));
        Object create = builder.build().create(ReverseImageSearchApi.class);
        this.api = (ReverseImageSearchApi) create;
        this.helper = new RequestThrottler();
    }

    public static final RelatedData parseReverseResults(ReverseImageSearchRepository reverseImageSearchRepository, ResponseBody responseBody) throws SAXException, IOException {
        Reader reader = responseBody.charStream();
        RelatedData data;
        try {
                Parser parser = new Parser();
                ReverseSearchHandler handler = new ReverseSearchHandler();
                parser.setContentHandler(handler);
                parser.parse(new InputSource(reader));
                // Both branches read the same handler result; in mode 0 it starts as a RelatedData
                // with two nulls, so a page without a matching element yields that pair rather
                // than null.
                switch (0) {
                    case 0:
                        data = (RelatedData) handler.result;
                        break;
                    default:
                        data = (RelatedData) handler.result;
                        break;
                }

        } catch (Throwable ex) {
            try {
                throw ex;
            } catch (Throwable rethrown) {
                // The original throwable is rethrown unchanged after the reader and the error are
                // passed to ur0.e.
                ur0.e(reader, ex);
                throw rethrown;
            }
        }
        ur0.e(reader, null);
        return data;
    }
}
