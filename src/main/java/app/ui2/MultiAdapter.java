/*
 * Binds one object to one of many callback roles, chosen by the constructor through two fields:
 * kind picks the behaviour where methods branch on it, and target holds the object each callback
 * casts and delegates to. Every interface method assumes target has the type its role needs, so
 * calling a method meant for another role fails with a ClassCastException. The static dispatch
 * methods walk Registry.pool. The refresh, reset and done handlers call Registry.broadcast before
 * acting. The obtain, release and offer methods share one queue held in target and lock on it.
 */
package app.ui2;

import android.app.Application;
import android.content.ClipData;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import layout.CoordinatorLayout;
import androidx.databinding.i_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.y21;
import com.google.android.gms.internal.ads.ze;
import com.google.android.material.button.MaterialButtonToggleGroup;

import telemetry.SearchHost;

import app.ui.OnDoneListener;
import app.ui.OnRefreshListener;
import app.ui.OnResetListener;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.WeakHashMap;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import errors.ApiFailure;

import injection.OverflowPresenter;
import menu.ActionMenuView;

import view.ContentCompat;
import view.FitHelper;
import view.InsetsCompat;
import view.InsetsImpl;
import view.InsetsListener;
import view.ViewHelpers;

import api.FailureHandler;

import app.imagesearch.SearchQuery;
import app.imagesearch.EmptySearch;
import app.imagesearch.SettingsPage;
import app.imagesearch.LoadingItem;
import app.imagesearch.EndItem;
import app.imagesearch.InitialItem;

import client.FailureListener;

import app.flow2.DetailViewModel;
import app.flow2.RelatedViewModel;
import app.flow2.ContentErrorViewModel;
import app.flow2.HomeViewModel;

import runtime.NavigationHandler;

import app.imagesearch.main.ViewerState;
import app.imagesearch.main.SearchPresenter;

import flags.FlagStore;

import provider.AppScope;
import provider.ApplicationSource;
import javax.inject.Provider;

import com.bumptech.glide.load.model.ByteArrayLoader;

import typeface.StyleReader;

import font.FontEntry;

import tasks.ResultTask;
import tasks.TaskContinuation;

import androidx.core.util.Consumer;

import signals.SignalGenerator;

import common.ConnectionOutcome;

import toolbar.ToolbarMenuListener;

import support.BindingErrors;

import app.relay.EventValue;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import app.route.RouteRequest;

import app.work.ActionSource;
import app.work.DetailModel;

import cache.HandlerCallback;
import cache.Reusable;

import util.ObjectUtils;

import layout.CoordinatorParams;

import appset.AppSetClient;

public final class MultiAdapter implements MenuPresenter.Callback, MenuBuilder.Callback, InsetsListener, StyleReader, ContentCompat, i_2, ByteArrayLoader.Converter, y21, FailureListener, TaskContinuation, Provider, Consumer, OnRefreshListener, OnResetListener, OnDoneListener {
    /**
     * Set by the constructors and never changed afterwards; 5 makes toString describe the wrapped
     * ContentInfo, and 26, 27 and 28 pick the onDone branch.
     */
    public int kind;
    /**
     * The delegate for every callback; its type depends on the constructor (ContentInfo,
     * ArrayDeque, ThreadLocal, WorkDatabase and others), and it stays null for the constructors
     * that do not assign it.
     */
    public Object target;
    /** The logger registry, as the click handlers check it. */
    public static final Registry instance = new Registry() {
    };

    /**
     * Delegates with kind 0, so target becomes a fresh ThreadLocal rather than the queue the pool
     * methods need.
     */
    public MultiAdapter() {
        this(0);
    }

    public static void dispatchEmpty() {
        // Registry.pool starts as an empty array, so with no registered adapters the loop body
        // never runs.
        MultiAdapter[] adapters = Registry.pool;
        for (MultiAdapter elem : adapters) {
            dispatchEmpty();
        }
    }

    /**
     * 振り分けを実施する
     * @see Registry#broadcast(Object...)
     * @param args データ群
     */
    public static void dispatchArgs(Object... args) {
        kb1.h("args", args);
        for (MultiAdapter elem : Registry.pool) {
            // Each pooled adapter gets its own copy of the array, so changes one receiver makes to
            // its arguments are not seen by the next.
            Object[] copy = Arrays.copyOf(args, args.length);
            dispatchArgs(copy);
        }
    }

    public static void forwardArgs(Object... args) {
        kb1.h("args", args);
        // Same walk as dispatchArgs, copying the arguments once per pooled adapter.
        for (MultiAdapter elem : Registry.pool) {
            Object[] copy = Arrays.copyOf(args, args.length);
            forwardArgs(copy);
        }
    }

    @Override
    public final void u(androidx.databinding.b_2 callback) {
        BindingErrors.fail(callback);
        throw null;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes its root menu, with false, before the close is passed to
        // the presenter's callback if one is set.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback anotherCallback = ((OverflowPresenter) target).callback;
        if (anotherCallback != null) {
            anotherCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        OverflowPresenter presenter = (OverflowPresenter) target;
        // The presenter's own menu is never opened as a submenu here; any other menu must be a
        // SubMenuBuilder, and getClass throws NullPointerException if it has no item.
        if (subMenu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder) subMenu).getItem().getClass();
        MenuPresenter.Callback anotherCallback = presenter.callback;
        // With no outer callback the submenu request is declined.
        return anotherCallback != null ? anotherCallback.onOpenSubMenu(subMenu) : false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * This constructor accepts an object of type {@link android.view.ContentInfo} so that the
     * compat instance has a reference to the ContentInfo instance.
     */
    public MultiAdapter(ContentInfo platContentInfo) {
        kind = 5;
        // getClass throws NullPointerException for a null argument, so the wrapper never holds a
        // null ContentInfo.
        platContentInfo.getClass();
        target = platContentInfo;
    }

    /**
     * The flags of the wrapped {@link android.view.ContentInfo}.
     */
    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * The clip of the wrapped {@link android.view.ContentInfo}.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * The platform {@link ContentInfo} object corresponding to this compat object.
     */
    @Override
    public final ContentInfo getWrapped() {
        return ((ContentInfo) target);
    }

    @Override
    public final String toString() {
        // Only kind 5 holds a ContentInfo; every other kind falls back to Object's identity-based
        // text.
        switch (kind) {
        case 5:
            return "ContentInfoCompat{" +
                    ((ContentInfo) target) +
                    "}";
        default:
            return super.toString();
        }
    }

    @Override
    public final Object get() {
        // Reads the Application from the source on each call and builds a new AppScope, so every
        // get returns a distinct instance.
        Application application = (Application) ((ApplicationSource) target).get();
        return new AppScope(application);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result) {
        ((FailureHandler) target).onConnectionFailed(result);
    }

    /**
     * シグナルの生成に成功した場合に呼び出されます。
     */
    @Override
    public final void g(Object generatedSignals) {
        ts.b("Initialized webview successfully for SDKCore.");

        ze flag = ef.y8;
        // Success is reported and recorded only when this flag reads true; with it off,
        // initialized stays false and the failure path may still retry.
        if ((Boolean) FlagStore.INSTANCE.reader.get(flag)) {
            SignalGenerator generator = (SignalGenerator) target;
            SearchHost.reportEvent(
                    generator.reporter,
                    generator.reportParams,
                    "sgs",
                    new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get())));

            ((SignalGenerator) target).initialized.set(true);
        }
    }

    /**
     * シグナルの生成に失敗した場合に呼び出されます。
     */
    @Override
    public final void G(Throwable error) {
        NavigationHandler.instance.errorLog.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) target;
        // The event carries the failure message and the retry count as it stood before this
        // failure's increment.
        SearchHost.reportEvent(
                generator.reporter,
                generator.reportParams,
                "sgf",
                new Pair<>("sgf_reason", error.getMessage()),
                new Pair<>("sgi_rn", Integer.toString(((SignalGenerator) target).retryCount.get())));
        ts.e("Failed to initialize webview for loading SDKCore. ", error);
        ze flag = ef.y8;
        FlagStore flags = FlagStore.INSTANCE;
        // Retries only with the flag on and while no earlier success has set initialized.
        if ((Boolean) flags.reader.get(flag) && !((SignalGenerator) target).initialized.get()) {
            // getAndIncrement returns the old count and raises it in one step; with a limit of 3
            // and a counter starting at 0, failures at counts 0, 1 and 2 retry and the fourth does
            // not, though the counter keeps rising.
            int attempt = ((SignalGenerator) target).retryCount.getAndIncrement();
            ze limit = ef.z8;
            if (attempt < ((Integer) flags.reader.get(limit)).intValue()) {
                ((SignalGenerator) target).initializeWebView();
            }
        }
    }

    @Override
    public final void onRefresh() {
        HomeViewModel listener = (HomeViewModel) target;
        Registry.broadcast();
        ViewerState viewModel = listener.viewModel;
        Integer pendingId = viewModel.pendingNavigationId;
        // Nothing happens without a pending id; each known menu id maps to one navigation,
        // settings and debug go to the selection subject instead, and the id is then cleared so a
        // second refresh does not repeat it.
        if (pendingId != null) {
            int itemId = pendingId;
            if (itemId == R.id.nav_search) {
                viewModel.navigate(new SearchQuery(InitialItem.DEFAULT));
            } else if (itemId == R.id.nav_search_by_image) {
                viewModel.navigate(EmptySearch.INSTANCE);
            } else if (itemId == R.id.nav_download) {
                viewModel.navigate(LoadingItem.INSTANCE);
            } else if (itemId == R.id.nav_history) {
                viewModel.navigate(EndItem.INSTANCE);
            } else {
                EventValue screenEvents = viewModel.selectionSubject;
                if (itemId == R.id.nav_setting) {
                    screenEvents.post(SettingsPage.Setting);
                } else {
                    if (itemId != R.id.nav_debug) {
                        // An unknown id throws before the clearing step, so it stays pending.
                        throw new IllegalStateException(viewModel.pendingNavigationId + " is invalid id.");
                    }
                    screenEvents.post(SettingsPage.Debug);
                }
            }
            viewModel.pendingNavigationId = null;
        }
    }

    @Override
    public final void onReset() {
        RelatedViewModel listener = (RelatedViewModel) target;
        Registry.broadcast();
        // The events observable must be an EventValue, since it is cast to post the Unit signal.
        Observable events = listener.viewModel.events;
        Unit signal = Unit.INSTANCE;
        ((EventValue) events).post(signal);
    }

    @Override
    public final void onDone() {
        Unit signal = Unit.INSTANCE;
        // Kind 26 and 27 post the shared Signal to their view model; 28 sets query text then
        // submits; any other kind treats target as a history row's DetailModel.
        switch (kind) {
            case 26: {
                RelatedViewModel listener = (RelatedViewModel) target;
                Registry.broadcast();
                listener.viewModel.events.channel.post(signal);
                return;
            }
            case 27: {
                // The search-by-image screen's button picks an image, as its menu item does.
                ContentErrorViewModel listener = (ContentErrorViewModel) target;
                Registry.broadcast();
                listener.service.errorSubject.post(signal);
                return;
            }
            case 28: {
                ActionSource listener = (ActionSource) target;
                Registry.broadcast();
                // The ActionSource's own target must be a RouteRequest carrying the text and the
                // presenter.
                RouteRequest action = (RouteRequest) listener.target;
                int actionKind = action.kind;
                String text = action.text;
                SearchPresenter presenter = action.presenter;
                // Both action kinds post the text first and the submit signal second, so the query
                // is set before submission.
                switch (actionKind) {
                    case 0: {
                        kb1.h("text", text);
                        presenter.queryText.post(text);
                        presenter.submitEvent.post(signal);
                        break;
                    }
                    default: {
                        kb1.h("text", text);
                        presenter.queryText.post(text);
                        presenter.submitEvent.post(signal);
                        break;
                    }
                }
                return;
            }
            default: {
                DetailModel listener = (DetailModel) target;
                Registry.broadcast();
                // Here the RouteRequest comes from the DetailModel's value, and both action kinds
                // pass its text to presenter.search.
                RouteRequest action = (RouteRequest) listener.value;
                int actionKind = action.kind;
                String text = action.text;
                SearchPresenter presenter = action.presenter;
                switch (actionKind) {
                    case 0:
                        presenter.search(text);
                        break;
                    default:
                        presenter.search(text);
                        break;
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

        // menuListener must be a ToolbarMenuListener; true tells the menu the item was handled,
        // false leaves it unhandled when no listener is set.
        if (((ActionMenuView) target).menuListener != null) {
            ((ToolbarMenuListener) ((ActionMenuView) target).menuListener).onMenuItemSelected(item);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final Class getDataClass() {

        return ByteBuffer.class;
    }

    @Override
    public final Object convert(byte[] bytes) {

        // ByteBuffer.wrap shares the array instead of copying it, so later writes to bytes show
        // through the buffer, which starts at position 0 with limit bytes.length.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Object then(ResultTask clientTask) {

        AppSetClient client = (AppSetClient) target;

        // Successful and canceled tasks pass through unchanged, as do failures whose exception is
        // not an ApiFailure.
        if (!clientTask.isSuccessful() && !clientTask.canceled) {
            Exception ex = clientTask.getException();
            if (ex instanceof ApiFailure) {
                final int statusCode = ((ApiFailure) ex).status.statusCode;
                // Codes 43001, 43002, 43003 and 17 switch to the fallback client's task; 43000 and
                // 15 become new failed tasks with a readable message; any other code returns the
                // original failure, so code 15 yields a task whose exception reports a timeout.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        Exception exception =
                                new Exception(
                                        "Failed to get app set ID due to an internal error. Please try again later.");
                        ResultTask failed = new ResultTask();
                        failed.setException(exception);
                        clientTask = failed;
                    } else if (statusCode == 15) {
                        Exception exception =
                                new Exception(
                                        "The operation to get app set ID timed out. Please try again later.");
                        ResultTask failed = new ResultTask();
                        failed.setException(exception);
                        return failed;
                    }
                } else {
                    clientTask = client.fallback.getAppSetIdInfo();
                }
            }
        }

        return clientTask;
    }

    @Override
    public final void accept(Object value) {
        androidx.activity.b_2.y(value);
        throw null;
    }

    @Override
    public final boolean isItalic(Object entry) {
        return ((FontEntry) entry).italic;
    }

    @Override
    public final int getWeight(Object entry) {
        return ((FontEntry) entry).weight;
    }

    public final Reusable obtain() {
        Reusable item;
        // target must be the ArrayDeque made by the kind 10 constructor; the lock covers only the
        // poll, and an empty queue yields a new Reusable.
        synchronized ((Queue) target) {
            item = (Reusable) ((Queue) target).poll();
        }
        return item == null ? new Reusable() : item;
    }

    public final void release(Reusable item) {
        synchronized ((Queue) target) {
            // Holds at most 10 entries: with 10 already queued, the released item is dropped and
            // left to the garbage collector.
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
        }
    }

    /** release for any pooled entry, as the lock pool offers its entries back. */
    public final void offer(Object item) {
        synchronized ((Queue) target) {
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
        }
    }

    public MultiAdapter(Object snackbarManager) {
        kind = 12;
        // target becomes a HandlerCallback bound to this adapter; the argument itself is not
        // stored.
        target = new HandlerCallback(this);
    }

    @Override
    public final int getSource() {
        // Like the other ContentInfo accessors, valid only for the kind 5 wrapper.
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Insets equal to the stored ones return at once, so dispatching the same insets again
        // triggers no further layout pass.
        if (!ObjectUtils.equal(coordinatorLayout.z, insets)) {
            coordinatorLayout.z = insets;
            // A top inset above 0 sets A and keeps drawing on; with no top inset and no
            // background, setWillNotDraw(true) lets the layout skip onDraw.
            final boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.A = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            final InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                for (int i = 0, childCount = coordinatorLayout.getChildCount(); i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    // loads ViewHelpers before the fit check
                    WeakHashMap animators = ViewHelpers.animatorMap;
                    if (FitHelper.getFitsSystemWindows(child)
                            && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received; this method consumes none of them.
        return insets;
    }

    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiAdapter(int kind, int ignored) {
        // target stays null here, so any method that dereferences it throws NullPointerException.
        this.kind = kind;
    }

    public MultiAdapter(final int kind) {
        this.kind = kind;
        // Kind 10 gets the ArrayDeque that obtain, release and offer lock and poll; every other
        // kind gets a ThreadLocal.
        if (kind != 10) {
            target = new ThreadLocal<>();
            return;
        }
        target = new ArrayDeque<>();
    }

    public MultiAdapter(BindingErrors owner) {
        // target stays null for kind 18.
        kind = 18;
    }

    public MultiAdapter(WorkDatabase value) {
        kind = 9;
        kb1.h("workDatabase", value);
        // The database is kept as target under kind 9.
        target = value;
    }

    public MultiAdapter(androidx.databinding.o_2 listener, int localFieldId, ReferenceQueue referenceQueue) {
        kind = 6;
        // The kind 6 target is built around this adapter, the field id and the reference queue.
        target = new androidx.databinding.p_2(listener, localFieldId, this, referenceQueue);
    }

    public MultiAdapter(MaterialButtonToggleGroup group) {
        // Goes through the kind and target constructor with kind 21.
        this(21, group);
    }

}
