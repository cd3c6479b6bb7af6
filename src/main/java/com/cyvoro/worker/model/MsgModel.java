/*
 * Carries one message as a list item, filled from JSON where subject, summary and publish_date map
 * onto title, subtitle and date, with any attached files held in a list of the nested MsgFile
 * type. It exposes two identities: getId returns the string row_id, while getRowId returns the
 * numeric _id. getContent shows the title, and getTime falls back from time to date to an empty
 * string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class MsgModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = 830529270162603338L;
    /**
     * The default of -1 is what getRowId returns when nothing has set _id.
     */
    public long _id = -1;
    public String id;
    public String row_id;
    @SerializedName("subject")
    public String title;
    @SerializedName("summary")
    public String subtitle;
    public String desc;
    public String type;//类别
    public String acceptter;//接收人
    @SerializedName("publish_date")
    public String date;
    public String time;
    public String localTime;
    public String userid;
    public int state;
    public String url;

    public String endtime;
    public String startime;
    public String content;
    public List<MsgFile> files;


    @Override
    public String getContent() {
        return title;
    }

    @Override
    public String getId() {
        return row_id;
    }

    @Override
    public long getRowId() {
        return _id;
    }

    public String getTime() {
        // A non-empty time wins; otherwise date is used, and if both are null or empty the result
        // is "", never null. For example, with time null and date filled, the date string is
        // returned.
        if (TextUtils.isEmpty(time)) {
            return TextUtils.isEmpty(date) ? "" : date;
        } else {
            return time;
        }
    }

    @Override
    public String toString() {
        return "MsgModel{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", row_id='" + row_id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", acceptter='" + acceptter + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", localTime='" + localTime + '\'' +
                ", userid='" + userid + '\'' +
                ", state=" + state +
                ", url=" + url +
                ", files=" + files +
                '}';
    }

    /**
     * Nested list item for one attachment. Gson fills name and url from file_name and file_url,
     * getContent shows the name, and getId returns id rather than row_id as the outer class does.
     */
    public static class MsgFile extends BaseListAdapter.IdNameItem{

        private static final long serialVersionUID = -8973620594532931378L;
        public String id;
        public String row_id;
        public String table_type;
        public String record_id;
        @SerializedName("file_name")
        public String name;
        @SerializedName("file_url")
        public String url;

        @Override
        public String getContent() {
            return name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "MsgFile{" +
                    "id='" + id + '\'' +
                    ", row_id='" + row_id + '\'' +
                    ", table_type='" + table_type + '\'' +
                    ", record_id='" + record_id + '\'' +
                    ", file_name='" + name + '\'' +
                    ", file_url='" + url + '\'' +
                    '}';
        }
    }

}
