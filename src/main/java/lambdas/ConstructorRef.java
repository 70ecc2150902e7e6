/*
 * Finds a public constructor of type by argument count alone and calls it with the given
 * arguments; arity and signature are stored for callers but do not steer the search.
 */
package lambdas;

import java.lang.reflect.Constructor;

import functions.ConstructorFunction;

/**
 * Reference to the constructor of type that takes arity - 1 arguments (the last slot of a
 * suspending reference is its continuation); construct calls it.
 */
public abstract class ConstructorRef implements ConstructorFunction {
    public final int arity;
    public final Class type;
    public final String signature;

    public ConstructorRef(int arity, Class type, String signature) {
        this.arity = arity;
        this.type = type;
        this.signature = signature;
    }

    @Override
    public Object construct(Object... args) {
        try {
            // getConstructors lists only public constructors, in no specified order, and the first
            // one with the same count is used, so two overloads with equal counts may be picked
            // either way.
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    // An exception thrown by the constructor itself arrives as an
                    // InvocationTargetException, a ReflectiveOperationException, and is wrapped
                    // below.
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + type.getName(), e);
        }
        // Reached when no public constructor takes args.length parameters, including when type has
        // no public constructor.
        throw new IllegalStateException("No constructor of " + type.getName() + " takes " + args.length + " arguments");
    }
}
