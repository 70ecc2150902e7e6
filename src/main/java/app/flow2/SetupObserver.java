/*
 * Turns a SetupViewModel's stream values into actions sent on its events. Kind 0 sends a folder
 * List as FolderListLoaded and kind 1 sends a Number as ImageListErrorEvent. Kind 2 and every
 * other kind send a Throwable as a ResetEvent.
 */
package app.flow2;

import app.action.FolderListLoaded;
import app.action.ImageListErrorEvent;
import app.action.ResetEvent;
import app.alert.ErrorState;
import app.functional.Listener;
import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class SetupObserver implements Listener {

    public final int kind;

    public final SetupViewModel viewModel;

    public SetupObserver(SetupViewModel setupViewModel, int kind) {
        this.kind = kind;
        this.viewModel = setupViewModel;
    }

    /**
     * Kind 2 wraps the throwable in an ErrorState with code 3, and any other kind uses code 1, so
     * a negative or high kind reports code 1.
     */
    public final void onError(Throwable it) {
        SetupViewModel setupViewModel = this.viewModel;
        switch (this.kind) {
            case 2:
                kb1.h("it", it);
                setupViewModel.events.sendMessage(new ResetEvent(new ErrorState(3, it)));
                return;
            default:
                kb1.h("it", it);
                setupViewModel.events.sendMessage(new ResetEvent(new ErrorState(1, it)));
                return;
        }
    }

    @Override
    public final void accept(Object p0) {
        SetupViewModel setupViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                List list = (List) p0;
                kb1.h("it", list);
                setupViewModel.events.sendMessage(new FolderListLoaded(list));
                return;
            }
            case 1:
                // intValue narrows the Number, so a Long 7 arrives as 7 and a Double 2.9 as 2. A
                // null payload throws NullPointerException before anything is sent.
                setupViewModel.events.sendMessage(new ImageListErrorEvent(((Number) p0).intValue()));
                return;
            case 2:
                onError((Throwable) p0);
                return;
            default:
                onError((Throwable) p0);
                return;
        }
    }
}
