/*
 * Result stored for a failed image save and read by SaveResultJob, which maps its reason to a
 * SaveFailure warning.
 */
package app.dialog;

public final class ImageFailureResult extends com.bumptech.glide.c_2 {
    public final ImageErrorReason reason;

    public ImageFailureResult(ImageErrorReason imageErrorReason) {
        this.reason = imageErrorReason;
    }

    /**
     * Equal exactly when both hold the same ImageErrorReason constant; hashCode uses the same
     * field, so equal objects hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFailureResult)) {
            return false;
        }
        if (reason != ((ImageFailureResult) obj).reason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return reason.hashCode();
    }

    public final String toString() {
        // Prints like FailureResult, e.g. Failure(reason=UNKNOWN), so the class does not show in
        // the text.
        return "Failure(reason=" + reason + ")";
    }
}
