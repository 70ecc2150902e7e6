/*
 * Activity with a toolbar that shows one fragment built by a ContentFactory passed in its intent.
 * Launcher.start puts the factory in the intent and hands the launch to ActivityResultHelper
 * through the caller's fragment manager, with request code 0. onCreate reads the factory only on a
 * fresh start and places its fragment in R.id.content. The home item closes the activity.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity;

import android.a.e_2;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.k;
import android.support.v4.b.o;
import android.view.MenuItem;

import b.d.b.h;

import java.io.Serializable;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.databinding.ActivityToolbarBinding;
import jp.dalvolix.usagigoya.imagesearchviewer.view.fragment.ActivityResultHelper;
import jp.dalvolix.usagigoya.imagesearchviewer.view.fragment.ContentFactory;

public final class ToolbarActivity extends android.support.v7.app.c_2 {
    public static final class Launcher {
        /**
         * The activity must implement OnStartActivityResultListener, or this throws
         * IllegalArgumentException. The factory is cast to Serializable, so a factory that is not
         * Serializable fails with ClassCastException.
         */
        public static void start(k activity, ContentFactory factory) {
            h.b(activity, "activity");
            h.b(factory, "factory");

            Intent intent = new Intent(activity, ToolbarActivity.class)
                    .putExtra(getExtraKey(), (Serializable) factory);
            h.b(activity, "activity");
            h.b(intent, "intent");
            if (!(activity instanceof ActivityResultHelper.OnStartActivityResultListener)) {
                throw new IllegalArgumentException("activity should implement OnStartActivityResultListener");
            }
            o fragmentManager = activity.c();
            h.a(fragmentManager, "fragmentManager");
            ActivityResultHelper.companion.start(fragmentManager, ActivityResultHelper.StartType.ACTIVITY, intent, 0);
        }

        private Launcher() {
        }
    }

    public static final Launcher companion;

    private static String extraKey = "extra_content_factory";

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        g.a.a_2.a("onCreate");
        super.onCreate(savedInstanceState);

        ActivityToolbarBinding binding = (ActivityToolbarBinding) e_2.a((Activity) this, R.layout.activity_toolbar);

        // The toolbar must be installed before d() is read, or it returns null and the a(true)
        // call on the action bar is skipped.
        a(binding.toolbar);
        android.support.v7.app.a_2 actionBar = d();

        if (actionBar != null) {
            actionBar.a(true);
        }

        // When state is being restored, the fragment is not added again, so recreation does not
        // stack a second copy.
        if (savedInstanceState == null) {
            ContentFactory factory = (ContentFactory) getIntent().getSerializableExtra(extraKey);
            // Without a factory there is nothing to show, so the activity closes at once.
            if (factory == null) {
                finish();
            } else {
                c().a()
                        .a(R.id.content, factory.createFragment())
                        .d();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        h.b(item, "item");
        g.a.a_2.a("onOptionsItemSelected itemId=" + item.getItemId());
        switch (item.getItemId()) {
            // The home item finishes the activity instead of going up through the parent chain.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    static {
        companion = new Launcher();
        extraKey = "extra_content_factory";
    }

    /**
     * Launcher writes the extra under this key and onCreate reads it, so both sides always agree
     * on the name.
     */
    public static final String getExtraKey() {
        return extraKey;
    }
}
