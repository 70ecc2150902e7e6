/*
 * Mapper that returns its input unchanged after casting it to ImageListComponentHolder and passing
 * it to kb1.h. The two shared instances, zeroKind and oneKind, differ only in kind. Every path
 * through apply returns the same object, whatever kind holds.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Mapper;

public final class PassThroughFunction implements Mapper {
    /**
     * A kind other than 0, such as 1 in oneKind, takes the default branches, which do the same as
     * case 0.
     */
    public static final PassThroughFunction zeroKind = new PassThroughFunction(0);
    public static final PassThroughFunction oneKind = new PassThroughFunction(1);

    public final int kind;

    public PassThroughFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // An input that is not an ImageListComponentHolder throws ClassCastException here,
                // before kb1.h is reached; null passes the cast.
                ImageListComponentHolder event = (ImageListComponentHolder)value;
                switch (i) {
                    case 0: {
                        kb1.h("it", event);
                        return event;
                    }
                    default: {
                        kb1.h("it", event);
                        return event;
                    }
                }
            }
            default: {
                ImageListComponentHolder event = (ImageListComponentHolder)value;
                switch (i) {
                    case 0: {
                        kb1.h("it", event);
                        return event;
                    }
                    default: {
                        kb1.h("it", event);
                        return event;
                    }
                }
            }
        }
    }
}
