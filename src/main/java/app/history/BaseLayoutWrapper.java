package app.history;

/**
 * Common base that the shrunk build gave to unrelated classes: here, the outcome of a folder scan
 * (Success or Failed).
 */
public abstract class BaseLayoutWrapper {
}
