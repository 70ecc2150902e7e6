/*
 * Stand-in for a result handler of the shrunk build: maps a successful result.
 */
package handlers;

public interface SuccessHandler {
    Object onSuccess(Object value);
}
