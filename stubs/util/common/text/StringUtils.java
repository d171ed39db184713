// Stand-in for a private utility library (not served): text helpers.
package util.common.text;

public final class StringUtils {
    /** True when the text has a character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }
}
