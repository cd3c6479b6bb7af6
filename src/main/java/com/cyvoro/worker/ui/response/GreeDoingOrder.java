/*
 * Holds a title and a list of GreeOrder details as plain mutable fields; both start null, and the
 * setters keep the given references without checks.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class GreeDoingOrder  {

    private String title;
    private List<GreeOrder> detail;
    public List<GreeOrder> getDetail() {
        return detail;
    }
    public String getTitle() {
        return title;
    }

    public void setDetail(List<GreeOrder> detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
