/*
 * Round-trips each Parcelable the app passes between screens through a Bundle written to and read
 * back from a Parcel, and checks the result equals the original. Singletons are checked with
 * assertSame, so their CREATOR must hand back the shared instance rather than a new object.
 * ActivityResult is compared field by field, since Intent does not override equals.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.destination.DirectoryList;
import app.destination.EmptyDestination;
import app.destination.Logo;
import app.dialog.EmptyResult;
import app.dialog.ParentFragmentRequest;
import app.gallery.ExistPage;
import app.imagesearch.Dimensions;
import app.imagesearch.EmptySearch;
import app.imagesearch.Image;
import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;
import app.imagesearch.Queried;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchParam;
import app.imagesearch.SearchQuery;
import app.imagesearch.Thumbnail;
import app.imagesearch.UriSource;
import app.imagesearch.UrlSource;
import app.viewer.ActivityResult;
import app.viewer.ConsentSuccess;
import consent.CropMode;

/** What one screen puts in a Bundle comes back equal on the other side of a parcel. */
@RunWith(RobolectricTestRunner.class)
// The manifest's App is not in the build yet.
@Config(application = Application.class)
public class ParcelableCreatorTest {

    /**
     * Writing the whole Bundle and reading it back with readBundle sends the value through real
     * parcel bytes; a get on the same Bundle would only return the stored object.
     * setDataPosition(0) rewinds so reading starts where writing began, and the test's class
     * loader lets the Bundle find the app classes' CREATORs.
     */
    private static Parcelable throughBundle(Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("value", value);
        Parcel parcel = Parcel.obtain();
        try {
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(ParcelableCreatorTest.class.getClassLoader());
            return read.getParcelable("value");
        } finally {
            // The finally returns the parcel to its pool even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void destinationsAndScreenResultsComeBackEqual() {
        assertEquals(new DirectoryList("/sdcard/Pictures"), throughBundle(new DirectoryList("/sdcard/Pictures")));
        assertEquals(new Logo(48), throughBundle(new Logo(48)));
        assertSame(EmptyDestination.INSTANCE, throughBundle(EmptyDestination.INSTANCE));
        assertEquals(new ParentFragmentRequest(7), throughBundle(new ParentFragmentRequest(7)));
        assertSame(EmptyResult.instance, throughBundle(EmptyResult.instance));
        assertEquals(new ExistPage(4), throughBundle(new ExistPage(4)));
    }

    @Test
    public void imageWithNestedSourcesComesBackEqual() {
        // The thumbnail's size and the id result's third argument are null, so the round trip must
        // carry nulls; the read thumbnail's size has to stay null.
        Image image = new Image(new UrlSource("https://example.test/a.jpg"), new Dimensions(640, 480),
                new Thumbnail(new UriSource(Uri.parse("content://thumbs/1")), null),
                new ImageIdResult("id1", "rel1", null), "title", "https://example.test/page");
        Image read = (Image) throughBundle(image);
        assertEquals(image, read);
        assertNull(read.thumbnail.size);
    }

    @Test
    public void searchStateComesBackEqual() {
        // values()[n] picks constants by position, so the test relies only on each enum having
        // enough constants, not on their names.
        SearchFilter filter = new SearchFilter(ImageSize.LARGE, ImageAspect.values()[1], ImageColor.values()[2],
                ImageType.values()[1], ImageFileType.values()[1], ImageTime.values()[1], true);
        assertEquals(new SearchParam(filter, new File("/tmp/d")), throughBundle(new SearchParam(filter, new File("/tmp/d"))));
        assertEquals(new SearchQuery(new Queried("cats")), throughBundle(new SearchQuery(new Queried("cats"))));
        assertSame(EmptySearch.EMPTY, throughBundle(EmptySearch.EMPTY));
        ActivityResult result = (ActivityResult) throughBundle(new ActivityResult(new Intent("pick"), 3));
        assertEquals(3, result.resultCode);
        assertEquals("pick", result.data.getAction());
        // values()[0] is the first CropMode constant, whatever it is named.
        assertEquals(new ConsentSuccess(CropMode.values()[0]), throughBundle(new ConsentSuccess(CropMode.values()[0])));
    }
}
