/*
 * Stand-in for the JSON writer's escape table under its shrunk name: the escape of each ASCII character that needs one.
 */
package json;

public final class JsonEscapes {
    public static final String[] replacementChars = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            replacementChars[c] = String.format("\\u%04x", c);
        }
        replacementChars[34] = "\\\"";
        replacementChars[92] = "\\\\";
        replacementChars[9] = "\\t";
        replacementChars[8] = "\\b";
        replacementChars[10] = "\\n";
        replacementChars[13] = "\\r";
        replacementChars[12] = "\\f";
    }
}
