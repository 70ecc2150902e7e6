/*
 * Start mode identified only by an integer kind, which decides its printed name.
 */
package app.flow3;

public final class SharingStartedImpl implements SharingStarted {
    public final int kind;

    public SharingStartedImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "SharingStarted.Eagerly";
            // Any kind except 0, not just 1, prints as Lazily.
            default:
                return "SharingStarted.Lazily";
        }
    }
}
