/*
 * Holds one visit target as the server describes it, with the list of earlier records as
 * RecordlistBean rows. Every scalar is kept as the raw string, including the distance and the
 * coordinates. The getters return fields unchanged, so missing keys come back null and nothing is
 * parsed or validated.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * VisitInfo as the server sends it; the fields carry the JSON names.
 */
public class VisitInfo implements Serializable {
    public String header;
    public String headermobile;
    public String address;
    public String oname;
    public String pname;
    /**
     * Null when the reply has no record list; callers must check before iterating.
     */
    public List<RecordlistBean> recordlist;
    /**
     * distance, lat and lng are text. Anything computing with them must parse them and handle
     * empty or malformed values.
     */
    public String distance;
    public String lat;
    public String lng;
    public String type;
    public String open;

    public String getHeader() {
        return header;
    }

    public String getHeadermobile() {
        return headermobile;
    }

    public String getAddress() {
        return address;
    }

    public String getOname() {
        return oname;
    }

    public String getPname() {
        return pname;
    }

    public List<RecordlistBean> getRecordlist() {
        return recordlist;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getType() {
        return type;
    }

    public String getOpen() {
        return open;
    }

    /**
     * One earlier record: id, add time, content and grade, all strings. It is Serializable so the
     * list can be serialized together with the outer object.
     */
    public static class RecordlistBean implements Serializable {
        public String id;

        public String getId() {
            return id;
        }

        public String addtime;
        public String content;
        public String grade;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getGrade() {
            return grade;
        }
    }
}
