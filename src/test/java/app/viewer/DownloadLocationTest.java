package app.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.imagesearch.SettingsPage;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

/** The download location page lists folders, goes into one, makes a new one and saves the choice. */
@RunWith(RobolectricTestRunner.class)
public class DownloadLocationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browsingMakingAFolderAndSavingChoosesTheDownloadFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = folder.newFolder("Pictures");
        new File(root, "cats").mkdir();
        SharedPreferences settings = app.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.setting", 0);
        settings.edit().putString("download_directory", root.getPath()).commit();

        org.robolectric.android.controller.ActivityController<SimpleActivity> controller = Robolectric.buildActivity(SimpleActivity.class,
                SimpleActivity.createIntent(app, SettingsPage.DownloadLocation)).setup();
        SimpleActivity activity = controller.get();
        idle();
        // The page asks for the permission that the listing checks; the user allows it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        idle();
        DownloadLocationFragment page = (DownloadLocationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        DirectoryFragment list = (DirectoryFragment) page.getChildFragmentManager().findFragmentById(R.id.content);
        // The parent folder's row, then the sub-folder, shown without the empty text.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, ((android.view.View) list.binding.recyclerView.getParent()).getVisibility());
        assertEquals(android.view.View.GONE, ((android.view.View) list.binding.emptyText.getParent().getParent()).getVisibility());

        // A new folder is made in the one shown, and listed.
        page.binding.mFab.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Named with the keyboard's done key.
        ((EditText) dialog.findViewById(R.id.edit)).setText("dogs");
        ((EditText) dialog.findViewById(R.id.edit)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idle();
        assertTrue(new File(root, "dogs").isDirectory());
        assertEquals(3, list.adapter.getItemCount());

        // Tapping a sub-folder shows it; saving makes it the download folder and closes the page.
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        DirectoryFragment shown = (DirectoryFragment) page.getChildFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown != list);
        activity.findViewById(R.id.action_container).performClick();
        idle();
        assertEquals(new File(root, "cats").getPath(), settings.getString("download_directory", null));
        assertTrue(activity.isFinishing());

        // Once the page is gone, its model no longer follows the download folder setting.
        app.imagesearch.main.SettingsViewModel settingsModel = page.viewModel.service;
        controller.destroy();
        settings.edit().putString("download_directory", root.getPath()).commit();
        idle();
        assertEquals(new File(root, "cats").getPath(), settingsModel.pendingPath);
    }
}
