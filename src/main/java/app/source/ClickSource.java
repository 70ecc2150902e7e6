/*
 * Binds a folder row: keeps the folder's factory and a title that follows its provider.
 */
package app.source;

import io.reactivex.rxjava3.core.ObservableSource;

import app.di2.ComponentFactory;
import app.state.ObservableString;

/**
 * A sub-folder row's binding source: the row's folder (target) and its name as the row's title.
 */
public final class ClickSource {
    public final ComponentFactory target;
    public final ObservableString title;

    public ClickSource(ComponentFactory target) {
        this.target = target;
        // target.provider must be an ObservableSource, or construction throws ClassCastException.
        this.title = new ObservableString((ObservableSource) target.provider);
    }
}
