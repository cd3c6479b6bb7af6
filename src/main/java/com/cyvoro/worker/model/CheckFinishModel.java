/*
 * Item holding a list of code/name results plus an index choosing which result represents it in a
 * list adapter. Counts, total price, note and project number ride along as strings. getId and
 * getContent resolve the selected CodeName by the same rule.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class CheckFinishModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = -8147595959690601434L;
    public List<CodeName> resultlist;
    public String installnum;
    public String nnum;
    public String wnum;
    public String totalprice;
    public String note;
    public int index;
    public String projectno;

    /**
     * A null or empty resultlist gives "". An index within range selects directly. An index at or
     * past the end falls back to entry 0, so with three results and index 5 the first entry's id
     * is returned.
     */
    @Override
    public String getId() {
        if (resultlist == null || resultlist.size() == 0) {
            return "";
        } else {
            if (index >= resultlist.size()) {
                return resultlist.get(0).getId();
            } else {
                return resultlist.get(index).getId();
            }
        }
    }

    /**
     * Uses the same selection rule as getId and returns the chosen entry's name instead.
     */
    @Override
    public String getContent() {
        if (resultlist == null || resultlist.size() == 0) {
            return "";
        } else {
            if (index >= resultlist.size()) {
                return resultlist.get(0).getContent();
            } else {
                return resultlist.get(index).getContent();
            }
        }
    }

    @Override
    public String toString() {
        return "CheckFinishModel{" +
                "resultlist=" + resultlist +
                ", installnum='" + installnum + '\'' +
                ", nnum='" + nnum + '\'' +
                ", wnum='" + wnum + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", note='" + note + '\'' +
                ", index=" + index +
                ", projectno='" + projectno + '\'' +
                '}';
    }

    /**
     * Code/name pair. The constructor also passes both values to the IdNameItem parent with false
     * as the third argument. The overrides read the local fields and map null to "".
     */
    public static class CodeName extends BaseListAdapter.IdNameItem {


        private static final long serialVersionUID = -4438673902442338779L;
        public String code;
        public String name;

        public CodeName(String code, String name) {
            super(code, name, false);
            this.code = code;
            this.name = name;
        }

        @Override
        public String getId() {
            return TextUtils.isEmpty(code) ? "" : code;
        }

        @Override
        public String getContent() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

    }

}
