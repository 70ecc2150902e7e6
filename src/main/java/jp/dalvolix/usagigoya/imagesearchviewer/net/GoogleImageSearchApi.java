/*
 * Runs Google image searches through Retrofit and turns each HTML result page into a list of
 * GoogleImage entries. searchRelatedImages folds the chosen filters and a related id into one
 * comma-separated tbs value and then calls searchImages. searchImages sends the request, maps the
 * list to a result that holds the next page id, and routes the Single through the instance's
 * throttle. The response converter reads the body with a SAX ContentHandler that collects the JSON
 * found in each rg_meta div. One shared instance is built at class load and returned by
 * getInstance.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.entity.Filters;
import jp.dalvolix.usagigoya.imagesearchviewer.entity.GoogleImage;
import jp.dalvolix.usagigoya.imagesearchviewer.entity.ImageSearchResult;
import jp.dalvolix.usagigoya.imagesearchviewer.util.LanguageCode;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public final class GoogleImageSearchApi {
    private final Service service;
    /**
     * Each Single built by searchImages is passed through this before it is returned.
     */
    private final ApiThrottle apiThrottle;

    private GoogleImageSearchApi(String baseUrl, ApiThrottle apiThrottle) {
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        Intrinsics.checkParameterIsNotNull(apiThrottle, "apiThrottle");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        ConverterFactories factories = ConverterFactories.INSTANCE;
        // This factory answers any requested type with a converter that parses the body through
        // parseResponse into a list of GoogleImage.
        Retrofit build = builder.a(ConverterFactories.create()).addConverterFactory(new Converter.Factory() {
            @Override
            public final Converter<ResponseBody, List<GoogleImage>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                Intrinsics.checkParameterIsNotNull(annotations, "annotations");
                Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
                return new Converter<ResponseBody, List<GoogleImage>>() {
                    @Override
                    public final List<GoogleImage> convert(ResponseBody responseBody) throws IOException {
                        Intrinsics.checkExpressionValueIsNotNull(responseBody, "it");
                        return GoogleImageSearchApi.parseResponse(responseBody);
                    }
                };
            }
        }).addCallAdapterFactory(new RxCallAdapterFactory()).build();
        Object create = build.create(Service.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "Retrofit.Builder()\n     …eate(Service::class.java)");
        this.service = (Service) create;
        this.apiThrottle = apiThrottle;
    }

    /**
     * Used by the shared instance: a fixed Google base URL and a fresh ApiThrottle.
     */
    private GoogleImageSearchApi() {
        this("https://www.google.com/", new ApiThrottle());
    }

    /**
     * Entry point for the response converter; it reads the whole body and closes it.
     */
    public static final List parseResponse(ResponseBody responseBody) throws IOException {
        return parseImages(responseBody);
    }

    public static final GoogleImageSearchApi getInstance() {
        return instance;
    }

    /**
     * Created when the class is initialized, so every getInstance caller shares one service and
     * one throttle.
     */
    private static final GoogleImageSearchApi instance = new GoogleImageSearchApi();
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * relatedId is appended after all the filter values, so with only size "s1" and time "t1" set
     * and relatedId "r1" the tbs value is "s1,t1,r1"; pageId must be null or a decimal number.
     */
    public final Single<ImageSearchResult> searchRelatedImages(String relatedId, String query, String pageId, Filters filters) {
        Intrinsics.checkParameterIsNotNull(relatedId, "relatedId");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        g.a.a_2.a("searchRelatedImage relatedId=" + relatedId + ",pageId=" + pageId);
        StringBuilder buildFilterQuery = buildFilterQuery(filters);
        appendParam(buildFilterQuery, relatedId);
        // When the filters and relatedId are all empty the tbs value is null, and Retrofit leaves
        // a null query parameter out of the URL.
        return searchImages(query, pageId, (buildFilterQuery.length() > 0 ? 1 : 0) != 0 ? buildFilterQuery.toString() : null, filters.getSafeSearch());
    }

    /**
     * pageId is the string form of the ijn page number. Null means page 0, and a non-numeric value
     * makes Integer.parseInt throw NumberFormatException before any request is built. A false
     * safeSearch sends no safe parameter at all.
     */
    public final Single<ImageSearchResult> searchImages(String query, String pageId, String tbs, boolean safeSearch) {
        int parseInt = pageId != null ? Integer.parseInt(pageId) : 0;
        String safe = safeSearch ? "active" : null;
        // ResultMapper gets the same page number so it can work out the next page id from the size
        // of the returned list.
        Single resultSingle = this.service.searchImage(parseInt, query, tbs, safe, LanguageCode.current()).map(new ResultMapper(parseInt));
        ApiThrottle apiThrottle = this.apiThrottle;
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "resultSingle");
        return apiThrottle.throttle(resultSingle);
    }

    /**
     * Empty values are skipped and a comma is written only between values, so no leading, trailing
     * or doubled commas appear; value must not be null.
     */
    private static void appendParam(StringBuilder sb, String value) {
        if (!(value.length() == 0)) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(value);
        }
    }

    /**
     * Parses the body with ResultHandler and returns the images it kept; the reader is closed on
     * success and on failure.
     */
    private static List<GoogleImage> parseImages(ResponseBody responseBody) throws IOException {
        Closeable closeable = (Closeable) responseBody.charStream();
        List<GoogleImage> images;
        try {
            Reader reader = (Reader) closeable;
            Intrinsics.checkExpressionValueIsNotNull(reader, "it");
            c.a.a.f.a_2 parser = new c.a.a.f.a_2();
            ResultHandler resultHandler = new ResultHandler();
            parser.setContentHandler(resultHandler);
            parser.parse(new InputSource(reader));
            images = resultHandler.images;
        } catch (Exception e) {
            // A failure while closing is dropped here so that the parsing exception is the one
            // that propagates.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
            // rethrow never returns; the throw only tells the compiler that this path ends, and it
            // lets checked exceptions leave without a throws clause.
            throw rethrow(e);
        } catch (Throwable t) {
            if (closeable != null) {
                closeable.close();
            }
            throw t;
        }
        if (closeable != null) {
            closeable.close();
        }
        return images;
    }

    /**
     * Joins the non-empty filter values in the fixed order size, aspect, color, type, file, time;
     * the result is empty when no filter is set, and each getter must return non-null.
     */
    public static StringBuilder buildFilterQuery(Filters filters) {
        StringBuilder sb = new StringBuilder();
        appendParam(sb, filters.getSize());
        appendParam(sb, filters.getAspect());
        appendParam(sb, filters.getColor());
        appendParam(sb, filters.getType());
        appendParam(sb, filters.getFile());
        appendParam(sb, filters.getTime());
        return sb;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every request carries the fixed User-Agent header and the tbm=isch path query; ijn carries
     * the page number and hl the current language code.
     */
    public interface Service {
        @Headers(value = {"User-Agent: Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.2; WOW64; Trident/6.0)"})
        @GET(value = "search?tbm=isch")
        Single<List<GoogleImage>> searchImage(@Query(value = "ijn") int page, @Query(value = "q") String query, @Query(value = "tbs") String tbs, @Query(value = "safe") String safe, @Query(value = "hl") String language);
    }

    // Collects the JSON metadata held in each "rg_meta" div
    private static final class ResultHandler implements ContentHandler {
        /**
         * Filled in document order and read by parseImages once parsing has finished.
         */
        final ArrayList<GoogleImage> images = new ArrayList<>();
        private final Gson gson = new Gson();
        /**
         * True from the start of an rg_meta div until the next closing div tag; text is collected
         * only while it is true.
         */
        private boolean inMetaDiv;
        private final StringBuilder metaText = new StringBuilder();

        public ResultHandler() {
        }

        @Override
        public final void setDocumentLocator(Locator locator) {
            Intrinsics.checkParameterIsNotNull(locator, "locator");
        }

        @Override
        public final void startDocument() {
        }

        @Override
        public final void endDocument() {
        }

        @Override
        public final void startPrefixMapping(String prefix, String uri) {
            Intrinsics.checkParameterIsNotNull(prefix, "prefix");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
        }

        @Override
        public final void endPrefixMapping(String prefix) {
            Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        }

        @Override
        public final void startElement(String uri, String localName, String qName, Attributes atts) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Intrinsics.checkParameterIsNotNull(localName, "localName");
            Intrinsics.checkParameterIsNotNull(qName, "qName");
            Intrinsics.checkParameterIsNotNull(atts, "atts");
            // The class test is a substring match, so a class list such as "x rg_meta y" also
            // starts collection; the buffer is cleared for each new block.
            if (Intrinsics.areEqual((Object) qName, (Object) "div")) {
                String value = atts.getValue("class");
                if (value != null && value.contains("rg_meta")) {
                    this.inMetaDiv = true;
                    this.metaText.setLength(0);
                }
            }
        }

        @Override
        public final void endElement(String uri, String localName, String qName) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Intrinsics.checkParameterIsNotNull(localName, "localName");
            Intrinsics.checkParameterIsNotNull(qName, "qName");
            // Any closing div ends the block, nested or not. The collected text is parsed as JSON
            // into a GoogleImage, and entries with an empty image URL are dropped.
            if (this.inMetaDiv && TextUtils.equals(qName, "div")) {
                Gson gson = this.gson;
                String json = this.metaText.toString();
                Class<GoogleImage> imageClass = GoogleImage.class;
                Object fromJson = json == null ? null : gson.fromJson((Reader) new StringReader(json), (Type) imageClass);
                GoogleImage googleImage = (GoogleImage) com.google.gson.internal.h.a(GoogleImage.class).cast(fromJson);
                if (!TextUtils.isEmpty(googleImage.getImageUrl())) {
                    this.images.add(googleImage);
                }
                this.inMetaDiv = false;
            }
        }

        @Override
        public final void characters(char[] ch, int start, int length) {
            Intrinsics.checkParameterIsNotNull(ch, "ch");
            // Text for one element can arrive in several calls, so chunks are appended rather than
            // assigned.
            if (this.inMetaDiv) {
                this.metaText.append(ch, start, length);
            }
        }

        @Override
        public final void ignorableWhitespace(char[] ch, int start, int length) {
            Intrinsics.checkParameterIsNotNull(ch, "ch");
        }

        @Override
        public final void processingInstruction(String target, String data) {
            Intrinsics.checkParameterIsNotNull(target, "target");
            Intrinsics.checkParameterIsNotNull(data, "data");
        }

        @Override
        public final void skippedEntity(String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
        }
    }
}
