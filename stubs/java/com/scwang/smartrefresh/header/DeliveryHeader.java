// Stand-in for SmartRefreshHeader 1.x DeliveryHeader (com.scwang.smartrefresh.header): the served 2.x
// classic header (arrow and text) instead of the delivery animation.
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class DeliveryHeader extends ClassicsHeader {
    public DeliveryHeader(Context context) {
        super(context);
    }
}
