package app.flow2;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

import app.action.FolderListLoaded;
import app.action.FolderState;
import app.action.ImageDetailState;
import app.action.ImageListErrorEvent;
import app.action.ImageListScrollEvent;
import app.action.ShowViewer;
import app.alert.LoadFailure;
import app.functional.Listener;
import app.imagesearch.main.LayoutInfo;
import app.imagesearch.main.TargetItemInfo;

/**
 * Turns list events into actions sent through the list view model's loader, with one Listener per
 * kind. Kind 0 wraps a folder list. Kind 1 copies the column counts and thumbnail type from a
 * LayoutInfo into a scroll event. Kinds 2 and 4 take a number. Kind 3 opens the viewer for a
 * target item. Every other kind, including negatives and 5 and above, wraps a LoadFailure.
 */
public final class StateConsumer implements Listener {
    public final int kind;
    public final ListViewModel viewModel;

    public StateConsumer(ListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object val) {
        switch (kind) {
            case 0: {
                // Each case casts val to the type its kind expects, so a consumer wired to a
                // source of another type throws ClassCastException.
                List folders = (List) val;
                kb1.h("it", folders);

                FolderListLoaded listLoaded = new FolderListLoaded(folders);
                viewModel.loader.sendMessage(listLoaded);

                return;
            }

            case 1: {
                LayoutInfo layout = (LayoutInfo) val;
                kb1.h("it", layout);

                // The constructor takes the portrait count, the landscape count and the thumbnail
                // type in that order, so keep the arguments aligned with it.
                ImageListScrollEvent scrollEvent = new ImageListScrollEvent(
                        layout.portraitColumnCount,
                        layout.landscapeColumnCount,
                        layout.thumbnailType);
                viewModel.loader.sendMessage(scrollEvent);

                return;
            }

            case 2: {
                // Any Number is accepted and narrowed by intValue. A Long beyond int range wraps;
                // for example, 4294967297 becomes 1.
                int count2 = ((Number) val).intValue();

                // kind is 2 in this branch, so the inner switch sends an ImageListErrorEvent with
                // the count.
                switch (kind) {
                    case 2:
                        ImageListErrorEvent errorEvent = new ImageListErrorEvent(count2);
                        viewModel.loader.sendMessage(errorEvent);

                        return;
                    default:
                        FolderState state = new FolderState(count2);
                        viewModel.loader.sendMessage(state);

                        return;
                }
            }

            case 3: {
                TargetItemInfo details = (TargetItemInfo) val;
                kb1.h("it", details);

                // The viewer gets the item's position, its thumbnail type and its thumbnail image
                // key, in that order.
                ShowViewer showViewer = new ShowViewer(
                        details.position,
                        details.thumbnailType,
                        details.thumbnailImageKey);

                viewModel.loader.sendMessage(showViewer);

                return;
            }

            case 4: {
                int count3 = ((Number) val).intValue();

                // kind is 4 in this branch, which falls to the inner default, so it sends a
                // FolderState; for example, a value of 5 gives FolderState(5).
                switch (kind) {
                    case 2:
                        ImageListErrorEvent errorEvent = new ImageListErrorEvent(count3);
                        viewModel.loader.sendMessage(errorEvent);

                        return;
                    default:
                        FolderState state = new FolderState(count3);
                        viewModel.loader.sendMessage(state);

                        return;
                }
            }

            default: {
                // Every kind that is not 0 to 4 lands here, and a value that is not a LoadFailure
                // throws ClassCastException at the cast.
                LoadFailure value = (LoadFailure) val;
                kb1.h("it", value);

                ImageDetailState state = new ImageDetailState(value);
                viewModel.loader.sendMessage(state);

                return;
            }
        }
    }
}
