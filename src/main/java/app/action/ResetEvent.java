/*
 * Wraps one error under four field names that all hold the same reference. Equality, hashing and
 * toString use only value, and since every alias holds that same reference they always agree with
 * it.
 */
package app.action;

import app.alert.ErrorState;

/**
 * An error for the screen to show; value, dialog, request and a are the same error under the names
 * its handlers read.
 */
public final class ResetEvent extends ImageListComponentHolder {
    public final ErrorState value;
    public final ErrorState dialog;
    public final ErrorState request;
    public final ErrorState a;

    public ResetEvent(ErrorState value) {
        this.value = value;
        this.dialog = value;
        this.request = value;
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals allows a null value, so two events that both carry null are equal.
        return this == other || (other instanceof ResetEvent && java.util.Objects.equals(value, ((ResetEvent) other).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // The text shows the error through its own toString.
        return "ResetEvent(value=" + value + ")";
    }
}
