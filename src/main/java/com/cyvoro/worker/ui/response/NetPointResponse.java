/*
 * A list item whose displayed content is its name, with depotlist holding child items of the same
 * type so the data can nest.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class NetPointResponse extends BaseListAdapter.IdNameItem {

    private String id;
    private String name;
    private String newnums;
    private String cashfloat;
    /**
     * Null until set. toString prints it through the list's own toString, which prints each child
     * in turn, so a deep tree yields a long string.
     */
    private List<NetPointResponse> depotlist;

    public String getCashfloat() {
        return cashfloat;
    }

    /**
     * A null name gives null content.
     */
    @Override
    public String getContent() {
        return getName();
    }

    public List<NetPointResponse> getDepotlist() {
        return depotlist;
    }

    /**
     * Reads this class's own id field, the same one setId writes.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewnums() {
        return newnums;
    }

    public void setCashfloat(String cashfloat) {
        this.cashfloat = cashfloat;
    }

    public void setDepotlist(List<NetPointResponse> depotlist) {
        this.depotlist = depotlist;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewnums(String newnums) {
        this.newnums = newnums;
    }

    @Override
    public String toString() {
        return "NetPointResponse{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", newnums='" + newnums + '\'' +
                ", cashfloat='" + cashfloat + '\'' +
                ", depotlist=" + depotlist +
                '}';
    }
}
