/*
 * Mutable holder for one MainViewModel2. MainBinding keeps two of these and repoints them on its
 * listener passes.
 */
package app.binding;

import app.flow2.MainViewModel2;

public final class ViewerModelHolder {
    public MainViewModel2 mViewModel;
}
