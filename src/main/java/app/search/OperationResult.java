package app.search;

/**
 * The outcome of an operation: DefaultResult when it went through, ResultFailure with its reason.
 */
public abstract class OperationResult {
}
