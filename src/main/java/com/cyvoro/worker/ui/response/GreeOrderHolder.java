/*
 * Wraps one GreeOrder with a title and an int detailSize; unlike the order itself, all three
 * fields have setters, so the holder can be built field by field.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * GreeOrderHolder as the server sends it; the fields carry the JSON names.
 */
public class GreeOrderHolder implements Serializable {
    public String title;
    public GreeOrder greeOrder;
    /**
     * Reads 0 until setDetailSize is called.
     */
    public int detailSize;

    public GreeOrder getGreeOrder() {
        return greeOrder;
    }

    public String getTitle() {
        return title;
    }

    public int getDetailSize() {
        return detailSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGreeOrder(GreeOrder greeOrder) {
        this.greeOrder = greeOrder;
    }

    public void setDetailSize(int detailSize) {
        this.detailSize = detailSize;
    }
}
