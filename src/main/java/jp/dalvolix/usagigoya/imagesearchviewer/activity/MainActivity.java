/*
 * Top-level screen with a navigation drawer, an optional banner ad and one content fragment that
 * is swapped per Screen. A drawer tap only records pendingItemId and closes the drawer; the switch
 * itself happens in onDrawerClosed, which either replaces the content through showScreen or
 * launches ToolbarActivity. selectedItemId holds the current Screen and is saved across
 * re-creation. It drives back handling, where back returns to the search screen before leaving,
 * and syncNavigationSelection, which highlights the drawer item only while the fragment is at its
 * root state. Action mode callbacks lock the drawer while a mode is open.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.activity;

import android.app.Activity;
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
import jp.dalvolix.usagigoya.imagesearchviewer.fragment.NavigableFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.util.AdPolicy;
import jp.dalvolix.usagigoya.imagesearchviewer.util.BadgePreferences;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;

/**
 * メインのActivityクラス
 */
public class MainActivity extends android.support.v7.a.d_2
        implements g.f, MainNavigator, ActionModeListener, ScreenNavigator,
        NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Bundle key under which selectedItemId survives activity re-creation.
     */
    private static final String KEY_SELECTED_ITEM_ID = "state_selected_item_id";

    private g drawerLayout;
    private NavigationView navigationView;

    private FrameLayout adContainer;
    private e_2 adView;

    private android.support.v7.view.b_2 actionMode;

    /**
     * Navigation item id of the Screen shown now; it is compared with pendingItemId and with
     * R.id.nav_search.
     */
    private int selectedItemId;
    /**
     * Item tapped in the drawer but not yet acted on; 0 means nothing is pending, and it is
     * cleared after each drawer close and on a drag.
     */
    private int pendingItemId;

    /**
     * 表示
     *
     * @param activity Activity
     * @param screen   スクリーン
     */
    public static void start(Activity activity, Screen screen) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes this the only activity in a fresh task, so
        // callers such as ReceiveActivity or RelatedActivity are not left behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("extra_screen", screen);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.screen_fade_enter, R.anim.screen_fade_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = (g) findViewById(R.id.drawer);
        drawerLayout.a();
        drawerLayout.a(this);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setOnNavigationItemSelectedListener(this);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // デバッグ設定
        if (BadgePreferences.getBoolean("key_debug_hide_ad")) {
            adContainer.setVisibility(View.GONE);
        }
        // adView stays null when ads are disabled, which is why onResume, onPause and onDestroy
        // check it before use.
        if (AdPolicy.isAdEnabled()) {
            adView = new e_2(getApplicationContext());
            adView.setAdUnitId(getString(R.string.ad_unit_id_main));
            adView.setAdSize(com.google.android.gms.ads.d_2.a);
            adContainer.addView(adView);
            com.google.android.gms.ads.c_2.a_2 adRequestBuilder = new com.google.android.gms.ads.c_2.a_2();
            com.google.android.gms.ads.c_2 adRequest = adRequestBuilder.a();
            adView.a(adRequest);
        }

        if (savedInstanceState == null) {
            Screen screen = (Screen) getIntent().getSerializableExtra("extra_screen");
            // With no screen extra, for example on a plain launch, the search screen is shown.
            if (screen == null) {
                screen = Screen.of(R.id.nav_search);
            }
            showScreen(screen);
        } else {
            // On re-creation the fragment comes back from saved state, so only the selected id is
            // restored here; the drawer highlight is synced later in onRestoreInstanceState.
            selectedItemId = savedInstanceState.getInt(KEY_SELECTED_ITEM_ID);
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
            // Removing the view and nulling the field after its final call keeps a destroyed ad
            // from being touched by later lifecycle callbacks.
            adContainer.removeView(adView);
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        syncNavigationSelection();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_ITEM_ID, selectedItemId);
    }

    @Override
    public void onBackPressed() {
        // Back is offered in order to the drawer, then to the content fragment's BackPressHandler,
        // then to a return to the search screen; the activity is left only when search is already
        // selected.
        if (drawerLayout.d()) {
            drawerLayout.c();
        } else {
            j fragment = c().a(R.id.content);
            if (fragment instanceof BackPressHandler) {
                if (((BackPressHandler) fragment).handleBackPressed()) {
                    return;
                }
            }
            // Example: on the history screen, back shows search instead of closing, and a second
            // back on search leaves the activity.
            if (selectedItemId != R.id.nav_search) {
                showScreen(Screen.of(R.id.nav_search));
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new StringBuilder("onOptionsItemSelected itemId=").append(item.getItemId());
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                drawerLayout.b();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public final void a(android.support.v7.view.b_2 mode) {
        super.a(mode);
        actionMode = mode;
        // Lock mode 1 is the same value setDrawerLocked uses for true; the callback below restores
        // 0 when the mode ends.
        drawerLayout.setDrawerLockMode(1);
    }

    @Override
    public final void b(android.support.v7.view.b_2 mode) {
        super.b(mode);
        actionMode = null;
        drawerLayout.setDrawerLockMode(0);
    }

    @Override
    public final void finishActionMode() {
        // The null check makes this a no-op when no action mode is open.
        if (actionMode != null) {
            actionMode.c();
            actionMode = null;
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        new StringBuilder("onDrawerClosed selectingItemId=").append(pendingItemId);
        // Re-tapping the current item does nothing if the fragment is not a NavigableFragment or
        // is already at its root state; otherwise the same screen is rebuilt, which drops its
        // nested state.
        if (pendingItemId == selectedItemId) {
            // 選択されたナビゲーションがすでに選択されている場合
            j fragment = c().a(R.id.content);
            if (!(fragment instanceof NavigableFragment)
                    || ((NavigableFragment) fragment).isRootState()) {
                return;
            }
        }
        // Ids not listed here, including 0 when nothing was tapped, lead to no action.
        switch (pendingItemId) {
            case R.id.nav_search:
            case R.id.nav_search_by_image:
            case R.id.nav_download:
            case R.id.nav_history:
                showScreen(Screen.of(pendingItemId));
                break;
            case R.id.nav_settings:
                ToolbarActivity.start(this, ToolbarActivity.TYPE_SETTINGS);
                break;
            case R.id.nav_debugs:
                ToolbarActivity.start(this, ToolbarActivity.TYPE_DEBUG);
                break;
        }
        // Reset so that a later close, such as by back press, does not replay an old tap.
        pendingItemId = 0;
    }

    @Override
    public final void a(int state) {
        // Clearing here means a drawer that is dragged shut launches nothing, even if an item was
        // tapped before.
        if (state == 1) {
            // スクロールによるナビゲーション操作の場合
            pendingItemId = 0;
        }
    }

    @Override
    public final void onItemSelected(int itemId) {
        // Only records the choice; the screen changes in onDrawerClosed once the drawer has
        // closed.
        pendingItemId = itemId;
        drawerLayout.c();
    }

    @Override
    public final void openDrawer() {
        drawerLayout.b();
    }

    @Override
    public final void setDrawerLocked(boolean locked) {
        drawerLayout.setDrawerLockMode(locked ? 1 : 0);
    }

    @Override
    public final void onScreenStateChanged() {
        syncNavigationSelection();
    }

    @Override
    public final void navigateTo(Screen screen) {
        showScreen(screen);
    }

    /**
     * スクリーンを表示します。
     *
     * @param screen スクリーン
     */
    private void showScreen(Screen screen) {
        // Set before the replace so that syncNavigationSelection and onSaveInstanceState already
        // see the new screen.
        selectedItemId = screen.itemId;
        // A new fragment from screen.fragmentFactory replaces whatever is in R.id.content, so
        // returning to a screen starts it from scratch.
        c().a()
                .a()
                .a(R.id.content, screen.fragmentFactory.create())
                .e();

        syncNavigationSelection();
    }

    /**
     * ナビゲーションの選択状態を同期します。
     */
    private void syncNavigationSelection() {
        j fragment = c().a(R.id.content);
        // A fragment that is not a NavigableFragment counts as always at root. When a navigable
        // fragment has gone deeper, no drawer item is shown as selected (id 0), which fits
        // onDrawerClosed rebuilding the screen when the same item is tapped.
        boolean selectable = (fragment instanceof NavigableFragment)
                ? ((NavigableFragment) fragment).isRootState()
                : true;
        if (selectable) {
            navigationView.setSelection(selectedItemId);
        } else {
            navigationView.setItemSelected(0);
        }
    }
}
