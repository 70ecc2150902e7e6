/*
 * Adapts a Kotlin property reference to the Mapper interface. Every constructor branch stores the
 * same property, and every case of apply calls it on the input. apply(x) therefore returns
 * property.invoke(x) for any kind.
 */
package app.gallery;

import app.functional.Mapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class MappedFunction implements Mapper {
    public final int kind;
    public final Function1 function;

    public MappedFunction(int i, PropertyReference1Impl property) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                this.function = property;
                return;
            }
            this.function = property;
            return;
        }
        this.function = property;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.function.invoke(obj);
            case 1:
                return this.function.invoke(obj);
            default:
                return this.function.invoke(obj);
        }
    }
}
