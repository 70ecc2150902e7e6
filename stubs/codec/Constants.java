/*
 * Stand-in for a Play services codec constant under its shrunk name.
 */
package codec;

public final class Constants {
    public static final int VALUE = 0;
}
