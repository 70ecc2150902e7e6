package app.flow2;

/**
 * Base of the FlowAction types.
 */
public abstract class FlowAction {
}
