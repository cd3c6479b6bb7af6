/*
 * Wraps a part-search response whose inherited payload holds two flag strings and a list of part
 * elements. The accessors let callers read the flags or the list without null checks: they return
 * an empty string, or a new empty list, when the payload or list is missing.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.structure.Transfer;
import com.cyvoro.worker.model.response.PartResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchPartResponse extends BaseResponse<SearchPartResponse.Inner> {

    public String isFactory(){
        return element ==null ?"":element.isfactory;
    }

    public String isMaster(){
        return element ==null ?"":element.ismaster;
    }

    public static class Inner implements Transfer<List<PartResponse.ElementBean>> {

        private String ismaster;
        private String isfactory;
        private List<PartResponse.ElementBean> list;

        @Override
        public List<PartResponse.ElementBean> transfer() {
            return list ==null ?new ArrayList<PartResponse.ElementBean>():list;
        }
    }
}
