/*
 * Stand-in for the consent SDK's consent info request under its shrunk name (the consent service
 * is not rebuilt here): consent is not required, so the request succeeds at once and its success
 * callback runs on the main thread, as the SDK's does.
 */
package tasks;

public final class SelectorRunnable implements Runnable {
    public final Object[] parts;
    public final int kind;

    public SelectorRunnable(Object loader, Object activity, Object request, Object onSuccess, Object onFailure, int kind) {
        this.parts = new Object[] {loader, activity, request, onSuccess, onFailure};
        this.kind = kind;
    }

    @Override
    public void run() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) parts[3]);
    }
}
