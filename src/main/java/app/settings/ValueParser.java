/*
 * Parses stored strings into numbers with a fixed fallback: kind 0 gives a long defaulting to 0,
 * kind 1 an int defaulting to 5, and kind 2 an int defaulting to 3. The three shared instances are
 * used for the API delay and for the landscape and portrait column counts.
 */
package app.settings;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class ValueParser extends Lambda implements Function1 {
    public static final ValueParser parsedLong = new ValueParser(0);
    public static final ValueParser intOrFive = new ValueParser(1);
    public static final ValueParser intOrThree = new ValueParser(2);

    public final int kind;

    public ValueParser(final int kind) {
        super(1);
        this.kind = kind;
    }

    // Parses a column count; the fallback depends on the kind
    public final Integer parseColumnCount(String it) {
        switch (this.kind) {
            case 1: {
                kb1.h("it", it);

                // toIntOrNull also returns null for values outside the int range, so "3000000000"
                // falls back to 5 here, just like "abc".
                Integer integer = StringsKt.toIntOrNull(it);

                return integer != null ? integer : 5;
            }
            default: {
                kb1.h("it", it);

                // Reached for kind 2; kind 0 would also land here, but invoke never sends kind 0
                // to this method.
                Integer integer = StringsKt.toIntOrNull(it);

                return integer != null ? integer : 3;
            }
        }
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0: {
                String it = (String) param1;

                kb1.h("it", it);

                Long _long = StringsKt.toLongOrNull(it);

                return _long != null ? _long : 0L;
            }
            case 1:
                return parseColumnCount((String) param1);
            default:
                return parseColumnCount((String) param1);
        }
    }
}
