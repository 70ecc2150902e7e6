/*
 * Runs the toolbar action mode for two screens, and the owner passed to the constructor decides
 * how it behaves. A ShareViewModel gives mode 0 with the cropper menu, and an ImageViewModel gives
 * mode 1 with the history menu. On creation the callback inflates the menu and keeps the
 * ActionMode. Item clicks become actions sent to the owner, and when the mode ends it drops the
 * ActionMode and pushes a closing value into the owner's repository. Because the ActionMode is
 * kept, a host can finish the mode later, as CropperFragment does in onDestroy.
 */
package app.viewer;

import android.view.MenuItem;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.action.CloseDrawer;
import app.action.DismissDialog;
import app.action.GoHome;
import androidx.appcompat.view.ActionMode;
import app.flow2.SimpleAction;
import app.flow2.ImageViewModel;
import app.flow2.ShareViewModel;
import app.imagesearch.main.CropResult;
import android.view.Menu;
import java.util.Collections;
import app.relay.HistorySetStore;
import app.ui2.Channel;
import app.ui2.Registry;

public final class ActionModeCallback implements ActionMode.Callback {
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so it is null before the mode
     * starts and after it ends; a host must check for null before calling finish.
     */
    public ActionMode actionMode;
    /**
     * 0 means owner is a ShareViewModel and 1 means an ImageViewModel; every callback switches on
     * this value and casts owner to match, so the two constructors are the only place that keeps
     * them paired.
     */
    public final int mode;
    public final Object owner;

    /**
     * Selects mode 1, the history screen whose only handled item is delete.
     */
    public ActionModeCallback(ImageViewModel viewModel) {
        this.mode = 1;
        this.owner = viewModel;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        // Starts as handled; each branch sets it to false when the id matches none of its items,
        // so the framework can pass the click on.
        boolean z = true;
        switch (this.mode) {
            case 0:
                Registry.broadcastId(item.getItemId());
                // Mode 0 maps three cropper items to actions on the view model's loader:
                // action_search sends DismissDialog, action_rotate_clockwise sends CloseDrawer and
                // action_rotate_counterclockwise sends GoHome, and CropperFragment subscribes to
                // each of these classes on that same dispatcher.
                if (item.getItemId() == R.id.action_search) {
                    ShareViewModel shareViewModel = (ShareViewModel) this.owner;
                    shareViewModel.getClass();
                    Registry.broadcast();
                    DismissDialog value = DismissDialog.INSTANCE;
                    shareViewModel.loader.dispatch(value);
                } else if (item.getItemId() == R.id.action_rotate_clockwise) {
                    ShareViewModel shareViewModel2 = (ShareViewModel) this.owner;
                    shareViewModel2.getClass();
                    Registry.broadcast();
                    CloseDrawer value2 = CloseDrawer.INSTANCE;
                    shareViewModel2.loader.dispatch(value2);
                } else if (item.getItemId() == R.id.action_rotate_counterclockwise) {
                    ShareViewModel shareViewModel3 = (ShareViewModel) this.owner;
                    shareViewModel3.getClass();
                    Registry.broadcast();
                    GoHome value3 = GoHome.INSTANCE;
                    shareViewModel3.loader.dispatch(value3);
                } else {
                    z = false;
                }
                return z;
            default:
                kb1.h("mode", actionMode);
                kb1.h("item", item);
                item.toString();
                Channel.postAll(new Object[0]);
                // In mode 1 only the delete item is handled, and it publishes CONFIRM_DELETE on
                // titleRelay instead of deleting anything here.
                if (item.getItemId() == R.id.action_delete) {
                    ImageViewModel imageViewModel = (ImageViewModel) this.owner;
                    imageViewModel.getClass();
                    Channel.post();
                    SimpleAction value4 = SimpleAction.CONFIRM_DELETE;
                    imageViewModel.titleRelay.publish(value4);
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Both modes return false, which tells the framework the menu was not changed and needs no
        // refresh.
        switch (this.mode) {
            case 0:
                Registry.broadcast();
                return false;
            default:
                kb1.h("mode", actionMode);
                kb1.h("menu", menu);
                Channel.postAll(new Object[0]);
                return false;
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        switch (this.mode) {
            case 0:
                Registry.broadcast();
                // Cleared before the owner is touched, so a later finish attempt from the host
                // finds null and skips the call.
                this.actionMode = null;
                ShareViewModel shareViewModel = (ShareViewModel) this.owner;
                shareViewModel.getClass();
                Registry.broadcast();
                HistorySetStore historySet = shareViewModel.repository.cropResult;
                // Publish a default result when none was produced
                if (historySet.getValue() == null) {
                    historySet.publish(new CropResult(2, -1, null, null));
                }
                break;
            default:
                kb1.h("mode", actionMode);
                Channel.postAll(new Object[0]);
                this.actionMode = null;
                ImageViewModel imageViewModel = (ImageViewModel) this.owner;
                imageViewModel.getClass();
                Channel.post();
                // An empty set is published to selectedHistories each time the mode ends, so
                // leaving the mode also drops the history selection.
                java.util.Set selectionEvent = Collections.emptySet();
                imageViewModel.repository.selectedHistories.publish(selectionEvent);
                break;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning true lets the mode start; mode 0 inflates action_mode_cropper and any other
        // mode inflates action_mode_history.
        switch (this.mode) {
            case 0:
                Registry.broadcast();
                this.actionMode = actionMode;
                actionMode.getMenuInflater().inflate(R.menu.action_mode_cropper, menu);
                return true;
            default:
                kb1.h("menu", menu);
                Channel.postAll(new Object[0]);
                this.actionMode = actionMode;
                actionMode.getMenuInflater().inflate(R.menu.action_mode_history, menu);
                return true;
        }
    }

    /**
     * Selects mode 0, the cropper screen with its three rotate and search items.
     */
    public ActionModeCallback(ShareViewModel shareViewModel) {
        this.mode = 0;
        this.owner = shareViewModel;
    }
}
