/*
 * Runs the keyword search and the suggestion client against a MockWebServer, whose address is set
 * in the app.server system property before each test and cleared after. search builds a
 * DualModeSearchSource for the query cat at page key 0 and blocks on its single result: a
 * SuccessResult with the page, or a FailureResult with the alert to show. Each test queues its
 * responses first, then checks the parsed result and the request the server recorded: path, query,
 * page index, filters and safe search.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.alert.ImagesLoadFailure;
import app.imagesearch.Image;
import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchParam;
import app.imagesearch.UrlSource;
import app.imagesearch2.DualModeSearchSource;
import app.imagesearch2.FailureResult;
import app.imagesearch2.SearchResult;
import app.imagesearch2.SuccessResult;
import app.network.error.UrlException;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The keyword search and the suggestions, as the image list and the search box run them, against
 * a server on this machine that the "app.server" setting points the clients at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchClientsTest {

    /**
     * Two metadata divs shaped like the parser tests' input; the second has no size, title or page
     * address.
     */
    private static final String PAGE = "<html><body>"
            + "<div class=\"rg_meta notranslate\">{\"id\":\"a1\",\"rid\":\"r1\",\"ou\":\"https://img.test/1.jpg\","
            + "\"ow\":640,\"oh\":480,\"tu\":\"https://thumb.test/1\",\"tw\":64,\"th\":48,\"pt\":\"One\",\"ru\":\"https://page.test/1\"}</div>"
            + "<div class=\"rg_meta\">{\"id\":\"a2\",\"rid\":\"r2\",\"ou\":\"https://img.test/2.jpg\",\"tu\":\"https://thumb.test/2\"}</div>"
            + "</body></html>";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheClientsAtTheServer() throws Exception {
        server.start();
        // url("/") gives the server's base address, including the port it started on.
        System.setProperty("app.server", server.url("/").toString());
    }

    @After
    public void stopTheServer() throws Exception {
        // Cleared before shutdown, so the stopped server's address does not carry into later
        // tests.
        System.clearProperty("app.server");
        server.shutdown();
    }

    private SearchResult search(SearchFilter filter) {
        DualModeSearchSource source = new DualModeSearchSource(new ImageSearchRepository(new OkHttpClient()), "cat");
        // blockingGet waits for the single emission; failures arrive here as a FailureResult
        // value, not as a thrown error.
        return (SearchResult) source.createSource("0", new SearchParam(filter, new File("/sdcard/Download"))).blockingGet();
    }

    @Test
    public void aResultPageBecomesTheImagesAndTheNextPageKey() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        SearchFilter redSafe = new SearchFilter(ImageSize.ANY, ImageAspect.ANY, ImageColor.RED, ImageType.ANY, ImageFileType.ANY, ImageTime.ANY, true);

        ImageLoadResult page = ((SuccessResult) search(redSafe)).imageLoadResult;

        // A non-empty page 0 gives the next key 1.
        assertEquals("1", page.nextPageKey);
        List<Image> images = page.images;
        assertEquals(2, images.size());
        assertEquals("https://img.test/1.jpg", ((UrlSource) images.get(0).imageObject).url);
        assertEquals(640, images.get(0).size.width);
        assertEquals("One", images.get(0).title);
        // The filters and the safe search setting become the request's parameters.
        RecordedRequest request = server.takeRequest();
        assertEquals("/search", request.getRequestUrl().encodedPath());
        assertEquals("cat", request.getRequestUrl().queryParameter("q"));
        assertEquals("0", request.getRequestUrl().queryParameter("ijn"));
        // Only non-ANY filters go into tbs: color RED becomes the ic and isc pair, and safe search
        // on sends safe=active.
        assertEquals("ic:specific,isc:red", request.getRequestUrl().queryParameter("tbs"));
        assertEquals("active", request.getRequestUrl().queryParameter("safe"));
    }

    @Test
    public void anEmptyPageHasNoNextPageAndAnyFilterSendsNone() throws Exception {
        server.enqueue(new MockResponse().setBody("<html><body></body></html>"));

        ImageLoadResult page = ((SuccessResult) search(new SearchFilter(ImageSize.ANY, ImageAspect.ANY, ImageColor.ANY,
                ImageType.ANY, ImageFileType.ANY, ImageTime.ANY, false))).imageLoadResult;

        // An empty page has no next key and no images.
        assertEquals(null, page.nextPageKey);
        assertTrue(page.images.isEmpty());
        RecordedRequest request = server.takeRequest();
        // With every filter ANY and safe search off, tbs and safe are left out rather than sent
        // empty.
        assertEquals(null, request.getRequestUrl().queryParameter("tbs"));
        assertEquals(null, request.getRequestUrl().queryParameter("safe"));
    }

    @Test
    public void failingAndUnparsableResponsesBecomeTheFailuresTheListShows() throws Exception {
        SearchFilter any = new SearchFilter(ImageSize.ANY, ImageAspect.ANY, ImageColor.ANY, ImageType.ANY, ImageFileType.ANY, ImageTime.ANY, false);
        server.enqueue(new MockResponse().setResponseCode(503));
        // Status 503 gives the server-error alert, while 404 below gives the general load error.
        assertSame(ImagesLoadFailure.loadImagesServerError, ((FailureResult) search(any)).error);

        server.enqueue(new MockResponse().setResponseCode(404));
        assertSame(ImagesLoadFailure.loadImagesError, ((FailureResult) search(any)).error);

        // Metadata without the image address cannot be read.
        server.enqueue(new MockResponse().setBody("<div class=\"rg_meta\">{\"id\":\"a1\",\"rid\":\"r1\"}</div>"));
        // A parse failure takes the same general alert as the 404.
        assertSame(ImagesLoadFailure.loadImagesError, ((FailureResult) search(any)).error);

        server.shutdown();
        // With the server stopped the request cannot connect, which gives loadImageError, the
        // alert a CONNECTION failure maps to.
        assertSame(ImagesLoadFailure.loadImageError, ((FailureResult) search(any)).error);
    }

    @Test
    public void suggestionResponsesBecomeTheList() throws Exception {
        // The reply is an array of the query followed by the suggestion list; only the list is
        // returned.
        server.enqueue(new MockResponse().setBody("[\"cat\",[\"cat food\",\"cats\"]]"));
        SuggestionClient client = new SuggestionClient(new OkHttpClient());

        // UNWRAP_RESULT turns the API wrapper into the list, or throws the wrapped error.
        Object suggestions = client.api.suggest("cat", "en").map(ResultMapper.UNWRAP_RESULT).blockingGet();

        assertEquals(Arrays.asList("cat food", "cats"), suggestions);
        RecordedRequest request = server.takeRequest();
        assertEquals("/complete/search", request.getRequestUrl().encodedPath());
        assertEquals("cat", request.getRequestUrl().queryParameter("q"));

        // A reply without the list is an error for the search box to report.
        server.enqueue(new MockResponse().setBody("[\"cat\"]"));
        try {
            // A one-element array lacks the list, so the call fails; blockingGet rethrows it as a
            // RuntimeException whose cause must be the UrlException.
            client.api.suggest("cat", "en").map(ResultMapper.UNWRAP_RESULT).blockingGet();
            throw new AssertionError("no error");
        } catch (RuntimeException expected) {
            // The failure names the address asked.
            UrlException error = (UrlException) expected.getCause();
            assertTrue(error.getMessage().contains("/complete/search"));
        }
    }
}
