package util;

/**
 * Ends the toString of a value class: appends the last value and the closing character.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
