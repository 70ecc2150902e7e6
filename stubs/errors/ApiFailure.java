/*
 * Stand-in for the Play services API exception under its shrunk name: the status it failed with.
 */
package errors;

public class ApiFailure extends Exception {
    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    public final Status status;

    public ApiFailure(int statusCode) {
        super("API call failed with status " + statusCode);
        this.status = new Status(statusCode);
    }
}
