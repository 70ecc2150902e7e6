/*
 * Has exactly one abstract method, so a lambda can implement it.
 */
package functions;

/**
 * A class's constructor as a function of its arguments.
 */
public interface ConstructorFunction {
    Object construct(Object... args);
}
