/*
 * Builds observable string states for the share screen from a CropViewModel's five history stores.
 * Four stores pass straight through, and cropping is mapped by VisibilityMapper first. A new
 * ActionDispatcher and a disposable container are also created.
 */
package app.flow2;

import app.state.ObservableString;
import app.imagesearch.main.CropViewModel;
import app.rx.MappedObservable;
import app.relay.HistorySetStore;
import app.ui.dispatch.ActionDispatcher;

public final class ShareViewModel {
    public final CropViewModel repository;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher loader;

    public final ObservableString titleState;
    public final ObservableString messageState;
    public final ObservableString imageState;
    public final ObservableString shareState;
    public final ObservableString errorState;

    public ShareViewModel(CropViewModel repository) {
        super();
        this.repository = repository;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);

        this.loader = new ActionDispatcher();

        // The pairing is fixed here: titleState reads cropAngle, messageState reads cropRectState,
        // imageState reads aspectRatio, and shareState reads rotation.
        HistorySetStore titleHistory = repository.cropAngle;
        titleState = new ObservableString(titleHistory);

        HistorySetStore messageHistory = repository.cropRectState;
        messageState = new ObservableString(messageHistory);

        HistorySetStore imageHistory = repository.aspectRatio;
        imageState = new ObservableString(imageHistory);

        HistorySetStore shareHistory = repository.rotation;
        shareState = new ObservableString(shareHistory);

        VisibilityMapper visibilityMapper = new VisibilityMapper();

        HistorySetStore cropStatus = repository.cropping;

        // VisibilityMapper turns each cropping flag into 0 when true and 8 when false, so
        // errorState carries that number rather than the raw flag.
        MappedObservable mappedCrop = new MappedObservable(cropStatus, visibilityMapper, 1);
        errorState = new ObservableString(mappedCrop);
    }
}
