/*
 * Hosts a single fragment chosen by an int extra, where only type 0 (EmptyFragment) is accepted,
 * in the window's android.R.id.content view. start always sends type 0, and onCreate builds the
 * fragment only on first creation. The Up button finishes the activity, while back first gives the
 * fragment a chance through BackPressHandler.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.j;
import android.support.v4.b.t;
import android.view.MenuItem;

import app.ui.BackPressHandler;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.EmptyFragment;

/**
 * 何もないActivityクラス
 */
public class EmptyActivity extends android.support.v7.a.d_2 {

    private static final String TAG = ToolbarActivity.class.getSimpleName();

    /**
     * 表示
     *
     * @param context コンテキスト
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmptyActivity.class);
        // The type is fixed at 0, the only value onCreate accepts; any other value reaching
        // onCreate throws.
        int type = 0;
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when savedInstanceState is non-null, so a rotation does not add a second
        // fragment on top of the one the framework restores.
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra("extra_type", 0);
            j fragment;
            switch (type) {
                case 0:
                    fragment = EmptyFragment.newInstance();
                    break;
                default:
                    // An unknown type fails fast instead of showing an empty window.
                    throw new IllegalStateException(type + " is invalid type");
            }
            t transaction = c().a();
            transaction.a(android.R.id.content, fragment);
            transaction.c();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new StringBuilder("onOptionsItemSelected itemId=").append(item.getItemId());
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up only closes this activity; there is no parent screen to rebuild.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // If the fragment returned for android.R.id.content implements BackPressHandler and
        // reports true, the press is consumed; otherwise the default back behaviour runs.
        j fragment = c().a(android.R.id.content);
        if (fragment instanceof BackPressHandler) {
            if (((BackPressHandler) fragment).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
