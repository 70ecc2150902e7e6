/*
 * Hosts one fragment under a toolbar with an Up button, picking MainFragment, SettingsFragment,
 * HistoryFragment or DebugFragment from the extra_type int. start launches any type, while
 * startForResult launches TYPE_MAIN from a fragment through ActivityLauncher. A hosted fragment
 * that implements OnLeaveListener is notified before the activity is left by Up or by back.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.j;
import android.support.v4.b.t;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.ActivityLauncher;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.DebugFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.HistoryFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.MainFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.SettingsFragment;

/**
 * ツールバーを表示するActivityクラス
 */
public class ToolbarActivity extends android.support.v7.a.d_2 {

    private static final String TAG = ToolbarActivity.class.getSimpleName();

    /**
     * Allowed values of the extra_type extra; onCreate throws for any other.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_SETTINGS = 1;
    public static final int TYPE_HISTORY = 2;
    public static final int TYPE_DEBUG = 3;

    /**
     * 離脱時のコールバック用インターフェイス
     */
    public interface OnLeaveListener {
        /**
         * 離脱時に呼ばれます。
         *
         * @param activity 離脱するActivity
         */
        void onLeave(Activity activity);
    }

    /**
     * 表示
     *
     * @param context コンテキスト
     * @param type    タイプ
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ToolbarActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    /**
     * 結果待ち表示
     *
     * @param fragment Fragment
     */
    public static void startForResult(j fragment) {
        Intent intent = new Intent(fragment.j(), ToolbarActivity.class);
        intent.putExtra("extra_type", TYPE_MAIN);
        // Request code 0 identifies this launch when the result comes back to the fragment.
        ActivityLauncher.startActivityForResult(fragment, intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        d().a(true);

        if (savedInstanceState == null) {
            // A missing extra falls back to TYPE_SETTINGS, so a launch without a type shows
            // settings.
            int type = getIntent().getIntExtra("extra_type", TYPE_SETTINGS);
            j fragment;
            switch (type) {
                case TYPE_MAIN:
                    fragment = MainFragment.newInstance();
                    break;
                case TYPE_SETTINGS:
                    fragment = SettingsFragment.newInstance();
                    break;
                case TYPE_HISTORY:
                    fragment = HistoryFragment.newInstance();
                    break;
                case TYPE_DEBUG:
                    fragment = DebugFragment.newInstance();
                    break;
                default:
                    // An unknown type throws instead of showing an empty screen.
                    throw new IllegalStateException(type + " is invalid type");
            }
            t transaction = c().a();
            transaction.a(R.id.content, fragment);
            transaction.c();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new StringBuilder("onOptionsItemSelected itemId=").append(item.getItemId());
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The fragment is notified before finish, while the activity is still running; Up
                // and back both give exactly one onLeave call.
                j fragment = c().a(R.id.content);
                if (fragment instanceof OnLeaveListener) {
                    ((OnLeaveListener) fragment).onLeave(this);
                }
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
        // The fragment cannot consume back here, unlike with BackPressHandler in the other
        // activities; it is only notified, then the default back behaviour runs.
        j fragment = c().a(R.id.content);
        if (fragment instanceof OnLeaveListener) {
            ((OnLeaveListener) fragment).onLeave(this);
        }
        super.onBackPressed();
    }
}
