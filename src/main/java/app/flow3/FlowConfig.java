/*
 * Holds defaultConcurrency, computed once when the class loads from ur0.Y called with a property
 * name, 16, 1 and Integer.MAX_VALUE.
 */
package app.flow3;

import com.google.android.gms.internal.ads.ur0;

public abstract class FlowConfig {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = ur0.Y("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
