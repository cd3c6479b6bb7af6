/*
 * Set in the constructor, so instance exists before the Application's onCreate runs.
 */
package com.zs.base_library;

import android.app.Application;

/**
 * Base of the app's Application: keeps the one instance for code that has no context at hand.
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    public BaseApp() {
        instance = this;
    }
}
