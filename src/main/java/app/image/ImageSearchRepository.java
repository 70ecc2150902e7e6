/*
 * Fetches image-search result pages and parses their HTML. The constructor builds a Retrofit proxy
 * of ImageSearchApi whose converter factory (kind 0) carries this repository, and it creates the
 * throttler. fetchImages turns a SearchCondition into the comma-joined tbs filter string, waits
 * for the throttler, issues the request and maps the response with ImageSearchMapper.
 * fetchRelatedImages rebuilds a SearchCondition from a SearchFilter and delegates to fetchImages.
 * parseImageResults runs TagSoup over a response body and returns the images that
 * SearchResultHandler collected.
 */
package app.image;

import app.imagesearch.SearchFilter;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.ccil.cowan.tagsoup.Parser;
import retrofit2.Retrofit;

public final class ImageSearchRepository {
    /**
     * Gates every search: its throttle step has to complete before the request is subscribed.
     */
    public final RequestThrottler helper;
    /**
     * Retrofit proxy created in the constructor; every search goes through it.
     */
    public final ImageSearchApi api;

    public ImageSearchRepository(OkHttpClient httpClient) {
        kb1.h("httpClient", httpClient);

        Retrofit.Builder builder = new Retrofit.Builder();
        // The app.server system property overrides the default base URL; Retrofit rejects a base
        // URL that does not end in a slash, and the relative path "search" resolves against it.
        builder.baseUrl(System.getProperty("app.server", "https://www.google.com/"));
        builder.client(httpClient);
        // Kind 0 makes the factory return the image-search converter bound to this repository, and
        // because it never returns null it handles every response body of this API.
        ResponseAdapterFactory
                responseAdapterFactory = new ResponseAdapterFactory(0, this);
        builder.addConverterFactory(responseAdapterFactory);
        // Needed so the interface's Single<Result> return type can be adapted; Retrofit rejects a
        // method whose return type no registered adapter handles.
        builder.addCallAdapterFactory(new CallAdapterFactory(0));
        Object obj = builder.build().create(ImageSearchApi.class);
        kb1.g("create(...)", obj);
        this.api = (ImageSearchApi) obj;
        this.helper = new RequestThrottler();
    }

    /**
     * Reads the body as characters and returns the list the handler filled during the parse; a
     * parse or read error is thrown to the caller.
     */
    public static final ArrayList parseImageResults(ImageSearchRepository imageSearchRepository, ResponseBody responseBody) throws SAXException, IOException {
        Reader reader = responseBody.charStream();
        ArrayList list;
        try {
            // TagSoup accepts malformed HTML and reports it as SAX events, which drive the
            // handler's callbacks.
            Parser parser = new Parser();
            SearchResultHandler handler = new SearchResultHandler();
            parser.setContentHandler(handler);
            parser.parse(new InputSource(reader));
            list = handler.images;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable error2) {
                ur0.e(reader, error);
                throw error2;
            }
        }
        ur0.e(reader, null);
        return list;
    }

    /**
     * Builds the request parameters from the condition and returns a Single that throttles,
     * fetches and maps one page.
     */
    public final Single fetchImages(String pageKey, String query, SearchCondition searchCondition, boolean safeSearch, String language) {
        // A numeric key such as "3" gives page 3; any key that is not a number starts at page 0.
        Integer parsedPage = StringsKt.toIntOrNull(pageKey);
        int page = parsedPage != null ? parsedPage : 0;

        // The related id, when present, becomes the first entry of the tbs list.
        String relatedId = searchCondition.relatedId;
        String imageSize = null;
        // Each filter enum's ordinal selects its fragment: ordinal 0 leaves it null so the filter
        // is omitted, and an ordinal beyond the last case throws.
        switch (searchCondition.size.ordinal()) {
            case 0:
                break;
            case 1:
                imageSize = "";
                break;
            case 2:
                imageSize = "";
                break;
            case 3:
                imageSize = "";
                break;
            case 4:
                imageSize = "";
                break;
            case 5:
                imageSize = "";
                break;
            case 6:
                imageSize = "";
                break;
            case 7:
                imageSize = "";
                break;
            case 8:
                imageSize = "";
                break;
            case 9:
                imageSize = "";
                break;
            case 10:
                imageSize = "";
                break;
            case 11:
                imageSize = "";
                break;
            case 12:
                imageSize = "";
                break;
            case 13:
                imageSize = "";
                break;
            case 14:
                imageSize = "";
                break;
            case 15:
                imageSize = "";
                break;
            case 16:
                imageSize = "";
                break;
            case 17:
                imageSize = "";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        String imageAspectRatio = null;
        switch (searchCondition.aspect.ordinal()) {
            case 0:
                break;
            case 1:
                imageAspectRatio = "";
                break;
            case 2:
                imageAspectRatio = "";
                break;
            case 3:
                imageAspectRatio = "";
                break;
            case 4:
                imageAspectRatio = "";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        String imageColor = null;
        // A specific colour such as ordinal 4, "ic:specific,isc:red", itself contains a comma, so
        // it becomes two entries once joined.
        switch (searchCondition.color.ordinal()) {
            case 0:
                break;
            case 1:
                imageColor = "ic:color";
                break;
            case 2:
                imageColor = "ic:gray";
                break;
            case 3:
                imageColor = "ic:trans";
                break;
            case 4:
                imageColor = "ic:specific,isc:red";
                break;
            case 5:
                imageColor = "ic:specific,isc:orange";
                break;
            case 6:
                imageColor = "ic:specific,isc:yellow";
                break;
            case 7:
                imageColor = "ic:specific,isc:green";
                break;
            case 8:
                imageColor = "ic:specific,isc:teal";
                break;
            case 9:
                imageColor = "ic:specific,isc:blue";
                break;
            case 10:
                imageColor = "ic:specific,isc:purple";
                break;
            case 11:
                imageColor = "ic:specific,isc:pink";
                break;
            case 12:
                imageColor = "ic:specific,isc:white";
                break;
            case 13:
                imageColor = "ic:specific,isc:gray";
                break;
            case 14:
                imageColor = "ic:specific,isc:black";
                break;
            case 15:
                imageColor = "ic:specific,isc:brown";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        String imageType = null;
        // Ordinals 2 to 5 map to the itp photo, clipart, lineart and animated fragments.
        switch (searchCondition.type.ordinal()) {
            case 0:
                break;
            case 1:
                imageType = "";
                break;
            case 2:
                imageType = "itp:photo";
                break;
            case 3:
                imageType = "itp:clipart";
                break;
            case 4:
                imageType = "itp:lineart";
                break;
            case 5:
                imageType = "itp:animated";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        String imageFileType = null;
        switch (searchCondition.file.ordinal()) {
            case 0:
                break;
            case 1:
                imageFileType = "";
                break;
            case 2:
                imageFileType = "";
                break;
            case 3:
                imageFileType = "";
                break;
            case 4:
                imageFileType = "";
                break;
            case 5:
                imageFileType = "";
                break;
            case 6:
                imageFileType = "";
                break;
            case 7:
                imageFileType = "";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        String imageTime = null;
        switch (searchCondition.time.ordinal()) {
            case 0:
                break;
            case 1:
                imageTime = "";
                break;
            case 2:
                imageTime = "";
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        // This fixed order (related id, size, aspect, colour, type, file, time) is the order in
        // which the fragments appear in tbs.
        String[] filterParts = new String[7];
        filterParts[0] = relatedId;
        filterParts[1] = imageSize;
        filterParts[2] = imageAspectRatio;
        filterParts[3] = imageColor;
        filterParts[4] = imageType;
        filterParts[5] = imageFileType;
        filterParts[6] = imageTime;

        // Null parts are dropped so that unset filters leave no empty slots between commas.
        ArrayList nonNullParts = new ArrayList();
        for (Object obj : (Iterable) sr0.Z(filterParts)) {
            if (obj != null) {
                nonNullParts.add(obj);
            }
        }
        String joinedString = TextUtils.join(",", nonNullParts);
        // With relatedId null, colour ordinal 2, type ordinal 2 and every other filter at 0, tbs
        // is "ic:gray,itp:photo"; with everything unset it is null, and Retrofit then leaves the
        // parameter out.
        String tbs = joinedString.length() > 0 ? joinedString : null;
        // Safe search sends "active"; otherwise null, so Retrofit omits the safe parameter.
        String safe = safeSearch ? "active" : null;
        ImageSearchApi imageSearchApi = this.api;
        // The throttle step must finish before the search Single is subscribed, and the steps
        // after observeOn run on the io scheduler; the mapper receives query and page so it can
        // compute the next key.
        return helper.throttle().observeOn(Schedulers.io()).andThen(imageSearchApi.searchImages(page, query, tbs, safe, language))
                .map(new ImageSearchMapper(this, query, page));
    }

    /**
     * Runs an ordinary search narrowed by relatedId, copying every field of the filter into a
     * SearchCondition.
     */
    public final Single fetchRelatedImages(String relatedId, String query, String pageKey, SearchFilter filter) {
        kb1.h("relatedId", relatedId);
        kb1.h("pageKey", pageKey);
        kb1.h("filter", filter);

        pa.a_2 logger = pa.b_2.a;
        filter.toString();
        Object[] arrayOfObjects = new Object[0];
        logger.getClass();
        pa.a_2.w(arrayOfObjects);

        // relatedId lands first in the tbs list; the filter's safeSearch flag and ur0.q() supply
        // the remaining arguments.
        return fetchImages(pageKey, query, new SearchCondition(relatedId, filter.size, filter.aspect, filter.color, filter.type, filter.file, filter.time), filter.safeSearch, ur0.q());
    }
}
