/*
 * Static helpers that either start activities through Intents or attach headless fragments that do
 * the work once added. Each fragment helper builds its fragment and puts the inputs into an
 * arguments Bundle under fixed keys. It then adds the fragment with a null tag in its own
 * committed transaction. That transaction runs asynchronously, so the work starts only when the
 * manager executes it. Two methods only forward to others under a second name.
 */
package helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.imagesearch.SearchBase;
import app.imagesearch.SettingsPage;
import app.viewer.ConsentFragment;
import app.viewer.IntentResultFragment;
import app.viewer.PermissionRequestFragment;
import app.viewer.ResultTarget;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

/**
 * The activities' shared starters: the main screen with its first content, the consent flow, and
 * an activity whose result goes back to the given target.
 */
public final class CompanionHelper {
    private CompanionHelper() {
    }

    public static void start(Activity activity, SearchBase mainContentData) {
        // putExtra accepts the SearchBase only as a Parcelable or Serializable extra, so
        // SearchBase must be one of those.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("extra_initial_main_content_data", mainContentData));
    }

    /** start under the name the share receiver calls. */
    public static void deliverResult(Activity activity, SearchBase mainContentData) {
        start(activity, mainContentData);
    }

    /** The settings host opened at page. */
    public static Intent createIntent(Activity activity, SettingsPage page) {
        return SimpleActivity.createIntent(activity, page);
    }

    public static void showConsent(FragmentManager fragmentManager) {
        // With no tag, repeated calls add separate ConsentFragment instances.
        fragmentManager.beginTransaction().add(new ConsentFragment(), null).commit();
    }

    /**
     * Asks for permission through a PermissionRequestFragment; its parent fragment gets the result
     * under request code 0, with data.
     */
    public static void requestPermission(FragmentManager fragmentManager, String permission, Bundle data) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_permission", permission);
        // The request code is fixed at 0 for every call; data is the only per-call payload.
        arguments.putInt("arg_request_code", 0);
        arguments.putBundle("arg_data", data);
        fragment.setArguments(arguments);
        // commit() throws IllegalStateException once the manager's state is saved, so these
        // helpers must be called before the host is stopped.
        fragmentManager.beginTransaction().add(fragment, null).commit();
    }

    /** launchIntent under the name the search-by-image screen's pickers call. */
    public static void launch(FragmentManager fragmentManager, ResultTarget target, Intent intent) {
        launchIntent(fragmentManager, target, intent);
    }

    public static void launchIntent(FragmentManager fragmentManager, ResultTarget target, Intent intent) {
        IntentResultFragment fragment = new IntentResultFragment();
        Bundle arguments = new Bundle();
        // The target is stored as a Parcelable among the arguments, so the result destination
        // survives the fragment's re-creation.
        arguments.putParcelable("arg_listener_type", target);
        arguments.putParcelable("arg_intent", intent);
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction().add(fragment, null).commit();
    }
}
