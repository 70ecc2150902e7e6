package app.functional;

/**
 * Merges two values into one result; callers cast both arguments and the result to the types they
 * expect.
 */
public interface Combiner {
    Object apply(Object firstValue, Object secondValue);
}
