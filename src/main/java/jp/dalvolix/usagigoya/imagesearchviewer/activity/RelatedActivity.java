/*
 * Shows a RelatedFragment for one Image and its ImageLoader, both passed as serializable extras,
 * inside a drawer layout with an optional banner ad. It has no screens of its own. A drawer tap is
 * recorded and, once the drawer closes, launches MainActivity with that Screen or launches a
 * ToolbarActivity. Up finishes the activity; back goes to the drawer, then to the fragment's
 * BackPressHandler, then to the default behaviour.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.j;
import android.support.v4.widget.g;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.e_2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import app.ui.BackPressHandler;
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.RelatedFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.loader.ImageLoader;
import jp.dalvolix.usagigoya.imagesearchviewer.model.Image;
import jp.dalvolix.usagigoya.imagesearchviewer.util.AdPolicy;
import jp.dalvolix.usagigoya.imagesearchviewer.util.BadgePreferences;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;

/**
 * 関連画像Activityクラス。
 */
public class RelatedActivity extends android.support.v7.a.d_2
        implements g.f, NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = RelatedActivity.class.getSimpleName();

    private g drawerLayout;

    private FrameLayout adContainer;
    private e_2 adView;

    /**
     * Drawer item tapped but not yet handled; 0 means none.
     */
    private int pendingItemId;

    /**
     * 表示
     *
     * @param context     コンテキスト
     * @param image       画像
     * @param imageLoader 画像ロード
     */
    public static void start(Context context, Image image, ImageLoader imageLoader) {
        Intent intent = new Intent(context, RelatedActivity.class);
        // Both extras are read back with getSerializableExtra and cast in onCreate, so Image and
        // ImageLoader must be Serializable.
        intent.putExtra("extra_image", image);
        intent.putExtra("extra_image_loader", imageLoader);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related);

        drawerLayout = (g) findViewById(R.id.drawer);
        drawerLayout.a();
        drawerLayout.a(this);

        // Kept local because no selection state is synced here, unlike in MainActivity.
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setOnNavigationItemSelectedListener(this);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // デバッグ設定
        if (BadgePreferences.getBoolean("key_debug_hide_ad")) {
            adContainer.setVisibility(View.GONE);
        }
        // adView stays null when ads are disabled, and every lifecycle method below checks for
        // that.
        if (AdPolicy.isAdEnabled()) {
            adView = new e_2(getApplicationContext());
            adView.setAdUnitId(getString(R.string.ad_unit_id_related));
            adView.setAdSize(com.google.android.gms.ads.d_2.a);
            adContainer.addView(adView);
            com.google.android.gms.ads.c_2.a_2 adRequestBuilder = new com.google.android.gms.ads.c_2.a_2();
            com.google.android.gms.ads.c_2 adRequest = adRequestBuilder.a();
            adView.a(adRequest);
        }

        // Runs only on first creation; after re-creation the fragment is restored together with
        // the activity.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Image image = (Image) intent.getSerializableExtra("extra_image");
            ImageLoader imageLoader = (ImageLoader) intent.getSerializableExtra("extra_image_loader");
            // If an extra is absent, null is passed on to RelatedFragment as-is.
            j fragment = RelatedFragment.newInstance(image, imageLoader);
            c().a()
                    .a(R.id.content, fragment)
                    .e();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.c();
            adContainer.removeView(adView);
            // Nulled after removal so later callbacks skip the destroyed ad.
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new StringBuilder("onOptionsItemSelected itemId=").append(item.getItemId());
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this activity and returns to whatever launched it, without changing
                // any screen.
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
        // Back is offered to the drawer first, then to the content fragment's BackPressHandler,
        // and only then to the default behaviour.
        if (drawerLayout.d()) {
            drawerLayout.c();
        } else {
            j fragment = c().a(R.id.content);
            if (fragment instanceof BackPressHandler) {
                if (((BackPressHandler) fragment).handleBackPressed()) {
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    public final void finishActionMode() {
        // NOP ActionModeを持たない
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        new StringBuilder("onDrawerClosed selectingItemId=").append(pendingItemId);
        // There is no same-item check as in MainActivity, since every item leads to another
        // activity; MainActivity.start clears the task, so this activity does not remain below the
        // new screen.
        switch (pendingItemId) {
            case R.id.nav_search:
            case R.id.nav_search_by_image:
            case R.id.nav_download:
            case R.id.nav_history:
                MainActivity.start(this, Screen.of(pendingItemId));
                break;
            case R.id.nav_settings:
                ToolbarActivity.start(this, ToolbarActivity.TYPE_SETTINGS);
                break;
            case R.id.nav_debugs:
                ToolbarActivity.start(this, ToolbarActivity.TYPE_DEBUG);
                break;
        }
        // Reset so that the next close acts only on a new tap.
        pendingItemId = 0;
    }

    @Override
    public final void a(int state) {
        // A drag clears any pending item, so swiping the drawer shut launches nothing.
        if (state == 1) {
            // スクロールによるナビゲーション操作の場合
            pendingItemId = 0;
        }
    }

    @Override
    public final void onItemSelected(int itemId) {
        // Launching is deferred to onDrawerClosed, after the drawer has finished closing.
        pendingItemId = itemId;
        drawerLayout.c();
    }
}
