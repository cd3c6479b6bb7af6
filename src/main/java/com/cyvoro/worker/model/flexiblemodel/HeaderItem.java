/*
 * A serializable section header holding one private title that only reflective JSON reading can
 * set.
 */
package com.cyvoro.worker.model.flexiblemodel;

import java.io.Serializable;

/**
 * A plain section header with a title.
 */
public class HeaderItem implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
