package app.flow2;

/**
 * Constants with no fields: each is distinguished only by identity, so compare them by reference.
 */
public final class ClickAction extends FlowEvent {
    public static final ClickAction DismissClick = new ClickAction();
    public static final ClickAction RetryClick = new ClickAction();
    public static final ClickAction NoAdClick = new ClickAction();
    public static final ClickAction AcceptClick = new ClickAction();
    public static final ClickAction DeclineClick = new ClickAction();
}
