// Stand-in for the Baidu Location SDK LocationClientOption: GPS on/off, coordinate type, repeat interval.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Recorded only: fixes come from android.location in WGS-84, without conversion. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval between fixes in ms; below 1000 the client delivers one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
