/*
 * Mutable holder of four independent string values, each with a getter and setter and no checks,
 * so a field stays null until set.
 */
package com.cyvoro.worker.ui.response;

public class RunState {
    private String dataExt;
    private String paramsCode;
    private String paramsName;
    private String paramsUnit;

    public String getDataExt() {
        return dataExt;
    }

    public String getParamsCode() {
        return paramsCode;
    }

    public String getParamsName() {
        return paramsName;
    }

    public String getParamsUnit() {
        return paramsUnit;
    }

    /**
     * Each setter stores the reference it gets, null included, and the matching getter returns
     * that same value.
     */
    public void setDataExt(String dataExt) {
        this.dataExt = dataExt;
    }

    public void setParamsCode(String paramsCode) {
        this.paramsCode = paramsCode;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public void setParamsUnit(String paramsUnit) {
        this.paramsUnit = paramsUnit;
    }
}
