// Stand-in for the com.wms.guanzi cash-withdrawal engine (vendor device SDK): nothing to start here.
package com.wms.guanzi;

import android.content.Context;

public class EngineGuanzi {
    public static void init(Context context, String packageName) {
    }
}
