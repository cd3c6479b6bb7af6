// Stand-in for the ChinaUMS mPOS SDK crash-log scanner: marks a crash ("FATAL"), exceptions (type 2) and ERROR lines (type 1).
package com.chinaums.mpos;

public class LogScanner {
    private static boolean type1;
    private static boolean type2;

    public static void reset() {
        type1 = false;
        type2 = false;
    }

    public static boolean containsMarker(String line) {
        return line.contains("FATAL");
    }

    public static void scan(String line) {
        if (line.contains("ERROR")) {
            type1 = true;
        }
        if (line.contains("Exception")) {
            type2 = true;
        }
    }

    public static boolean hasType1() {
        return type1;
    }

    public static boolean hasType2() {
        return type2;
    }
}
