package app.flow2;

/**
 * Base of the ViewCommand types.
 */
public abstract class ViewCommand {
}
