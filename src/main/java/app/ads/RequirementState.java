/*
 * Three-constant enum, UNKNOWN, NOT_REQUIRED and REQUIRED, with an empty constructor.
 */
package app.ads;

public enum RequirementState {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED;

    RequirementState() {
    }
}
