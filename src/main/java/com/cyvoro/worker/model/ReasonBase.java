/*
 * Base<T> plus a private reason list; with no setter, only reflective JSON reading can fill it.
 */
package com.cyvoro.worker.model;

import java.util.List;

/**
 * A reply that also carries the list of reasons the server offers.
 */
public class ReasonBase<T> extends Base<T> {
    private List<String> reason;

    public List<String> getReason() {
        return reason;
    }
}
