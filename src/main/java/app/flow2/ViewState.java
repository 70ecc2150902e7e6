package app.flow2;

/**
 * Fixed view states that are compared by identity, since the class defines no fields or equals.
 */
public final class ViewState extends FlowAction {
    public static final ViewState defaultState = new ViewState();
    public static final ViewState loadingState = new ViewState();
    public static final ViewState emptyState = new ViewState();
    public static final ViewState errorState = new ViewState();
    public static final ViewState folderState = new ViewState();
    public static final ViewState imageState = new ViewState();
    public static final ViewState shareState = new ViewState();
    public static final ViewState idleState = new ViewState();
}
