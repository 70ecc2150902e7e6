/*
 * Defines three argument-free view commands as shared instances, with START_ACTION_MODE,
 * FINISH_ACTION_MODE and CONFIRM_DELETE as second names for them.
 */
package app.flow2;

public final class SimpleAction extends ViewCommand {
    /**
     * None of the three carries fields, so only object identity tells them apart.
     */
    public static final SimpleAction defaultAction = new SimpleAction();
    public static final SimpleAction secondaryAction = new SimpleAction();
    public static final SimpleAction tertiaryAction = new SimpleAction();

    // What the history screen does for each action.
    public static final SimpleAction START_ACTION_MODE = defaultAction;
    public static final SimpleAction FINISH_ACTION_MODE = secondaryAction;
    public static final SimpleAction CONFIRM_DELETE = tertiaryAction;
}
