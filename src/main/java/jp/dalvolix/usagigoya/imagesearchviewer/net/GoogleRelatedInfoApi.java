/*
 * Finds a related image link through Google's search-by-image pages. A bitmap goes through
 * scaleBitmap to at most 256 pixels a side, then searchByBitmap writes it to a cache JPEG and
 * emits the file, and searchByFile uploads that file as multipart data. Retrofit's converter reads
 * every reply body with ImageUrlHandler, a SAX ContentHandler that keeps the href of the first
 * link inside one of two marked div blocks, so each Service call yields that link or an empty
 * string. One shared instance, built when the class loads, is returned by getInstance.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Single;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public final class GoogleRelatedInfoApi {
    /**
     * Retrofit implementation of Service built in the constructor; searchByFile calls it directly.
     */
    public final Service service;
    public final ApiThrottle apiThrottle;

    /**
     * The scaling runs when the Single is subscribed to, not when this method is called.
     */
    public static Single<Bitmap> scaleBitmap(Bitmap bitmap) {
        Single<Bitmap> scaledSingle = Single.just(bitmap).map(BitmapScaler.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(scaledSingle, "Single.just(image).map {…       it\n        }\n    }");
        return scaledSingle;
    }

    /**
     * Created during class initialization with the fixed Google base URL and a new ApiThrottle;
     * getInstance returns it.
     */
    private static final GoogleRelatedInfoApi instance = new GoogleRelatedInfoApi();
    public static final Companion Companion = new Companion((byte) 0);

    // Picks the first link found inside either of the two tracked div blocks
    private static final class ImageUrlHandler implements ContentHandler {
        /**
         * Number of div tags currently open inside the icon block, counting the block's own div;
         * the block ends when this gets back to zero.
         */
        private int iconDivDepth;
        /**
         * Stays null or empty until a link with a non-empty href is seen inside a block; after
         * that it is never replaced.
         */
        String imageUrl;
        /**
         * Same count as iconDivDepth, kept for the imagebox_bigimages block.
         */
        private int imageBoxDepth;
        private boolean inIconDiv;
        private boolean inImageBox;

        public ImageUrlHandler() {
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
            // The icon block needs an exact class string match, so a div with these classes in
            // another order or with extra classes is not recognized.
            if (Intrinsics.areEqual((Object) qName, (Object) "div") && Intrinsics.areEqual((Object) atts.getValue("class"), (Object) "_Icb _kk _wI")) {
                this.inIconDiv = true;
            }
            // The image box must match both the class g and the id imagebox_bigimages exactly.
            if (Intrinsics.areEqual((Object) qName, (Object) "div") && Intrinsics.areEqual((Object) atts.getValue("class"), (Object) "g") && Intrinsics.areEqual((Object) atts.getValue("id"), (Object) "imagebox_bigimages")) {
                this.inImageBox = true;
            }
            // Count nested divs so the block ends at its own closing tag
            if (this.inIconDiv && Intrinsics.areEqual((Object) qName, (Object) "div")) {
                // The opening div that was just flagged is counted here too, so for <div
                // A><div><a></a></div></div> the depth goes 1, 2, back to 1, then 0, where the
                // block ends.
                this.iconDivDepth++;
            }
            if (this.inImageBox && Intrinsics.areEqual((Object) qName, (Object) "div")) {
                this.imageBoxDepth++;
            }
            String str = this.imageUrl;
            // Only the first link with a non-empty href is kept; an <a> without href leaves
            // imageUrl null, so a later link can still fill it.
            if ((str == null || str.length() == 0) && (this.inIconDiv || this.inImageBox) && Intrinsics.areEqual((Object) qName, (Object) "a")) {
                this.imageUrl = atts.getValue("href");
            }
        }

        @Override
        public final void endElement(String uri, String localName, String qName) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Intrinsics.checkParameterIsNotNull(localName, "localName");
            Intrinsics.checkParameterIsNotNull(qName, "qName");
            // Closing tags are matched by name only, so the block ends at whichever closing div
            // brings the count back to zero.
            if (this.inIconDiv && Intrinsics.areEqual((Object) qName, (Object) "div")) {
                this.iconDivDepth--;
                if (this.iconDivDepth <= 0) {
                    this.inIconDiv = false;
                }
            }
            if (this.inImageBox && Intrinsics.areEqual((Object) qName, (Object) "div")) {
                this.imageBoxDepth--;
                if (this.imageBoxDepth <= 0) {
                    this.inImageBox = false;
                }
            }
        }

        @Override
        public final void characters(char[] ch, int start, int length) {
            Intrinsics.checkParameterIsNotNull(ch, "ch");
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Builds the Retrofit client on baseUrl with RxCallAdapterFactory; apiThrottle is kept in the
     * public field.
     */
    private GoogleRelatedInfoApi(String baseUrl, ApiThrottle apiThrottle) {
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        Intrinsics.checkParameterIsNotNull(apiThrottle, "apiThrottle");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        ConverterFactories factories = ConverterFactories.INSTANCE;
        // The factory returns the same String converter for any requested type, so the bodies of
        // both Service methods are parsed by parseSearchPage.
        Retrofit build = builder.a(ConverterFactories.create()).addConverterFactory(new Converter.Factory() {
            @Override
            public final Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                Intrinsics.checkParameterIsNotNull(annotations, "annotations");
                Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
                return new Converter<ResponseBody, String>() {
                    @Override
                    public final String convert(ResponseBody responseBody) throws IOException {
                        Intrinsics.checkExpressionValueIsNotNull(responseBody, "it");
                        return parseSearchPage(responseBody);
                    }
                };
            }
        }).addCallAdapterFactory(new RxCallAdapterFactory()).build();
        Object create = build.create(Service.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "Retrofit.Builder()\n     …eate(Service::class.java)");
        this.service = (Service) create;
        this.apiThrottle = apiThrottle;
    }

    private GoogleRelatedInfoApi() {
        this("https://www.google.com/", new ApiThrottle());
    }

    /**
     * Does no network work itself: on subscription, BitmapCacheWriter writes the bitmap to the
     * cache JPEG, and the Single emits that File for a later searchByFile call.
     */
    public static final Single searchByBitmap(GoogleRelatedInfoApi googleRelatedInfoApi, Bitmap bitmap) {
        Single fileSingle = Single.just(bitmap).flatMap(new BitmapCacheWriter(googleRelatedInfoApi));
        Intrinsics.checkExpressionValueIsNotNull(fileSingle, "Single.just(image).flatM…gle.just(imageFile)\n    }");
        return fileSingle;
    }

    public static final Single searchByFile(GoogleRelatedInfoApi googleRelatedInfoApi, File file) {
        // The file is sent as an image/jpeg part named encoded_image that carries the file's own
        // name and is posted to the upload endpoint. The Single yields the parsed link, or an
        // empty string when the page has none.
        RequestBody requestBody = RequestBody.create(MediaType.a("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("encoded_image", file.getName(), requestBody);
        Service service = googleRelatedInfoApi.service;
        Intrinsics.checkExpressionValueIsNotNull(body, "body");
        return service.searchByImage(body);
    }

    public static final String parseSearchPage(ResponseBody responseBody) throws IOException {
        return parseImageUrl(responseBody);
    }

    public static final GoogleRelatedInfoApi getInstance() {
        return instance;
    }

    /**
     * Returns whether Bitmap.compress succeeded; failing to open the file throws
     * FileNotFoundException, which is an IOException.
     */
    public static final boolean saveBitmapAsJpeg(Bitmap bitmap, File file) throws IOException {
        return compressBitmap(bitmap, file);
    }

    /**
     * Writes at JPEG quality 100, the highest, and closes the stream on every path.
     */
    private static boolean compressBitmap(Bitmap bitmap, File file) throws IOException {
        Closeable fileOutputStream = new FileOutputStream(file);
        boolean compressed;
        try {
            FileOutputStream stream = (FileOutputStream) fileOutputStream;
            compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            // A close failure is dropped so that the original exception from compress is the one
            // thrown.
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
            throw e;
        } catch (Throwable t) {
            fileOutputStream.close();
            throw t;
        }
        fileOutputStream.close();
        return compressed;
    }

    /**
     * Parses the body with ImageUrlHandler and returns the link it found, turning null into an
     * empty string so that callers never get null; the reader is closed on every path.
     */
    private static String parseImageUrl(ResponseBody responseBody) throws IOException {
        Closeable closeable = (Closeable) responseBody.charStream();
        String imageUrl;
        try {
            Reader reader = (Reader) closeable;
            Intrinsics.checkExpressionValueIsNotNull(reader, "it");
            c.a.a.f.a_2 parser = new c.a.a.f.a_2();
            ImageUrlHandler imageUrlHandler = new ImageUrlHandler();
            parser.setContentHandler(imageUrlHandler);
            parser.parse(new InputSource(reader));
            imageUrl = imageUrlHandler.imageUrl;
            if (imageUrl == null) {
                imageUrl = "";
            }
        } catch (Exception e) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
            // rethrow never returns; the throw statement only ends this path for the compiler, and
            // the caught exception leaves unchanged.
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
        return imageUrl;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Service {
        /**
         * Looks up an image given by its URL in the image_url query; hl selects the page language.
         */
        @Headers(value = {"User-Agent: Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.2; WOW64; Trident/6.0)"})
        @GET(value = "searchbyimage")
        Single<String> searchByImage(@Query(value = "image_url") String imageUrl, @Query(value = "hl") String language);

        /**
         * Uploads the image as one multipart part; no language parameter is sent.
         */
        @Headers(value = {"User-Agent: Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.2; WOW64; Trident/6.0)"})
        @Multipart
        @POST(value = "searchbyimage/upload")
        Single<String> searchByImage(@Part MultipartBody.Part part);
    }
}
