// Stand-in for the ChinaUMS mPOS SDK file logger: writes through SLF4J while enabled.
package com.chinaums.mpos.log;

import org.slf4j.Logger;

public class AppLogger {
    public static boolean enabled = true;

    public static void trace(Logger logger, String msg) {
        if (enabled) logger.trace(msg);
    }

    public static void debug(Logger logger, String msg) {
        if (enabled) logger.debug(msg);
    }

    public static void info(Logger logger, String msg) {
        if (enabled) logger.info(msg);
    }

    public static void log(Logger logger, String msg) {
        if (enabled) logger.info(msg);
    }

    public static void log(Logger logger, Throwable e) {
        logException(logger, e);
    }

    public static void logException(Logger logger, Throwable e) {
        if (enabled) logger.error(String.valueOf(e.getMessage()), e);
    }
}
