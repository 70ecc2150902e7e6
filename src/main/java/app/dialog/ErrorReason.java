/*
 * Failure causes for FailureResult; ResultDispatchJob switches on their ordinals, so reordering
 * them changes its mapping.
 */
package app.dialog;

public enum ErrorReason {
    CONNECTION,
    UNKNOWN
}
