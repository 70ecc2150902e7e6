package app.functional2;

import com.google.android.gms.internal.ads.sr0;

import app.functional.Listener;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

/**
 * Listener used as a terminal error sink.
 */
public final class ErrorConsumer implements Listener {
    // 0 ignores the value; any other kind reports it as an unhandled error.
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override // app.functional.Listener
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                return;
            default:
                // Any kind other than 0 needs a Throwable; any other value fails with
                // ClassCastException before it can be reported.
                Throwable th = (Throwable) obj;
                // The throwable is wrapped in OnErrorNotImplementedException before it is passed on.
                sr0.Q(new OnErrorNotImplementedException(th));
                return;
        }
    }

    @Override 
    public final String toString() {
        // Only kind 0 gets the readable name; other kinds use Object's default.
        switch (kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
