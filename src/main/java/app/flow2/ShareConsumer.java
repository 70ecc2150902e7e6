/*
 * Handles results for the share view model. Both kinds first call the repository's applyResult and
 * then send one action through its loader. Kind 0 forwards the incoming ImageListComponentHolder,
 * and any other kind sends RemoveFragment(false).
 */
package app.flow2;

import app.action.RemoveFragment;
import app.action.ImageListComponentHolder;
import app.functional.Listener;

public final class ShareConsumer implements Listener {
    public final int kind;
    public final ShareViewModel viewModel;

    public ShareConsumer(ShareViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                ImageListComponentHolder action = (ImageListComponentHolder) result;

                // applyResult runs before the send in both branches, so the repository is updated
                // before the action reaches the loader.
                viewModel.repository.applyResult();

                viewModel.loader.sendMessage(action);

                return;

            default:
                // The flag's value is never read, but the cast still runs, so a value that is not
                // a Boolean throws ClassCastException before applyResult.
                Boolean flag = (Boolean) result;

                viewModel.repository.applyResult();

                RemoveFragment removeFragment = new RemoveFragment(false);
                viewModel.loader.sendMessage(removeFragment);

                return;
        }
    }
}
