// Stand-in for the ChinaUMS card-reader driver factory: only its log switch (no card reader here).
package com.chinaums.umsswipe.drivers;

public class UmsSwipeDriverFactory {
    public static boolean canPrintLog;
}
