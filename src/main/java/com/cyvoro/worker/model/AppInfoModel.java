/*
 * The update check reply: the new version's name, package link, change text and the force flag
 * read by forceUpdate.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AppInfoModel as the server sends it; the fields carry the JSON names.
 */
public class AppInfoModel implements Serializable {
    public String updatecontent;
    public String apk;
    public String name;
    public String forceupdate;

    public String getApk() {
        return apk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The server marks an update that must be installed with forceupdate "1".
     */
    public boolean forceUpdate() {
        // null or any other value, such as "0" or "true", means the update is optional.
        return "1".equals(forceupdate);
    }
}
