/*
 * Five distinct ClickAction objects, each a FlowEvent with no data, plus six aliases giving them
 * the names other screens use. An alias is the same object as its target, so either name can be
 * sent or matched.
 */
package app.flow2;

public final class ClickAction extends FlowEvent {
    public static final ClickAction DismissClick = new ClickAction();
    public static final ClickAction RetryClick = new ClickAction();
    public static final ClickAction NoAdClick = new ClickAction();
    public static final ClickAction AcceptClick = new ClickAction();
    public static final ClickAction DeclineClick = new ClickAction();

    // What the drawer activity does for each click.
    public static final ClickAction CLOSE_DRAWER = DismissClick;
    /**
     * DismissClick has two aliases, CLOSE_DRAWER and INSTANCE, so all three names refer to one
     * object.
     */
    public static final ClickAction INSTANCE = DismissClick;
    public static final ClickAction FINISH = RetryClick;
    public static final ClickAction HIDE_AD = NoAdClick;
    public static final ClickAction POP_BACK_STACK = AcceptClick;
    public static final ClickAction SHOW_DEFAULT = DeclineClick;
}
