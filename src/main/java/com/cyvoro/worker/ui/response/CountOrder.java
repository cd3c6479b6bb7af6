/*
 * One counted row made of a title, an int type and an int amount; both int fields read 0 when
 * never assigned.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * CountOrder as the server sends it; the fields carry the JSON names.
 */
public class CountOrder implements Serializable {
    public String title;
    public int type;
    public int amount;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
