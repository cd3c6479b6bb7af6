// Stand-in for the ChinaUMS mPOS SDK terminal settings: the terminal mode (the default one here).
package com.chinaums.mpos.settings;

import com.chinaums.mpos.AppConfig;

public class TerminalSettings {
    public static String mode = AppConfig.defaultMode;
}
