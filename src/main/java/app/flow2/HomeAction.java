package app.flow2;

/**
 * Base of the HomeAction types.
 */
public abstract class HomeAction extends FlowAction {
}
