/*
 * Eight distinct shared ViewState instances. The second group of names are aliases that point at
 * these same objects rather than creating new ones.
 */
package app.flow2;

public final class ViewState extends FlowAction {
    public static final ViewState defaultState = new ViewState();
    public static final ViewState loadingState = new ViewState();
    public static final ViewState emptyState = new ViewState();
    public static final ViewState errorState = new ViewState();
    public static final ViewState folderState = new ViewState();
    public static final ViewState imageState = new ViewState();
    public static final ViewState shareState = new ViewState();
    public static final ViewState idleState = new ViewState();

    // What the main activity does for each state.
    public static final ViewState CLOSE_DRAWER = defaultState;
    /**
     * INSTANCE and CLOSE_DRAWER are both defaultState, so a check against any of the three names
     * matches the others. Each of the other seven instances backs exactly one alias, and like all
     * aliases these must stay below their targets so they are not read before initialisation.
     */
    public static final ViewState INSTANCE = defaultState;
    public static final ViewState OPEN_DRAWER = loadingState;
    public static final ViewState HIDE_AD = emptyState;
    public static final ViewState LOCK_DRAWER = errorState;
    public static final ViewState UNLOCK_DRAWER = idleState;
    public static final ViewState FINISH = folderState;
    public static final ViewState SHOW_DEFAULT = imageState;
    public static final ViewState POP_BACK_STACK = shareState;
}
