package app.flow2;

/**
 * Base of the FlowEvent types.
 */
public abstract class FlowEvent {
}
