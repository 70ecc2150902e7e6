/*
 * OkHttp logger that is also a Kotlin FunctionAdapter, so two instances compare by the function
 * reference they describe rather than by identity. Every log call goes to the static pa.a_2.w, and
 * the adapter field only feeds that reference and a null check.
 */
package app.search;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Both kinds behave the same; kind only records which factory built the handler.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger, FunctionAdapter {
    public final int kind;

    public final pa.a_2 adapter;

    /**
     * Equality and hash are based on the descriptor returned here, not on object identity.
     */
    public final FunctionReferenceImpl getFunctionDelegate() {
        // Both branches build the same reference, arity 1, receiver adapter, member d of pa.a_2,
        // so kind never affects equality or hash; a new object is made on every call.
        switch (this.kind) {
            case 0:
                return new FunctionReferenceImpl(1, this.adapter, pa.a_2.class, "d", "d(Ljava/lang/String;[Ljava/lang/Object;)V", 0);
            default:
                return new FunctionReferenceImpl(1, this.adapter, pa.a_2.class, "d", "d(Ljava/lang/String;[Ljava/lang/Object;)V", 0);
        }
    }

    /**
     * The message is not passed on; w gets an empty argument array.
     */
    public final void log(String message) {
        switch (this.kind) {
            case 0:
                // getClass is called only so that a null adapter throws NullPointerException
                // before w runs.
                this.adapter.getClass();
                pa.a_2.w(new Object[0]);
                return;
            default:
                this.adapter.getClass();
                pa.a_2.w(new Object[0]);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // Anything that is not both a logger and a FunctionAdapter is unequal without
                // either delegate being built.
                if (!(other instanceof HttpLoggingInterceptor.Logger)) {
                    return false;
                }
                if (!(other instanceof FunctionAdapter)) {
                    return false;
                }
                // This cast fails with ClassCastException for any other class implementing both
                // interfaces.
                return kb1.b(getFunctionDelegate(), ((HttpLogger) other).getFunctionDelegate());
            default:
                if (!(other instanceof HttpLoggingInterceptor.Logger)) {
                    return false;
                }
                if (!(other instanceof FunctionAdapter)) {
                    return false;
                }
                return kb1.b(getFunctionDelegate(), ((HttpLogger) other).getFunctionDelegate());
        }
    }
	
    @Override
    public final int hashCode() {
        switch (this.kind)  {
            case 0:
                // Built from a fresh delegate each time, so two loggers with the same adapter hash
                // alike whatever their kinds.
                return getFunctionDelegate().hashCode();
            default:
               return getFunctionDelegate().hashCode();
        }

    }

    public HttpLogger(pa.a_2 adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
