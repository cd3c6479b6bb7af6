// Stand-in for the ChinaUMS page framework request to open a named page with its arguments.
package com.chinaums.dnyfrgm.fw;

import android.os.Bundle;

public class PageSwitchParam {
    public final String pageName;
    public final Bundle params;
    public final PageTransition.Anim anim;

    public PageSwitchParam(String pageName, Bundle params, PageTransition.Anim anim) {
        this.pageName = pageName;
        this.params = params;
        this.anim = anim;
    }
}
