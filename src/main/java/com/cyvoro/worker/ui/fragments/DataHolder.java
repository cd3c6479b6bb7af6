/*
 * Process-wide holder of a RevertItem list. Callers replace the list with setDatas and read it
 * whole, filtered by operate value, or for the first item's box number.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class DataHolder {
    private List<RevertItem> datas = new ArrayList<>();

    /**
     * The JVM initialises INSTANCE only when get() first touches this class, giving lazy,
     * thread-safe creation without locks.
     */
    public static class SingleTonHoler {
        private static final DataHolder INSTANCE = new DataHolder();

        private SingleTonHoler() {
        }
    }

    public static DataHolder get() {
        return SingleTonHoler.INSTANCE;
    }

    private DataHolder() {

    }

    public List<RevertItem> getDatas() {
        return datas;
    }

    public void setDatas(List<RevertItem> datas) {
        this.datas = datas;
    }

    /**
     * Returns a new list and leaves datas untouched; with no match the result is empty.
     */
    public List<RevertItem> getFilter(int operate) {
        List<RevertItem> getFilter = new ArrayList<>();
        for (RevertItem revertItem : datas) {
            if (revertItem.getOperate() == operate) {
                getFilter.add(revertItem);
            }
        }
        return getFilter;
    }

    public String getBoxNo() {
        // Only the first item's box number is read, and an empty list yields "".
        if (Common.isEmpty(datas)) {
            return "";
        }
        return datas.get(0).getBoxno();
    }
}
