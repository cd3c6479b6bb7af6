/*
 * Holds a name and pname with three groups of figures, store, check and report, each given as a
 * first and a second number; store and check also carry a scale value. Every figure is a string,
 * so callers must parse it before comparing or summing, and nothing here derives a scale from its
 * two numbers.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * Jinxiaoshang as the server sends it; the fields carry the JSON names.
 */
public class Jinxiaoshang implements Serializable {
    public String name;
    public String pname;
    public String storenum;
    public String store2num;
    public String storescale;
    public String checknum;
    public String check2num;
    public String checkscale;
    public String reportnum;
    public String report2num;

    public String getName() {
        return name;
    }

    public String getPname() {
        return pname;
    }

    public String getStorenum() {
        return storenum;
    }

    public String getStore2num() {
        return store2num;
    }

    public String getStorescale() {
        return storescale;
    }

    public String getChecknum() {
        return checknum;
    }

    public String getCheck2num() {
        return check2num;
    }

    public String getCheckscale() {
        return checkscale;
    }

    public String getReportnum() {
        return reportnum;
    }

    public String getReport2num() {
        return report2num;
    }
}
