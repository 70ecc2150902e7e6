package app.values;

/**
 * A state together with the flag that goes with it, as two combined streams give them.
 */
public final class StateFlagPair {
    public final Object value;
    public final Object flag;

    public StateFlagPair(Object value, Object flag) {
        this.value = value;
        this.flag = flag;
    }
}
