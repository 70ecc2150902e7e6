/*
 * Mutable holder for one ContentViewModel reference, with no logic of its own.
 */
package app.binding;

import app.flow2.ContentViewModel;

public final class FabModelHolder {
    public ContentViewModel viewModel;
}
