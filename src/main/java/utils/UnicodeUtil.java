/*
 * Decodes Java-style escapes in one left-to-right scan and copies all other characters as they
 * are.
 */
package utils;

/**
 * Turns \\uXXXX escapes (as in logged JSON) back into characters.
 */
public class UnicodeUtil {

    public static String decodeUnicode(String text) {
        // Null, or text with no backslash-u, comes back unchanged.
        if (text == null || !text.contains("\\u")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
                sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int from) {
        // Too few characters left counts as not hex.
        if (from + 4 > s.length()) {
            return false;
        }
        for (int k = from; k < from + 4; k++) {
            if (Character.digit(s.charAt(k), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
