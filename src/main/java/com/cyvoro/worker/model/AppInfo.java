/*
 * Public intro, name and mobile text.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AppInfo as the server sends it; the fields carry the JSON names.
 */
public class AppInfo implements Serializable {
    public String intro;
    public String name;
    public String mobile;
}
