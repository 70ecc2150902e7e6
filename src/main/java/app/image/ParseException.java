/*
 * Checked error for response bodies that cannot be parsed; ErrorMapper maps it to category 2.
 */
package app.image;

public final class ParseException extends Exception {

    public ParseException(Throwable cause) {
        super(cause);

    }

}
