/*
 * Drives ReceiveActivity with ACTION_SEND intents and checks the MainActivity intent it starts
 * before finishing. receive builds and sets up the activity, polls until it finishes, then returns
 * the started intent, whose extra_initial_main_content_data holds the SearchQuery the main screen
 * opens on. The one test covers shared text, a real PNG file and a file that does not decode as an
 * image.
 */
package jp.dalvolix.usagigoya.imagesearchviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.imagesearch.Queried;
import app.imagesearch.RelatedImage;
import app.imagesearch.SearchQuery;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.ReceiveActivity;

/** What another app shares opens the main screen on a search: text as the query, an image to search by. */
@RunWith(RobolectricTestRunner.class)
public class ShareReceiveTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Intent receive(Intent share) throws InterruptedException {
        ReceiveActivity activity = Robolectric.buildActivity(ReceiveActivity.class, share).setup().get();
        // The image is copied off the main thread.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharedTextAndImagesStartASearch() throws Exception {
        // Leading and trailing spaces and an inner newline; the expected "red cats" shows the ends
        // are trimmed and the inner whitespace run becomes one space.
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  red\n cats ");
        SearchQuery query = receive(text).getParcelableExtra("extra_initial_main_content_data");
        assertEquals("red cats", ((Queried) query.initialData).query);

        File image = folder.newFile("shared.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // NATIVE graphics mode lets compress write real PNG bytes, so the shared file decodes
            // as an image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picture = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        SearchQuery byImage = receive(picture).getParcelableExtra("extra_initial_main_content_data");
        // The image arrives as a RelatedImage pointing at a copy, not the shared file: its path
        // must contain receive_activity and it must not be empty.
        File copy = new File(((RelatedImage) byImage.initialData).imageUri.getPath());
        assertTrue(copy.getPath().contains("receive_activity"));
        assertTrue(copy.length() > 0);

        // A shared file that is no image opens the plain search.
        File notImage = folder.newFile("shared.txt");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        // The type still claims image/png, so the fallback has to come from the content failing to
        // decode.
        Intent notAnImage = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(notImage));
        assertEquals(ReceiveActivity.DEFAULT_SEARCH, receive(notAnImage).getParcelableExtra("extra_initial_main_content_data"));
    }
}
