package app.functional;

/**
 * Turns one value into another; implementations cast both input and output to the types they
 * expect.
 */
public interface Mapper {
    Object apply(Object value);
}
