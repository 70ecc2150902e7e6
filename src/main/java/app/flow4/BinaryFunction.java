package app.flow4;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Combiner;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument Function2 to Combiner. Every mode rejects null arguments and then forwards
 * both to the function unchanged.
 */
public final class BinaryFunction implements Combiner {
    public final int mode;
    public final Function2 function;

    @Override
    public final Object apply(Object t1, Object t2) {
        switch (mode) {
            case 0: {
                kb1.h("$tmp0", function);
                kb1.h("t1", t1);
                kb1.h("t2", t2);
                return function.invoke(t1, t2);
            }
            default: {
                kb1.h("$tmp0", function);
                kb1.h("t1", t1);
                kb1.h("t2", t2);
                return function.invoke(t1, t2);
            }
        }
    }

    public BinaryFunction(Function2 callback2, int mode) {
    	this.mode = mode;
        this.function = callback2;
    }
}
