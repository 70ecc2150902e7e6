/*
 * A single Listener that routes each received value to one of many receivers, chosen by the kind
 * fixed at construction. accept switches on kind and casts both the value and the shared target
 * field to the types that branch expects. It then updates a state holder, forwards to handleResult
 * or handleFlag, or carries out UI commands on an activity or fragment. Only kind 0 writes target;
 * every other kind only reads it. A kind paired with a target of the wrong type fails with
 * ClassCastException on its first value, not at construction.
 */
package app.signal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.view.ActionMode;

import ads.AdRequestOptions;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerView;
import ads.BaseBannerView;

import app.binding.DrawerBinding2;
import app.binding.DrawerBinding;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import androidx.appcompat.app.AppCompatActivity;

import app.functional.Listener;

import recycler.ListDiffResult;
import recycler.ListDiffCallback;

import app.imagesearch.main.DownloadViewModel;

import drawer.ContentView;

import app.flow2.FlowState;
import app.flow2.IdleFlowState;
import app.flow2.FlowEvent;
import app.flow2.ClickAction;
import app.flow2.ViewCommand;
import app.flow2.SimpleAction;
import app.flow2.FlowAction;
import app.flow2.ViewState;
import app.flow2.ReplaceMainContent;
import app.flow2.SetActionModeTitle;
import app.flow2.SetHistoryAdapterData;
import app.flow2.SetupImageListContent;
import app.flow2.SetupMainContent;
import app.flow2.SetupRelatedContent;
import app.flow2.ShowAdAction;
import app.flow2.ShowAdEvent;
import app.flow2.StartMainActivity;
import app.flow2.StartSimpleActivityAction;
import app.flow2.StartSimpleActivityEvent;

import navigation.FragmentFactory;

import helper.CompanionHelper;

import app.settings.HistoryRepository;
import history.SearchHistoryBlock;

import kotlin.jvm.internal.Ref;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

import ui.adapter.HistoryListAdapter;
import ui.adapter.ItemDiffCallback;

import app.imagesearch2.SimilarQuery;
import app.imagesearch2.ImageSimilarRepository;
import app.imagesearch2.RelatedSearchSource;

import app.imagesearch.ImageListContentData;
import app.imagesearch.SearchBase;
import app.imagesearch.LoaderRequest;
import app.imagesearch.RelatedData;
import app.imagesearch.SettingsPage;

import app.flow2.ContentErrorViewModel;


import app.image.Failure;
import app.image.Result;
import app.image.Success;

import app.viewer.ActionModeCallback;
import app.viewer.ConfirmDeleteJob;
import app.viewer.HistoryFragment;
import app.viewer.ImageListFragment;
import app.viewer.RelatedFragment;

import consent.SearchRepository;

import state.BooleanState;
import app.state.FloatState;
import app.state.IntState;
import app.state.ItemState;

import app.activity.task.DrawerPopBackStack;
import app.activity.task.DrawerShowDefault;
import app.activity.task.DrawerStartSimpleActivity;
import app.activity.task.MainPopBackStack;
import app.activity.task.MainShowDefault;
import app.activity.task.MainShowFragment;
import app.activity.task.MainStartSimpleActivity;

import app.gallery.ViewerViewModel;

public final class ObservableHandler implements Listener {
    /**
     * Selects the branch taken in accept, handleResult and handleFlag. It never changes after
     * construction, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Receiver of the effects, whose required type depends on kind. It is not final so that kind 0
     * can store the value it receives.
     */
    public Object target;

    /**
     * Gives kind 0 with a null target, which is filled by the first accept.
     */
    public ObservableHandler() {
        kind = 0;
    }

    /**
     * Reached from accept for kinds 2 and 3. For a Success, the relatedId of its RelatedData is
     * written under "state_related_id" in a savedStateHandle: kind 2 uses an
     * ImageSimilarRepository and every other kind a RelatedSearchSource. Any other Result leaves
     * that state untouched.
     */
    public final void handleResult(Result result) {
        switch (kind) {
            case 2:
                kb1.h("it", result);
                if (result instanceof Success) {
                    ImageSimilarRepository imageSimilarRepository = (ImageSimilarRepository) this.target;
                    // The cast requires a Success from this stream to carry RelatedData; other
                    // data fails with ClassCastException.
                    String relatedId = ((RelatedData) ((Success) result).data).relatedId;
                    imageSimilarRepository.savedStateHandle.set("state_related_id", relatedId);
                } else {
                    boolean isFailure = result instanceof Failure;
                }
                return;
            default:
                kb1.h("it", result);
                if (result instanceof Success) {
                    RelatedSearchSource relatedSearchSource = (RelatedSearchSource) this.target;
                    String relatedId = ((RelatedData) ((Success) result).data).relatedId;
                    relatedSearchSource.savedStateHandle.set("state_related_id", relatedId);
                } else {
                    boolean isFailure = result instanceof Failure;
                }
                return;
        }
    }

    /**
     * Reached from accept for kinds 4, 5, 7 and 9, with kind 9 landing in the default branch. Kind
     * 7 ignores the value and only calls searchImages, so true and false both start a search.
     */
    public final void handleFlag(boolean value) {
        switch (kind) {
            case 4:
                ((SearchRepository) this.target).state.set(value);
                return;
            case 5:
                ((DownloadViewModel) this.target).isLocked = value;
                return;
            case 7:
                ((ViewerViewModel) this.target).imageRepository.searchImages();
                return;
            default:
                {
                    BooleanState state = (BooleanState) this.target;
                    // Notifying only on an actual change keeps observers from reacting to repeated
                    // equal values.
                    if (value != state.value) {
                        state.value = value;
                        state.notifyChange();
                    }
                    return;
                }
        }
    }

    /**
     * Kinds that unbox or convert the value, such as 4, 5, 11 and 12, cannot take null.
     */
    @Override
    public final void accept(Object value) {
        // Kinds 0 to 15 have their own branches. Any other kind falls to the flow-state branch at
        // the end.
        switch (kind) {
            case 0:
                // Kind 0 keeps the received Disposable in target, replacing any earlier value.
                this.target = (io.reactivex.rxjava3.disposables.Disposable) value;
                return;
            case 1:
                kb1.h("it", value);
                ((Ref.ObjectRef) this.target).element = value;
                return;
            case 2:
                handleResult((Result) value);
                return;
            case 3:
                handleResult((Result) value);
                return;
            case 4:
                handleFlag((Boolean) value);
                return;
            case 5:
                handleFlag((Boolean) value);
                return;
            case 6:
                {
                    String query = (String) value;
                    kb1.h("p0", query);
                    HistoryRepository repository = (HistoryRepository) this.target;
                    // The history work is wrapped in a SearchHistoryBlock over the repository and
                    // query, then handed to kb1.n with repository.scope. This branch writes
                    // nothing itself.
                    repository.getClass();
                    SearchHistoryBlock block = new SearchHistoryBlock(repository, query, null);
                    kb1.n(repository.scope, null, 0, block, 3);
                    return;
                }
            case 7:
                handleFlag((Boolean) value);
                return;
            case 8:
                {
                    Throwable error = (Throwable) value;
                    ((ContentErrorViewModel) this.target).handleError(error);
                    return;
                }
            case 9:
                handleFlag((Boolean) value);
                return;
            case 10:
                {
                    kb1.h("it", value);
                    ItemState state = (ItemState) this.target;
                    // As with BooleanState, a repeated true leaves n alone and sends no
                    // notification. Only a switch such as false to true calls notifyChange.
                    if ((Boolean) value != state.n) {
                        state.n = (Boolean) value;
                        state.notifyChange();
                    }
                    return;
                }
            case 11:
                {
                    float floatValue = ((Number) value).floatValue();
                    FloatState state = (FloatState) this.target;
                    // Because NaN never equals itself, a NaN value notifies every time it arrives.
                    if (floatValue != state.n) {
                        state.n = floatValue;
                        state.notifyChange();
                    }
                    return;
                }
            case 12:
                {
                    // intValue narrows other Number types, so a Long of 4294967297 arrives as 1.
                    int intValue = ((Number) value).intValue();
                    IntState state = (IntState) this.target;
                    if (intValue != state.n) {
                        state.n = intValue;
                        state.notifyChange();
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13 drives a DrawerActivity. Events are tested in order, by type or by
                    // kb1.b against ClickAction constants. An event matching none of them, FINISH
                    // included as the last test, throws, so each new event type needs its own
                    // branch here.
                    FlowEvent action = (FlowEvent) value;
                    if (action instanceof SetupRelatedContent) {
                        FragmentActivity activity = (DrawerActivity) this.target;
                        LoaderRequest relatedContentData = ((SetupRelatedContent) action).relatedContentData;
                        activity.getClass();
                        kb1.h("relatedContentData", relatedContentData);
                        SimilarQuery imageLoaderData = relatedContentData.imageLoaderData;
                        kb1.h("imageLoaderData", imageLoaderData);
                        // RelatedFragment receives its subtitle and loader data as arguments under
                        // these keys, so the reading side must use the same names.
                        Fragment fragment = new RelatedFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_subtitle", relatedContentData.subtitle);
                        bundle.putParcelable("arg_image_loader_data", imageLoaderData);
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // replace removes whatever fragment sits in R.id.content, and commit
                        // schedules the transaction rather than running it at once.
                        transaction.replace(R.id.content, fragment);
                        transaction.commit();
                    } else if (kb1.b(action, ClickAction.CLOSE_DRAWER)) {
                        DrawerBinding2 binding = ((DrawerActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        binding.drawerLayout.closeDrawers();
                    } else if (action instanceof ShowAdEvent) {
                        DrawerActivity activity = (DrawerActivity) this.target;
                        String adUnitId = ((ShowAdEvent) action).adUnitId;
                        // A banner is built and attached only when getPlayerView() returns null.
                        if (activity.getPlayerView() == null) {
                            BaseBannerView adView = new BannerView(activity.getApplicationContext());
                            adView.setAdSize(BannerSize.BANNER);
                            adView.setAdUnitId(adUnitId);
                            DrawerBinding2 binding = activity.binding;
                            if (binding == null) {
                                kb1.q("binding");
                                throw null;
                            }
                            // The new banner goes into adContainer. HIDE_AD below empties that
                            // same container.
                            binding.adContainer.addView(adView);
                        }
                        // getPlayerView() is read again instead of reusing the new local. A request is
                        // issued only if it now returns a view, and it is issued on every
                        // ShowAdEvent, not only the first.
                        BaseBannerView adView = activity.getPlayerView();
                        if (adView != null) {
                            AdRequestOptions options = new AdRequestOptions(20);
                            adView.loadAd(new BannerRequest(options));
                        }
                    } else if (kb1.b(action, ClickAction.HIDE_AD)) {
                        DrawerBinding2 binding = ((DrawerActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        binding.adContainer.removeAllViews();
                    } else if (kb1.b(action, ClickAction.POP_BACK_STACK)) {
                        DrawerActivity activity = (DrawerActivity) this.target;
                        activity.getClass();
                        // Popping the back stack, showing the default screen and starting the
                        // simple activity are handed to kb1.n as task objects bound to the
                        // activity, not done inline like the fragment replacement above.
                        kb1.n(activity, null, 0, new DrawerPopBackStack(activity, null), 3);
                    } else if (kb1.b(action, ClickAction.SHOW_DEFAULT)) {
                        DrawerActivity activity = (DrawerActivity) this.target;
                        activity.getClass();
                        kb1.n(activity, null, 0, new DrawerShowDefault(activity, null), 3);
                    } else if (action instanceof StartMainActivity) {
                        // StartMainActivity passes its data straight to CompanionHelper.start
                        // together with this activity.
                        CompanionHelper.start((DrawerActivity) this.target, ((StartMainActivity) action).data);
                    } else if (action instanceof StartSimpleActivityEvent) {
                        DrawerActivity activity = (DrawerActivity) this.target;
                        SettingsPage request = ((StartSimpleActivityEvent) action).request;
                        activity.getClass();
                        kb1.n(activity, null, 0, new DrawerStartSimpleActivity(activity, request, null), 3);
                    } else {
                        // FINISH is the last recognised event. Anything else throws o_2 built with
                        // 11.
                        if (!kb1.b(action, ClickAction.FINISH)) {
                            throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        ((DrawerActivity) this.target).finish();
                    }
                    return;
                }
            case 14:
                {
                    // Kind 14 mirrors kind 13 for MainActivity using ViewState constants. It adds
                    // drawer open, lock and unlock, and likewise throws on an unrecognised action.
                    FlowAction action = (FlowAction) value;
                    if (action instanceof SetupMainContent) {
                        FragmentActivity activity = (MainActivity) this.target;
                        SearchBase contentData = ((SetupMainContent) action).mainContentData;
                        activity.getClass();
                        // SetupMainContent replaces the content here with a fragment chosen by
                        // FragmentFactory, while ReplaceMainContent below goes through the
                        // MainShowFragment task.
                        Fragment fragment = FragmentFactory.create(contentData);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.commit();
                    } else if (action instanceof ShowAdAction) {
                        MainActivity activity = (MainActivity) this.target;
                        String adUnitId = ((ShowAdAction) action).adUnitId;
                        // Same attach-then-load sequence as the ShowAdEvent branch of kind 13, but
                        // on MainActivity's binding.
                        if (activity.getPlayerView() == null) {
                            BaseBannerView adView = new BannerView(activity.getApplicationContext());
                            adView.setAdSize(BannerSize.BANNER);
                            adView.setAdUnitId(adUnitId);
                            DrawerBinding binding = activity.binding;
                            if (binding == null) {
                                kb1.q("binding");
                                throw null;
                            }
                            binding.adContainer.addView(adView);
                        }
                        BaseBannerView adView = activity.getPlayerView();
                        if (adView != null) {
                            AdRequestOptions options = new AdRequestOptions(20);
                            adView.loadAd(new BannerRequest(options));
                        }
                    } else if (kb1.b(action, ViewState.HIDE_AD)) {
                        DrawerBinding binding = ((MainActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        binding.adContainer.removeAllViews();
                    } else if (kb1.b(action, ViewState.OPEN_DRAWER)) {
                        DrawerBinding binding = ((MainActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        ContentView drawerLayout = binding.drawerLayout;
                        // 8388611 is the start gravity
                        View view = drawerLayout.findDrawer(8388611);
                        // A missing start-side drawer stops with IllegalArgumentException naming
                        // the gravity, instead of being ignored.
                        if (view == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity " + ContentView.gravityToString(8388611));
                        }
                        drawerLayout.openDrawer(view);
                    } else if (kb1.b(action, ViewState.CLOSE_DRAWER)) {
                        DrawerBinding binding = ((MainActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        binding.drawerLayout.closeDrawers();
                    } else if (kb1.b(action, ViewState.LOCK_DRAWER)) {
                        DrawerBinding binding = ((MainActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        // LOCK_DRAWER and UNLOCK_DRAWER only switch the drawer between lock modes
                        // 1 and 0.
                        binding.drawerLayout.setDrawerLockMode(1);
                    } else if (kb1.b(action, ViewState.UNLOCK_DRAWER)) {
                        DrawerBinding binding = ((MainActivity) this.target).binding;
                        if (binding == null) {
                            kb1.q("binding");
                            throw null;
                        }
                        binding.drawerLayout.setDrawerLockMode(0);
                    } else if (kb1.b(action, ViewState.POP_BACK_STACK)) {
                        MainActivity activity = (MainActivity) this.target;
                        activity.getClass();
                        kb1.n(activity, null, 0, new MainPopBackStack(activity, null), 3);
                    } else if (kb1.b(action, ViewState.SHOW_DEFAULT)) {
                        MainActivity activity = (MainActivity) this.target;
                        activity.getClass();
                        kb1.n(activity, null, 0, new MainShowDefault(activity, null), 3);
                    } else if (action instanceof ReplaceMainContent) {
                        MainActivity activity = (MainActivity) this.target;
                        SearchBase contentData = ((ReplaceMainContent) action).mainContentData;
                        activity.getClass();
                        kb1.n(activity, null, 0, new MainShowFragment(activity, contentData, null), 3);
                    } else if (action instanceof StartSimpleActivityAction) {
                        MainActivity activity = (MainActivity) this.target;
                        SettingsPage request = ((StartSimpleActivityAction) action).request;
                        activity.getClass();
                        kb1.n(activity, null, 0, new MainStartSimpleActivity(activity, request, null), 3);
                    } else {
                        if (!kb1.b(action, ViewState.FINISH)) {
                            throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        ((MainActivity) this.target).finish();
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15 applies commands to a HistoryFragment. Unlike kinds 13 and 14, a
                    // command matching no branch is silently ignored.
                    ViewCommand action = (ViewCommand) value;
                    kb1.h("it", action);
                    if (action instanceof SetHistoryAdapterData) {
                        HistoryListAdapter adapter = ((HistoryFragment) this.target).adapter;
                        if (adapter == null) {
                            kb1.q("adapter");
                            throw null;
                        }
                        List items = ((SetHistoryAdapterData) action).items;
                        kb1.h("items", items);
                        // The diff runs from the adapter's current list to the new one before the
                        // field is replaced; swapping first would compare the new list with itself
                        // and dispatch no changes. Dispatch comes after the assignment, so the
                        // notified adapter already holds the new items.
                        ListDiffResult diffResult = ListDiffCallback.calculate(new ItemDiffCallback(adapter.items, items, 1));
                        adapter.items = items;
                        diffResult.dispatchTo(adapter);
                    } else if (kb1.b(action, SimpleAction.START_ACTION_MODE)) {
                        FragmentActivity activity = ((HistoryFragment) this.target).getActivity();
                        AppCompatActivity compatActivity;
                        // Action mode starts only if the host is a AppCompatActivity. Otherwise,
                        // including a null host, the action does nothing.
                        if (activity instanceof AppCompatActivity) {
                            compatActivity = (AppCompatActivity) activity;
                        } else {
                            compatActivity = null;
                        }
                        if (compatActivity != null) {
                            ActionModeCallback callback = ((HistoryFragment) this.target).actionModeCallback;
                            if (callback == null) {
                                kb1.q("actionModeCallback");
                                throw null;
                            }
                            compatActivity.getDelegate().startSupportActionMode(callback);
                        }
                    } else if (kb1.b(action, SimpleAction.FINISH_ACTION_MODE)) {
                        ActionModeCallback callback = ((HistoryFragment) this.target).actionModeCallback;
                        if (callback == null) {
                            kb1.q("actionModeCallback");
                            throw null;
                        }
                        // Both branches act alike: an active action mode is finished, and with
                        // none nothing happens.
                        switch (callback.mode) {
                            case 0:
                                {
                                    ActionMode actionMode = callback.actionMode;
                                    if (actionMode != null) {
                                        actionMode.finish();
                                    }
                                    break;
                                }
                            default:
                                {
                                    ActionMode actionMode = callback.actionMode;
                                    if (actionMode != null) {
                                        actionMode.finish();
                                    }
                                    break;
                                }
                        }
                    } else if (action instanceof SetActionModeTitle) {
                        ActionModeCallback callback = ((HistoryFragment) this.target).actionModeCallback;
                        if (callback == null) {
                            kb1.q("actionModeCallback");
                            throw null;
                        }
                        String title = ((SetActionModeTitle) action).title;
                        kb1.h("title", title);
                        ActionMode actionMode = callback.actionMode;
                        // A title is applied only while an action mode exists. One sent before
                        // START_ACTION_MODE has taken effect is dropped.
                        if (actionMode != null) {
                            actionMode.setTitle(title);
                        }
                    } else if (kb1.b(action, SimpleAction.CONFIRM_DELETE)) {
                        HistoryFragment fragment = (HistoryFragment) this.target;
                        fragment.getClass();
                        // Deletion confirmation runs as a ConfirmDeleteJob handed to kb1.n rather
                        // than inline.
                        kb1.n(fragment, null, 0, new ConfirmDeleteJob(fragment, null), 3);
                    }
                    return;
                }
            default:
                {
                    // Every other kind, including any outside 0 to 15, treats the value as a
                    // FlowState for a RelatedFragment. States other than the two handled are
                    // ignored.
                    FlowState action = (FlowState) value;
                    kb1.h("it", action);
                    if (action instanceof SetupImageListContent) {
                        Fragment parent = (RelatedFragment) this.target;
                        SetupImageListContent setupAction = (SetupImageListContent) action;
                        parent.getClass();
                        ImageListContentData imageListContentData = setupAction.imageListContentData;
                        kb1.h("imageListContentData", imageListContentData);
                        SimilarQuery imageLoaderData = imageListContentData.imageLoaderData;
                        kb1.h("imageLoaderData", imageLoaderData);
                        Fragment fragment = new ImageListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("arg_image_loader_data", imageLoaderData);
                        // Container id, top padding and refresh offset go in as ints, so
                        // ImageListFragment must read them under these exact keys.
                        bundle.putInt("arg_viewer_container_id", imageListContentData.viewerContainerId);
                        bundle.putInt("arg_recycler_padding_top", imageListContentData.recyclerPaddingTop);
                        bundle.putInt("arg_refresh_offset", imageListContentData.refreshOffset);
                        fragment.setArguments(bundle);
                        // The child fragment manager nests ImageListFragment inside the
                        // RelatedFragment, so R.id.content is looked up within that fragment's own
                        // views.
                        FragmentManager fragmentManager = parent.getChildFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.commit();
                    } else if (kb1.b(action, IdleFlowState.FINISH)) {
                        // FINISH calls finish on what ec1.b returns for this fragment.
                        ec1.b((RelatedFragment) this.target).finish();
                    }
                    return;
                }
        }
    }

    /**
     * Pairs the branch selector with its receiver. Nothing here checks that the target's type
     * matches the kind.
     */
    public ObservableHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
