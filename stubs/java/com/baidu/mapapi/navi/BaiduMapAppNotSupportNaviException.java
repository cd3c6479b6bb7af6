// Stand-in for the Baidu Map SDK exception thrown when the Baidu Map app is missing.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
