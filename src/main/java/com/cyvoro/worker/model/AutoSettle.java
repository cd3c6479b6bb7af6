/*
 * A Base reply that also carries an autosettle text flag next to ret, msg and element.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.model.Base;

/**
 * AutoSettle as the server sends it; the fields carry the JSON names.
 */
public class AutoSettle<T> extends Base<T> {
    public String autosettle;

    public String getAutosettle() {
        return autosettle;
    }
}
