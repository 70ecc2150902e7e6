/*
 * Checked exception that only wraps a cause throwable.
 */
package app.network.error;

public final class CropException extends Exception {
    public CropException(Throwable th) {
        super(th);
    }
}
