// Stand-in for the ChinaUMS mPOS SDK receipt-printer module: no printer device here.
package com.chinaums.mpos;

import android.content.Context;

public class PrinterModule implements ModuleComponent {
    private static final PrinterModule INSTANCE = new PrinterModule();

    public static PrinterModule getInstance() {
        return INSTANCE;
    }

    public static void warmUp() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
    }
}
