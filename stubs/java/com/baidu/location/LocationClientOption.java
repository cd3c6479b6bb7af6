// Stand-in for the Baidu Location SDK LocationClientOption: GPS on/off, coordinate type.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Recorded only: fixes come from android.location in WGS-84, without conversion. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
