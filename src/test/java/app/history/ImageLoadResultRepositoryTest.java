/*
 * Writes pages with ImageLoadResultSaver and reads them with ImageLoadResultFetcher, both on a
 * single worker thread, then compares what comes back, wrapped in CropFlags, with the pages
 * written. The images cover each source and result kind and both present and null sizes, titles
 * and page addresses, so every field must survive storage. Mode 1 replaces a cached page and mode
 * 0 appends to it. An unknown or cleared id reads as CropFlags.EMPTY.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imagesearch.Dimensions;
import app.imagesearch.FileResult;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.Thumbnail;
import app.imagesearch.UriResult;
import app.imagesearch.UriSource;
import app.imagesearch.UrlResult;
import app.imagesearch.UrlSource;
import app.options.CropFlags;
import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** A page of results is cached under an id and read back as it was, so recreation restores it. */
@RunWith(RobolectricTestRunner.class)
// The manifest's App is not in the build yet.
@Config(application = Application.class)
public class ImageLoadResultRepositoryTest {
    private final ImageLoadResultRepository repository = new ImageLoadResultRepository(RuntimeEnvironment.getApplication());
    /**
     * A single-thread executor keeps database calls off the test thread and runs saves and reads
     * in the order they are submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void close() {
        io.shutdown();
        ((ImageLoadResultRoomDatabase) repository.database.getValue()).close();
    }

    /** Database work runs off the main thread, as the app runs it. */
    private <T> T off(Callable<T> work) throws Exception {
        // get blocks until the work ends and rethrows any failure wrapped in ExecutionException,
        // so a failing save or read fails the test.
        return io.submit(work).get();
    }

    private Object read(String cacheId) throws Exception {
        return off(() -> new ImageLoadResultFetcher(repository, cacheId, 0).call());
    }

    private void save(String cacheId, ImageLoadResult page, int mode) throws Exception {
        off(() -> {
            new ImageLoadResultSaver(repository, cacheId, page, mode).run();
            return null;
        });
    }

    /**
     * Even n gives a 640x480 size and an id result with a query; odd n leaves both null, so
     * image(0) and image(1) cover present and absent fields.
     */
    private static Image image(int n) {
        return new Image(new UrlSource("https://img.test/" + n + ".jpg"), n % 2 == 0 ? new Dimensions(640, 480) : null,
                new Thumbnail(new UriSource(Uri.parse("content://thumbs/" + n)), new Dimensions(64, 48)),
                new ImageIdResult("id" + n, "rel" + n, n % 2 == 0 ? "query" : null), "title " + n, "https://page.test/" + n);
    }

    @Test
    public void aWrittenPageIsReadBackEqualAndMorePagesAppend() throws Exception {
        // Next key "2", with file, URL and URI images alongside the generated ones, so one page
        // holds every source type.
        ImageLoadResult first = new ImageLoadResult("2", Arrays.asList(image(0), image(1),
                new Image(new FileSource(new File("/sdcard/a.jpg")), null, new Thumbnail(new FileSource(new File("/sdcard/a.jpg")), null),
                        new FileResult(new File("/sdcard/a.jpg")), null, null),
                new Image(new UrlSource("https://img.test/u.jpg"), null, new Thumbnail(new UrlSource("https://img.test/t.jpg"), null),
                        new UrlResult("https://img.test/u.jpg", null), "u", null),
                new Image(new UriSource(Uri.parse("content://x/1")), null, new Thumbnail(new UriSource(Uri.parse("content://x/1")), null),
                        new UriResult(Uri.parse("content://x/1")), null, null)));
        save("cache-1", first, 1);
        assertEquals(new CropFlags(first), read("cache-1"));

        // Mode 0 with a null next key appends images 5 and 6 after the first page's five. The
        // expected page also has a null key, so the stored key follows the last save.
        save("cache-1", new ImageLoadResult(null, Arrays.asList(image(5), image(6))), 0);
        List<Object> all = new ArrayList<>(first.images);
        all.add(image(5));
        all.add(image(6));
        assertEquals(new CropFlags(new ImageLoadResult(null, all)), read("cache-1"));
    }

    @Test
    public void replacingOrClearingDropsTheOldPage() throws Exception {
        save("cache-1", new ImageLoadResult("2", Arrays.asList(image(0), image(1))), 1);
        // A second mode 1 save under the same id leaves only its own page and key.
        save("cache-1", new ImageLoadResult("3", Arrays.asList(image(2))), 1);
        assertEquals(new CropFlags(new ImageLoadResult("3", Arrays.asList(image(2)))), read("cache-1"));
        // assertSame: a miss returns the shared EMPTY instance, not an equal copy.
        assertSame(CropFlags.EMPTY, read("unknown"));

        // Clearing runs as a coroutine rather than on the worker, and removes every cached id.
        BuildersKt.runBlocking(Dispatchers.getIO(), new ClearCacheContinuation(repository, null));
        assertSame(CropFlags.EMPTY, read("cache-1"));
    }
}
