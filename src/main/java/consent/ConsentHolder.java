package consent;

/**
 * Wraps a ResultCallback; showConsentForm passes two of these to SelectorRunnable.
 */
public final class ConsentHolder {
    public final ResultCallback manager;

    public ConsentHolder(ResultCallback manager) {
        this.manager = manager;
    }
}
