/*
 * Holds one b7.b_2 object, made once per instance, under two field names.
 */
package app.shared;

/**
 * The folder the browser shows: its path, set when the browser opens it.
 */
public final class PathSource {
    public final b7.b_2 path = b7.b_2.o();
    /** The same paths as the download location screen reads them. */
    public final b7.b_2 paths = path;
}
