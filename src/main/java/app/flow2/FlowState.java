package app.flow2;

/**
 * Base of the FlowState types.
 */
public abstract class FlowState {
}
