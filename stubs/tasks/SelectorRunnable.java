/*
 * Stand-in for the consent SDK's consent info request under its shrunk name (the consent service
 * is not rebuilt here): consent is not required, so the request has no form to offer and ends
 * without calling back.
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
    }
}
