package app.flow2;

/**
 * Single shared instance, so comparisons against it can be made by reference.
 */
public final class IdleFlowState extends FlowState {
    public static final IdleFlowState INSTANCE = new IdleFlowState();
    // The related screen finishes its activity on it.
    public static final IdleFlowState FINISH = INSTANCE;
}
