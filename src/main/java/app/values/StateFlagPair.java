/*
 * Both arguments go to the super constructor and into the final fields value and flag, which never
 * change afterward.
 */
package app.values;

/**
 * A state together with the flag that goes with it, as two combined streams give them: Kotlin's
 * pair (n8.c_2) under the names its readers use.
 */
public final class StateFlagPair extends n8.c_2 {
    public final Object value;
    public final Object flag;

    public StateFlagPair(Object value, Object flag) {
        super(value, flag);
        this.value = value;
        this.flag = flag;
    }
}
