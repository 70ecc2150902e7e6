package app.flow2;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

import app.functional.Listener;

/**
 * Forwards results to the view model's titleRelay, wrapping each one by kind: 0 is the history
 * rows, 1 whether anything is selected (the action mode starts or finishes), and anything else the
 * action mode's title.
 */
public final class ResultConsumer implements Listener {
    public final int kind;
    public final ImageViewModel viewModel;

    public ResultConsumer(ImageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object val) {
        switch (kind) {
            case 0:
                List list = (List) val;
                // Fails fast if the list is null before it is wrapped.
                kb1.h("it", list);

                viewModel.titleRelay.emit(new SetHistoryAdapterData(list));

                return;

            case 1:
                Boolean flag = (Boolean) val;
                // Maps the Boolean onto starting or finishing the action mode; a null Boolean
                // throws on unboxing.
                SimpleAction flagVal = flag ? SimpleAction.START_ACTION_MODE : SimpleAction.FINISH_ACTION_MODE;

                viewModel.titleRelay.emit(flagVal);

                return;

            default:
                String question = (String) val;
                kb1.h("it", question);

                viewModel.titleRelay.emit(new SetActionModeTitle(question));

                return;
        }
    }
}
