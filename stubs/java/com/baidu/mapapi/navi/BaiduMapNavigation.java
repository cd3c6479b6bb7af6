// Stand-in for the Baidu Map SDK BaiduMapNavigation: hands the route to the installed Baidu Map app, or throws when there is none.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class BaiduMapNavigation {
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    public static boolean openBaiduMapNavi(NaviParaOption option, Context context)
            throws BaiduMapAppNotSupportNaviException {
        try {
            context.getPackageManager().getPackageInfo(BAIDU_MAP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
        }
        if (option == null || option.startPoint == null || option.endPoint == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin="
                + option.startPoint.latitude + "," + option.startPoint.longitude
                + "&destination=" + option.endPoint.latitude + "," + option.endPoint.longitude + "&mode=driving"));
        intent.setPackage(BAIDU_MAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
