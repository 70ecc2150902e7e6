package app.flow2;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

import app.functional.Listener;

/**
 * Forwards results to the view model's titleRelay, wrapping each one by kind: 0 is a list, 1 is a
 * flag, and anything else is text.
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

                viewModel.titleRelay.emit(new ListValue(list));

                return;

            case 1:
                Boolean flag = (Boolean) val;
                // Maps the Boolean onto one of two shared FlagValue instances; a null Boolean
                // throws on unboxing.
                FlagValue flagVal = flag ? (FlagValue.ON) : (FlagValue.OFF);

                viewModel.titleRelay.emit(flagVal);

                return;

            default:
                String question = (String) val;
                kb1.h("it", question);

                viewModel.titleRelay.emit(new TextValue(question));

                return;
        }
    }
}
