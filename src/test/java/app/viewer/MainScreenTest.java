/*
 * Drives MainActivity end to end under Robolectric against two MockWebServer instances: one
 * answers suggestions and searches through a dispatcher steered by the secondPage and failing
 * flags, and the other serves one generated PNG for every image address. The setup publishes the
 * first server's URL in the app.server system property before any activity is built, and teardown
 * clears it. Helpers build the activity lazily, look fragments up recursively through child
 * managers, and poll the main looper with short sleeps, because server replies arrive on other
 * threads. The activity and controller fields are shared by the helpers within one test.
 */
package app.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The main screen's jobs against a search service on this machine: search, viewer, filters, history. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Receives the searches, suggestions and related-image requests; the tests read them back in
     * arrival order with takeRequest and getRequestCount.
     */
    private final MockWebServer server = new MockWebServer();
    /** Serves every thumbnail as a real image. */
    private final MockWebServer images = new MockWebServer();

    /**
     * Two result entries: the first declares a 400 by 300 size, which the fit test relies on, and
     * only the second has a page link, which the open-page action must start.
     */
    private static final String PAGE = "<html><body>"
            + "<div class=\"rg_meta\">{\"id\":\"a1\",\"rid\":\"r1\",\"ou\":\"https://img.test/1.jpg\",\"ow\":400,\"oh\":300,\"tu\":\"https://thumb.test/1\"}</div>"
            + "<div class=\"rg_meta\">{\"id\":\"a2\",\"rid\":\"r2\",\"ou\":\"https://img.test/2.jpg\",\"ru\":\"https://page.test/2\",\"tu\":\"https://thumb.test/2\"}</div>"
            + "</body></html>";

    /**
     * A single entry for the second page, sent only when secondPage is set and the request asks
     * for ijn 1.
     */
    private static final String PAGE2 = "<html><body>"
            + "<div class=\"rg_meta\">{\"id\":\"a3\",\"rid\":\"r3\",\"ou\":\"https://img.test/3.jpg\",\"tu\":\"https://thumb.test/3\"}</div>"
            + "</body></html>";

    /** Whether the service has a second page (a third never comes). */
    private boolean secondPage;
    /** Whether the service answers searches with an error. */
    private boolean failing;

    /**
     * The dispatcher checks, in order: the suggestion path, which failing never affects; failing,
     * which answers 500; the second page; then the first page. Any later page gets no response at
     * all, so the list keeps a loading row at its end.
     */
    @Before
    public void pointTheClientsAtTheServer() throws Exception {
        // The first page of any search has two images; the next page never comes.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Calling equals on the literal gives false when the ijn parameter is absent.
                boolean first = "0".equals(request.getRequestUrl().queryParameter("ijn"));
                if (request.getPath().startsWith("/complete/search")) {
                    // The second element of this array lists cake and camera, the service
                    // suggestions the typing test expects after its history entry.
                    return new MockResponse().setBody("[\"ca\",[\"cake\",\"camera\"]]");
                }
                if (failing) {
                    return new MockResponse().setResponseCode(500);
                }
                if (secondPage && "1".equals(request.getRequestUrl().queryParameter("ijn"))) {
                    return new MockResponse().setBody(PAGE2);
                }
                // The placeholder hosts are swapped for the image server before sending:
                // thumbnails at its root and full images under /img/, which is the address the
                // viewer test expects for the tapped image.
                return first ? new MockResponse().setBody(PAGE.replace("https://thumb.test/", images.url("/").toString()).replace("https://img.test/", images.url("/img/").toString())) : new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.NO_RESPONSE);
            }
        });
        server.start();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // The 40 by 30 PNG is encoded once; every image request gets these bytes.
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        images.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A new Buffer is built per response because reading a Buffer consumes it.
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
            }
        });
        images.start();
        // Set before any activity is built; requests asserted on server only arrive there while
        // this property holds its URL.
        System.setProperty("app.server", server.url("/").toString());
    }

    @After
    public void stopTheServer() throws Exception {
        // Cleared before the servers stop, so nothing that runs later sees the address of a
        // stopped server.
        System.clearProperty("app.server");
        server.shutdown();
        images.shutdown();
    }

    /**
     * Searches depth first: each fragment is tested before its own children and before its later
     * siblings, so the first match in that order wins; returns null when no fragment matches at
     * any depth.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Null until a test or search builds MainActivity; search builds it only once, so successive
     * searches in one test share the screen and its history.
     */
    private MainActivity activity;
    /**
     * Kept only so that a test can recreate the activity through it.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    private ImageListFragment searchCats() throws Exception {
        return search("cat", true);
    }

    /** Submits the query and waits for its images, or for the failed search's text. */
    private ImageListFragment search(String query, boolean images) throws Exception {
        if (activity == null) {
            // setup runs the activity through create, start and resume, so the search fragment
            // exists after the looper idles.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = find(activity.getSupportFragmentManager(), SearchFragment.class);
        assertNotNull(search);
        search.binding.searchInput.setText(query);
        // Firing IME_ACTION_SEARCH on the field submits the query the same way the keyboard's
        // search key does.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ImageListFragment list = null;
        // Polls at most 200 times, about 4 seconds of sleeping plus idle time, until the list
        // exists and, depending on images, holds at least two items or shows its error panel.
        for (int i = 0; i < 200 && (list == null || (images ? list.adapter.getItemCount() < 2
                : ((app.binding.PageRefreshBinding) list.binding).errorPanel.getVisibility() != android.view.View.VISIBLE)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the network threads time to post their results to the main looper.
            Thread.sleep(20);
            list = find(activity.getSupportFragmentManager(), ImageListFragment.class);
        }
        assertNotNull(list);
        return list;
    }

    @Test
    public void aSubmittedQueryShowsTheResults() throws Exception {
        secondPage = true;
        ImageListFragment list = searchCats();
        // The first recorded request carries q=cat.
        assertEquals("cat", server.takeRequest().getRequestUrl().queryParameter("q"));
        // The first page's two images, then, as the end of the list is reached, the next page's
        // image and the row that loads the page after it.
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
        // Laying the rows out binds them up to the end of the list, which starts the load of the
        // next page.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Four items: two images from the first page, one from the second, and the loading row.
        for (int i = 0; i < 200 && list.adapter.getItemCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The second request asks for ijn 1.
        assertEquals("1", server.takeRequest().getRequestUrl().queryParameter("ijn"));
        for (int i = 0; i < 3; i++) {
            // Full image addresses end in /1.jpg, /2.jpg and /3.jpg in list order, so the second
            // page is appended after the first and not merged into it.
            assertTrue(((listitems.ImageListImageItem) list.adapter.items.get(i)).image.imageObject.path.endsWith("/" + (i + 1) + ".jpg"));
        }
        // The third page is never answered, so the last row stays a loading row.
        assertTrue(list.adapter.items.get(3) instanceof listitems.ImageListProgressItem);
        assertNotNull(drawnPicture(rows, 1));
    }

    /** Waits for the listed image at position to draw its picture, and returns that picture. */
    private static android.graphics.drawable.Drawable drawnPicture(androidx.recyclerview.widget.RecyclerView rows, int position) throws Exception {
        // The binding is read again on every round because the row's holder can be rebound between
        // layout passes; this returns null only if the picture never arrived within the 200
        // rounds.
        android.widget.ImageView picture = null;
        for (int i = 0; i < 200 && (picture == null || picture.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            picture = ((app.binding.RatioBinding) androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView)).ratioImage;
        }
        return picture.getDrawable();
    }

    @Test
    public void theDemoSearchApiShowsTheBundledImages() throws Exception {
        // With api_demo_enabled set in the debug preferences, the search is answered from bundled
        // images, and the four expected titles come from them, not from the server.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.debug", 0)
                .edit().putBoolean("api_demo_enabled", true).commit();
        ImageListFragment list = search("dog", true);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object item : list.adapter.items) {
            titles.add(((listitems.ImageListImageItem) item).image.title);
        }
        assertEquals(java.util.Arrays.asList("Red demo image", "Green demo image", "Blue demo image", "Orange demo image"), titles);
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertNotNull(drawnPicture(rows, 0));
    }

    @Test
    public void aFailedSearchSaysSoBelowTheBarAndARefreshLoadsTheImages() throws Exception {
        // Every search now gets a 500, so search waits for the error panel instead of images.
        failing = true;
        ImageListFragment list = search("cat", false);
        app.binding.PageRefreshBinding page = (app.binding.PageRefreshBinding) list.binding;
        assertEquals("The images could not be loaded.", page.emptyText.getText().toString());
        // The bar is found by its card id, and the error text's top must be at or below the bar's
        // bottom; for example, a bar at window y 0 that is 150 tall requires the text at y 150 or
        // lower. The positive-height check stops a zero-height bar from making this pass
        // trivially.
        android.view.View bar = activity.findViewById(jp.dalvolix.usagigoya.imagesearchviewer.R.id.card);
        int[] text = new int[2];
        int[] barTop = new int[2];
        page.emptyText.getLocationInWindow(text);
        bar.getLocationInWindow(barTop);
        assertTrue(bar.getHeight() > 0 && text[1] >= barTop[1] + bar.getHeight());

        // The flag is cleared before the refresh, so the refreshed search gets the first page.
        failing = false;
        // The refresh handler is called directly instead of through a swipe gesture.
        page.refreshHandler.onRefresh();
        for (int i = 0; i < 200 && list.adapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Two images plus the loading row for the second page, which never answers, make 3.
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(android.view.View.GONE, page.errorPanel.getVisibility());
    }

    @Test
    public void typingSuggestsTheHistoryItBeginsAndTheServicesListAndALongPressDeletesOne() throws Exception {
        // Two searches leave dog and cat in the history.
        search("dog", true);
        search("cat", true);
        SearchFragment search = find(activity.getSupportFragmentManager(), SearchFragment.class);
        search.binding.searchInput.setText("");
        search.binding.searchInput.requestFocus();
        // With the field focused, typing ca should offer the history entries that begin with it
        // (cat, not dog), followed by the service's suggestions.
        search.binding.searchInput.setText("ca");
        ui.adapter.DirectoryListAdapter rows = (ui.adapter.DirectoryListAdapter) search.binding.resultList.getAdapter();
        // Waits until the history row and both service suggestions are present.
        for (int i = 0; i < 200 && rows.items.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (Object row : rows.items) {
            shown.add(((listitems.FloatingInputItem) row).query);
        }
        assertEquals(java.util.Arrays.asList("cat", "cake", "camera"), shown);
        assertTrue(rows.items.get(0) instanceof listitems.HistoryInputItem);

        androidx.recyclerview.widget.RecyclerView list = search.binding.resultList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A long press on the history row opens a confirmation DialogFragment in the search
        // fragment's child manager; its positive button deletes the entry.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment confirm = find(search.getChildFragmentManager(), androidx.fragment.app.DialogFragment.class);
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown.clear();
        for (Object row : rows.items) {
            shown.add(((listitems.FloatingInputItem) row).query);
        }
        // Only the service suggestions remain once the history entry is deleted.
        assertEquals(java.util.Arrays.asList("cake", "camera"), shown);
    }

    @Test
    public void fitKeepsAWideImagesRatioInsideTheSquare() throws Exception {
        // The setting version 2 is stored together with the fit thumbnail type so that this
        // thumbnail type is in force.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.setting", 0)
                .edit().putInt("version", 2).putString("thumbnail_type", "fit").commit();
        androidx.recyclerview.widget.RecyclerView rows = searchCats().binding.recyclerView;
        // Two measure, layout and idle passes let the rows bind and then lay out again after work
        // posted by the binding.
        for (int i = 0; i < 2; i++) {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        app.binding.RatioBinding wide = (app.binding.RatioBinding) androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        // Under fit the row's frame is square while the picture keeps the 400 by 300 ratio: a
        // width of 540 gives a height of 540 * 3 / 4 = 405 with integer division.
        assertEquals(wide.ratioFrame.getWidth(), wide.ratioFrame.getHeight());
        assertEquals(wide.ratioImage.getWidth() * 3 / 4, wide.ratioImage.getHeight());
    }

    /** Taps the list's image at position and waits for the viewer it opens. */
    private ImageViewerFragment open(ImageListFragment list, int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The list is laid out first so the row at position exists; the viewer is then polled for
        // up to 100 rounds.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        ImageViewerFragment viewer = null;
        for (int i = 0; i < 100 && viewer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            viewer = find(activity.getSupportFragmentManager(), ImageViewerFragment.class);
        }
        assertNotNull(viewer);
        return viewer;
    }

    @Test
    public void tappingAResultOpensItInTheViewer() throws Exception {
        ImageListFragment list = searchCats();
        ImageViewerFragment viewer = open(list, 1);
        // The tapped image is shown.
        assertEquals(images.url("/img/2.jpg").toString(), ((app.imagesearch.UrlSource) ((app.gallery.ExistImageItem)
                viewer.getViewModel().state.viewerState.currentValue()).image.imageObject).url);

        // Its page, its link, the image itself, and the image for another app each go to one app;
        // save writes it to the download folder.
        installApp(android.content.Intent.ACTION_CHOOSER);
        installApp(android.content.Intent.ACTION_VIEW);
        // The open-page action starts a view intent for the second entry's page link.
        viewer.binding.toolbar.getMenu().performIdentifierAction(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_open_page, 0);
        assertEquals("https://page.test/2", nextStarted().getDataString());
        // The share popup lists the image at item 0 and the link at item 1; both start a chooser
        // that wraps an ACTION_SEND intent.
        for (int item = 0; item < 2; item++) {
            // The share popup's items: the image, then the link.
            viewer.binding.bottomBar.menu.findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_share).getActionView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The popup's content view is descended through first children until its ListView is
            // reached.
            while (!(popup instanceof android.widget.ListView)) {
                popup = ((android.view.ViewGroup) popup).getChildAt(0);
            }
            ((android.widget.ListView) popup).performItemClick(null, item, item);
            android.content.Intent shared = nextStarted().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertEquals(android.content.Intent.ACTION_SEND, shared.getAction());
        }
        viewer.binding.toolbar.getMenu().performIdentifierAction(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_attach_image, 0);
        // Attaching the image also goes through a chooser, this time wrapping ACTION_ATTACH_DATA.
        assertEquals(android.content.Intent.ACTION_ATTACH_DATA, ((android.content.Intent) nextStarted().getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getAction());
        viewer.binding.bottomBar.menu.findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_save).getActionView().performClick();
        // Saving is confirmed only by the Saved toast, polled for up to 200 rounds; the following
        // assertion checks that saving starts no activity.
        for (int i = 0; i < 200 && !"Saved".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The image's related images open in the drawer activity, which asks for the tapped image's
        // details first.
        viewer.binding.bottomBar.menu.findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_search_related).getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent related = shadowOf(activity).getNextStartedActivity();
        // The request count before the drawer activity starts marks where its requests begin.
        int asked = server.getRequestCount();
        // The started intent is handed to a DrawerActivity built by hand, because Robolectric
        // records started activities without launching them.
        jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity drawerActivity = Robolectric.buildActivity(
                jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity.class, related).setup().get();
        for (int i = 0; i < 100 && server.getRequestCount() == asked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find(drawerActivity.getSupportFragmentManager(), RelatedFragment.class));
        assertNotNull(find(drawerActivity.getSupportFragmentManager(), ImageListFragment.class));
        okhttp3.HttpUrl request = null;
        // Takes asked + 1 requests, so the last one taken is the first request made by the drawer
        // activity.
        for (int i = 0; i <= asked; i++) {
            request = server.takeRequest().getRequestUrl();
        }
        // That request is for /async/imgrc and carries the tapped entry's id a2 and rid r2 from
        // the first page's data.
        assertEquals("/async/imgrc", request.encodedPath());
        assertEquals("a2", request.queryParameter("imgdii"));
        assertEquals("r2", request.queryParameter("docid"));

        // Back slides the image back to its place in the list and closes the viewer.
        activity.onBackPressed();
        for (int i = 0; i < 100 && find(activity.getSupportFragmentManager(), ImageViewerFragment.class) != null; i++) {
            // idleFor moves the looper clock forward by 100 ms on each round so that the
            // slide-back animation can finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNull(find(activity.getSupportFragmentManager(), ImageViewerFragment.class));
        // Back closes only the viewer; the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFilterButtonOpensTheFiltersThatSearchesApply() throws Exception {
        searchCats();
        // Requests up to this count belong to the first search; a later one must be the search
        // repeated with the filters.
        int asked = server.getRequestCount();
        ContentFragment content = find(activity.getSupportFragmentManager(), ContentFragment.class);
        android.view.ViewGroup coordinator = (android.view.ViewGroup) ((android.view.ViewGroup) content.requireView()).getChildAt(0);
        // The filter button is taken to be the last child of the coordinator, which is the first
        // child of the content fragment's root.
        coordinator.getChildAt(coordinator.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent filters = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.imagesearch.SettingsPage.Filter, filters.getSerializableExtra("extra_settings_page"));

        // What the filter page stores is applied to the searches after it closes.
        activity.getSharedPreferences("example.appmaker.imagesearchviewer.filter", 0).edit()
                .putString("color", "red").putBoolean("safe_search_enabled", true).commit();
        shadowOf(activity).receiveResult(filters, android.app.Activity.RESULT_CANCELED, null);
        // The images shown are searched again with them.
        for (int i = 0; i < 200 && server.getRequestCount() == asked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The earlier requests are drained, and the next one is waited for with a 1 second timeout
        // so that a missing request fails the test instead of blocking it.
        for (int i = 0; i < asked; i++) {
            server.takeRequest();
        }
        RecordedRequest again = server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(again);
        okhttp3.HttpUrl request = again.getRequestUrl();
        assertEquals("cat", request.queryParameter("q"));
        // The stored color and safe-search choice must appear as the tbs and safe values asserted
        // here, alongside the same query.
        assertEquals("ic:specific,isc:red", request.queryParameter("tbs"));
        assertEquals("active", request.queryParameter("safe"));
    }

    /** Chooses a drawer item. The drawer's slides need frames that the test does not draw: it
     * opens at once, and the end of its closing slide is told to its listeners. */
    private <T> T navigate(int item, Class<T> screen) throws Exception {
        android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        // The drawer is taken to be the first child of the first child of the content root.
        drawer.ContentView drawer = (drawer.ContentView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        // Passing false opens the drawer without animation.
        drawer.openDrawer(android.view.Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View navigation = activity.findViewById(item);
        navigation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each listener is told of the close by hand, because the closing slide's frames never run
        // in the test.
        for (Object listener : drawer.drawerListeners) {
            ((androidx.drawerlayout.widget.DrawerLayout.DrawerListener) listener).onDrawerClosed(navigation);
        }
        T shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            // Moves the clock forward 100 ms on each round so that delayed transactions started by
            // the close can run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            shown = find(activity.getSupportFragmentManager(), screen);
        }
        assertNotNull(shown);
        return shown;
    }

    @Test
    public void theDrawersHistoryListsTheSearchesAndDeletesASelectedOne() throws Exception {
        search("dog", true);
        searchCats();
        HistoryFragment history = navigate(jp.dalvolix.usagigoya.imagesearchviewer.R.id.nav_history, HistoryFragment.class);
        // Waits for both searches to appear in the history.
        for (int i = 0; i < 100 && history.adapter.itemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, history.adapter.itemCount());
        // The newest search comes first.
        assertEquals("cat", ((history.HistoryEntry) history.adapter.items.get(0)).entry);

        // A long press selects the newest search, marked on its row; Delete removes it.
        androidx.recyclerview.widget.RecyclerView rows = findRecycler(history.requireView());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rows are laid out again so that the rebound row shows its selected state through
        // overlayFrame.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertTrue(((app.binding.ViewerItemBinding) androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).overlayFrame.isSelected());
        androidx.appcompat.view.ActionMode mode = history.actionModeCallback.actionMode;
        // The delete item is sent straight to the action mode's callback instead of being clicked.
        history.actionModeCallback.onActionItemClicked(mode, mode.getMenu().findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_delete));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A confirmation is accepted only when an AlertDialog is actually showing, so the test
        // passes whether or not deletion asks first.
        if (confirm instanceof androidx.appcompat.app.AlertDialog && confirm.isShowing()) {
            ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        for (int i = 0; i < 100 && history.adapter.itemCount() > 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, history.adapter.itemCount());
        // The older search, dog, is what remains.
        assertEquals("dog", ((history.HistoryEntry) history.adapter.items.get(0)).entry);
    }

    /**
     * Returns the first RecyclerView in a depth-first walk, or null; the loop's instanceof check
     * makes views that are not groups contribute no children.
     */
    private static androidx.recyclerview.widget.RecyclerView findRecycler(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theDrawerOpensTheSavedImagesAndTheSearchByImage() throws Exception {
        // No search is needed here, so the activity is built directly for navigate to use.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navigate(jp.dalvolix.usagigoya.imagesearchviewer.R.id.nav_download, DownloadFragment.class);
        navigate(jp.dalvolix.usagigoya.imagesearchviewer.R.id.nav_search_by_image, SearchByImageFragment.class);
    }

    @Test
    public void theSavedImagesAreListedAndTheRelatedImagesOfAGoneOneSayTheyCouldNotBeLoaded() throws Exception {
        // The permission is granted first, then two 200 by 300 JPEGs are written into the public
        // Downloads folder for the saved-images page to list.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        java.io.File folder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        java.io.File[] saved = {new java.io.File(folder, "a.jpg"), new java.io.File(folder, "b.jpg")};
        for (java.io.File file : saved) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(200, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment downloads = navigate(jp.dalvolix.usagigoya.imagesearchviewer.R.id.nav_download, DownloadFragment.class);
        // The page asks to read images; the user allows it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // The grant is delivered as PERMISSION_GRANTED for the request the page made.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Discards an intent started during this flow, so that the later nextStarted call, which
        // demands exactly one intent, sees only the related-images one.
        shadowOf(activity).getNextStartedActivity();
        ImageListFragment list = null;
        for (int i = 0; i < 100 && (list == null || list.adapter.getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = find(downloads.getChildFragmentManager(), ImageListFragment.class);
        }
        // One row per saved file.
        assertEquals(2, list.adapter.getItemCount());

        ImageViewerFragment viewer = open(list, 0);
        // Another app deletes the shown file.
        for (java.io.File file : saved) {
            // The files are removed after the viewer opened, so the related-images search has to
            // read an image that no longer exists.
            file.delete();
        }
        viewer.binding.bottomBar.menu.findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_search_related).getActionView().performClick();
        jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity related = Robolectric.buildActivity(
                jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity.class, nextStarted()).setup().get();
        ImageListFragment relatedList = null;
        // The related list is polled until its error panel shows, and its text must be the same
        // failure message the search test gets.
        for (int i = 0; i < 200 && (relatedList == null || ((app.binding.PageRefreshBinding) relatedList.binding).errorPanel.getVisibility() != android.view.View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            relatedList = find(related.getSupportFragmentManager(), ImageListFragment.class);
        }
        assertEquals("The images could not be loaded.", ((app.binding.PageRefreshBinding) relatedList.binding).emptyText.getText().toString());
    }

    @Test
    public void theResultsComeBackAfterTheScreenIsRecreated() throws Exception {
        searchCats();
        int asked = server.getRequestCount();
        // The field is replaced so that later lookups use the recreated activity.
        activity = controller.recreate().get();
        ImageListFragment list = null;
        for (int i = 0; i < 100 && (list == null || list.adapter.getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = find(activity.getSupportFragmentManager(), ImageListFragment.class);
        }
        assertNotNull(list);
        // The same three rows return: two images and the loading row.
        assertEquals(3, list.adapter.getItemCount());
        // The query text is restored in the search field.
        assertEquals("cat", find(activity.getSupportFragmentManager(), SearchFragment.class).binding.searchInput.getText().toString());
        // The first page is read back from the cache, not asked for again.
        for (int i = 0; i < asked; i++) {
            server.takeRequest();
        }
        for (int i = asked; i < server.getRequestCount(); i++) {
            assertEquals("1", server.takeRequest().getRequestUrl().queryParameter("ijn"));
        }
    }

    /** The one intent that the screen starts, once it is started. */
    private android.content.Intent nextStarted() throws Exception {
        android.content.Intent started = null;
        // Polls up to 200 rounds for a started intent, then idles again and requires that no
        // second one follows, so exactly one intent is returned.
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started;
    }

    /** Another app that takes the action. */
    static void installApp(String action) throws Exception {
        // The component's class name includes the action, so every installed action gets its own
        // fake activity in the shadow package manager.
        android.content.ComponentName app = new android.content.ComponentName("test.app", "test.app." + action);
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(app);
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        // The three filters cover intents with an https link, intents with any MIME type, and
        // intents with neither.
        filter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(app, filter);
        packages.addIntentFilterForActivity(app, new android.content.IntentFilter(action, "*/*"));
        android.content.IntentFilter any = new android.content.IntentFilter(action);
        any.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(app, any);
    }

    @Test
    public void aSpokenQueryIsSearched() throws Exception {
        // A recognizer app is installed so the speech intent resolves.
        installApp(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = find(activity.getSupportFragmentManager(), SearchFragment.class);
        // icon2 starts the speech recognition intent.
        search.binding.icon2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        java.util.ArrayList<String> heard = new java.util.ArrayList<>(java.util.Arrays.asList("dogs"));
        // A RESULT_OK carrying the heard phrase dogs is delivered back, and the search must then
        // send q=dogs.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
        for (int i = 0; i < 100 && server.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("dogs", server.takeRequest().getRequestUrl().queryParameter("q"));
    }

    @Test
    public void aChosenImageOpensInTheCropper() throws Exception {
        // A 64 by 48 PNG in a temporary file stands in for the picked image, and a chooser app is
        // installed for the picker.
        java.io.File image = java.io.File.createTempFile("chosen", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        installApp(android.content.Intent.ACTION_CHOOSER);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchByImageFragment byImage = navigate(jp.dalvolix.usagigoya.imagesearchviewer.R.id.nav_search_by_image, SearchByImageFragment.class);
        androidx.appcompat.widget.Toolbar toolbar = ((app.binding.ToolbarLayoutBinding) androidx.databinding.DataBindingUtil.getBinding(byImage.requireView())).toolbar;
        toolbar.getMenu().performIdentifierAction(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_choose_image, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker is answered with a file URI for that image, which must open the cropper.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(image)));
        CropperFragment cropper = null;
        for (int i = 0; i < 100 && cropper == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            cropper = find(activity.getSupportFragmentManager(), CropperFragment.class);
        }
        assertNotNull(cropper);

        // Turned to the left and searched, the image is uploaded.
        jp.dalvolix.usagigoya.imagesearchviewer.view.CropImageView crop = cropper.binding.cropView;
        // Measures at exactly 1080 by 1500 and lays out again, for up to 200 rounds, until
        // getAngle returns a value that is not negative.
        for (int i = 0; i < 200 && crop.getAngle() < 0; i++) {
            crop.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1500, android.view.View.MeasureSpec.EXACTLY));
            crop.layout(0, 0, 1080, 1500);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        androidx.appcompat.view.ActionMode mode = cropper.actionModeCallback.actionMode;
        cropper.actionModeCallback.onActionItemClicked(mode, mode.getMenu().findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_rotate_counterclockwise));
        // Two seconds of looper time let the rotation finish; one counterclockwise turn from 0
        // gives 270.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(270, crop.getAngle());
        cropper.actionModeCallback.onActionItemClicked(mode, mode.getMenu().findItem(jp.dalvolix.usagigoya.imagesearchviewer.R.id.action_search));
        RecordedRequest upload = null;
        for (int i = 0; i < 200 && upload == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // takeRequest waits 20 ms on each round, and the request the search sends must be a
            // POST.
            upload = server.takeRequest(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertNotNull(upload);
        assertEquals("POST", upload.getMethod());
    }
}
