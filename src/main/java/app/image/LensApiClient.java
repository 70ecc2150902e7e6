package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ks1;
import com.google.android.gms.internal.ads.ur0;

import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.imagesearch.RelatedData;
import app.search.AppConfig;
import html.HtmlParser;
import web.HttpBody;
import web.HttpClient;

/**
 * Builds three service interfaces on the same base address and HTTP client, each with its own
 * response converter, plus one throttler.
 */
public final class LensApiClient {

    public final LensSearchApi searchApi;

    public final LensTextApi textApi;

    public final LensResultApi resultApi;

    public final RequestThrottler throttler;

    public final AppConfig appConfig;

    public LensApiClient(AppConfig appConfig, HttpClient client) {
        super();

        kb1.h("appConfig", appConfig);
        kb1.h("httpClient", client);

        this.appConfig = appConfig;
        // Each interface gets a fresh builder, so each converter is attached only to its own API.
        ks1 it = new ks1();
        it.b("https://lens.google.com/");
        it.d = client;
        // Converter kind 2 parses search responses through parseValue into a String.
        it.a.add(new ResponseConverterFactory(this, 2));
        // All three interfaces use call adapter kind 0.
        it.a(new CallAdapterFactory(0));
        this.searchApi = (LensSearchApi) it.c().create(LensSearchApi.class);
        it = new ks1();
        it.b("https://lens.google.com/");
        it.d = client;
        // Converter kind 1 parses text responses through parseText.
        it.a.add(new ResponseConverterFactory(this, 1));
        it.a(new CallAdapterFactory(0));
        this.textApi = (LensTextApi) it.c().create(LensTextApi.class);
        it = new ks1();
        it.b("https://lens.google.com/");
        it.d = client;
        // Converter kind 0 parses result pages through parseResult into RelatedData.
        it.a.add(new ResponseConverterFactory(this, 0));
        it.a(new CallAdapterFactory(0));
        this.resultApi = (LensResultApi) it.c().create(LensResultApi.class);
        this.throttler = new RequestThrottler();
    }


    /**
     * Parses the body as HTML with ReverseSearchHandler(1) and returns its result as RelatedData.
     * The result may be null, and the converter turns null into ParseException.
     */
    public static final RelatedData parseResult(LensApiClient client, HttpBody body) throws SAXException {
        Reader reader = body.reader();
        RelatedData relatedData;
        try {
            HtmlParser parser = new HtmlParser();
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
     * Returns the url collected by ScriptSearchHandler, which may be null.
     */
    public static final String parseText(LensApiClient client, HttpBody body) throws SAXException {
        Reader reader = body.reader();
        String str;
        try {
            HtmlParser parser = new HtmlParser();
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

    /**
     * Same as parseResult but uses ReverseSearchHandler(2), whose result must be a String.
     */
    public static final String parseValue(LensApiClient client, HttpBody body) throws SAXException {
        Reader reader = body.reader();
        String str;
        try {
            HtmlParser parser = new HtmlParser();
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
