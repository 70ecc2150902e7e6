/*
 * A Mapper that returns its input unchanged and prints as "IdentityFunction".
 */
package app.functional2;

import app.functional.Mapper;

public final class IdentityFunction implements Mapper {
    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
