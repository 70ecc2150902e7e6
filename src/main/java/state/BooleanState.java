/*
 * A single public boolean held in a data-binding observable.
 */
package state;

import androidx.databinding.BaseObservable;

/**
 * A flag a layout binds to; its watchers are told when it changes.
 */
public final class BooleanState extends BaseObservable {
    public boolean value;
}
