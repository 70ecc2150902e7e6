/*
 * Stand-in for Glide's exception catching stream under its shrunk name: the IOException it caught.
 */
package stream;

import java.io.IOException;

public final class ExceptionCatchingStream {
    public IOException exception;
}
