/*
 * A load-state value whose error reason is always ErrorReason.UNKNOWN, fixed at construction.
 */
package app.image;

public final class UnknownLoadState extends com.bumptech.glide.d_2 {
    public final ErrorReason state;

    public UnknownLoadState() {
        super();
        ErrorReason errorReason = ErrorReason.UNKNOWN;
        this.state = errorReason;
    }
}
