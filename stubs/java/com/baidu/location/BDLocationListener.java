// Stand-in for the Baidu Location SDK listener: receives each fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
