/*
 * A checked exception that adds nothing to Exception: no fields, no constructors.
 */
package app.network.error;

public final class NameTakenError extends Exception {
}
