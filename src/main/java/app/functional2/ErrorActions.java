/*
 * Holds shared function and consumer instances, built once in static fields, plus one argument
 * check. Several names refer to the same ERROR_CONSUMER instance, and EMPTY_CONSUMER is the
 * ErrorConsumer of kind 0.
 */
package app.functional2;

import androidx.emoji2.text.p_2;

import dynamite.DialogLauncher;

public abstract class ErrorActions {
    public static final IdentityFunction IDENTITY_FUNCTION = new IdentityFunction();
    public static final p_2 ACTION_ONE = new p_2(1);
    public static final DialogLauncher ACTION_SEVEN = new DialogLauncher(7);
    /**
     * Kind 0 ignores what it receives; kind 3 takes the branch that reports a throwable.
     */
    public static final ErrorConsumer EMPTY_CONSUMER = new ErrorConsumer(0);
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer(3);
    /** ERROR_CONSUMER under the names the screens use. */
    public static final ErrorConsumer ON_ERROR_MISSING = ERROR_CONSUMER;
    public static final ErrorConsumer ON_ERROR = ERROR_CONSUMER;
    public static final ErrorConsumer onError = ERROR_CONSUMER;
    public static final ErrorConsumer defaultErrorConsumer = ERROR_CONSUMER;
    public static final DialogLauncher ACTION_NINE = new DialogLauncher(9);

    /**
     * Rejects zero and negative values. For example, ("bufferSize", 0) throws with the message
     * "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(String str, int i2) {
        if (i2 <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i2);
        }
    }
}
