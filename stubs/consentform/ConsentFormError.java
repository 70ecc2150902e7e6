/*
 * Stand-in for the consent SDK's form error under its shrunk name: a message and a code.
 */
package consentform;

public final class ConsentFormError {
    public final String message;
    public final int code;

    public ConsentFormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentFormError asFormError() {
        return this;
    }
}
