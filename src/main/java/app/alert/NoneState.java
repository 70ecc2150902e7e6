/*
 * The one shared instance, NONE, stands for showing no alert at all.
 */
package app.alert;

import app.state.AlertState;

public final class NoneState extends AlertState {
    public static final NoneState NONE = new NoneState();
}
