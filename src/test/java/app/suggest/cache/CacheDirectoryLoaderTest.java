/*
 * Checks that CacheDirectoryLoader lists the sub-folders of a folder, creating the folder when it
 * is absent, and reports a FolderError when storage permission is missing. scanCache publishes a
 * CacheSnapshot into resultState, sends failures out on resultStream, and leaves loadingState
 * false once it is done. The loader's StoragePermissionChecker wraps the Robolectric application,
 * so whether READ_MEDIA_IMAGES was granted before the scan decides which of these outcomes
 * happens.
 */
package app.suggest.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import app.network.error.FolderError;
import app.search.StoragePermissionChecker;
import io.reactivex.rxjava3.observers.TestObserver;

/** The download-folder browser lists the sub-folders of a folder, making the folder if it is missing. */
@RunWith(RobolectricTestRunner.class)
// The manifest's App is not in the build yet.
@Config(application = Application.class)
public class CacheDirectoryLoaderTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * The folder's path and a permission checker over the test application are the only inputs
     * given; the two middle arguments stay null in both tests.
     */
    private CacheDirectoryLoader loader(File folder) {
        Application app = RuntimeEnvironment.getApplication();
        return new CacheDirectoryLoader(new StoragePermissionChecker(app), null, null, folder.getPath());
    }

    @Test
    public void listsTheSubFoldersAndCreatesAMissingFolder() throws Exception {
        // The grant must come before the first scan, because the checker consults the shadow
        // application's permissions when the scan runs.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File folder = new File(temp.getRoot(), "Download");
        CacheDirectoryLoader loader = loader(folder);
        // Before any scan the snapshot carries the Initial status.
        assertSame(Initial.INSTANCE, ((CacheSnapshot) loader.resultState.getValue()).status);

        // The folder does not exist yet, so this scan has to create it; the resulting snapshot
        // reports the folder's parent path (here the temporary root) and an empty child list.
        loader.scanCache(false);
        assertTrue(folder.isDirectory());
        assertEquals(new CacheSnapshot(Loaded.INSTANCE, temp.getRoot().getPath(), Arrays.asList()), loader.resultState.getValue());

        new File(folder, "cats").mkdir();
        new File(folder, "dogs").mkdir();
        // a.jpg is a plain file and must be left out, so only the two directories are expected;
        // they are compared as sets because the listing order is not asserted.
        new File(folder, "a.jpg").createNewFile();
        loader.scanCache(false);
        CacheSnapshot snapshot = (CacheSnapshot) loader.resultState.getValue();
        assertEquals(new HashSet<>(Arrays.asList(new File(folder, "cats").getPath(), new File(folder, "dogs").getPath())),
                new HashSet<>(snapshot.childPaths));
        assertEquals(Boolean.FALSE, loader.loadingState.getValue());
    }

    @Test
    public void withoutStoragePermissionTheScanFails() {
        CacheDirectoryLoader loader = loader(temp.getRoot());
        TestObserver<Object> errors = new TestObserver<>();
        // Subscribed before the scan so that the error the scan sends is recorded.
        loader.resultStream.subscribe(errors);
        loader.scanCache(false);
        assertTrue(errors.values().get(0) instanceof FolderError);
        // On failure the snapshot's childPaths stays null rather than becoming an empty list.
        assertNull(((CacheSnapshot) loader.resultState.getValue()).childPaths);
    }
}
