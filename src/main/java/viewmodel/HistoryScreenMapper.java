package viewmodel;

import java.util.List;

import app.flow2.ImageViewModel;
import app.flow2.SetActionModeTitle;
import app.flow2.SetHistoryAdapterData;
import app.flow2.SimpleAction;
import app.functional.Listener;

/**
 * Turns the history service's streams into the history screen's commands: kind 0 the rows, kind 1
 * whether anything is selected (the action mode starts or finishes), any other kind the selection
 * count shown as the action mode's title.
 */
public final class HistoryScreenMapper implements Listener {
    public final ImageViewModel model;
    public final int kind;

    public HistoryScreenMapper(ImageViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                model.events.emit(new SetHistoryAdapterData((List) value));
                return;
            case 1:
                model.events.emit((Boolean) value ? SimpleAction.START_ACTION_MODE : SimpleAction.FINISH_ACTION_MODE);
                return;
            default:
                model.events.emit(new SetActionModeTitle((String) value));
        }
    }
}
