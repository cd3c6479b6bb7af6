/*
 * Groups text values for factory number, fault description, fault answer, purchase and return
 * dates and return type code with two lists: parts, each with a count and a received count, and
 * return certificate files. The outer class and both nested bean classes are Serializable, so the
 * whole object graph, lists included, can be written through Java serialization. Getters hand back
 * the stored objects themselves and setters replace them, with no copying or checking.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;
import java.util.List;

public class CertainTemp implements Serializable
{
    private String facNum;
    private String faultdes;
    /**
     * Kept as text rather than boolean, so callers compare string values, and a null here is
     * distinct from any explicit answer.
     */
    private String ifhasfault;

    private String purchasedate;
    private String returndate;
    private String returntypecode;
    /**
     * getPartlist returns this same list object, so adding or removing entries through it changes
     * this object's contents; the list stays null until setPartlist is called.
     */
    private List<PartlistBean> partlist;
    private List<ReturncertlistBean> returncertlist;

    public String getFacNum() {
        return facNum;
    }

    public String getFaultdes() {
        return faultdes;
    }

    public String getIfhasfault() {
        return ifhasfault;
    }

    public List<PartlistBean> getPartlist() {
        return partlist;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public List<ReturncertlistBean> getReturncertlist() {
        return returncertlist;
    }

    public String getReturndate() {
        return returndate;
    }

    public String getReturntypecode() {
        return returntypecode;
    }

    public void setFacNum(String facNum) {
        this.facNum = facNum;
    }

    public void setFaultdes(String faultdes) {
        this.faultdes = faultdes;
    }

    public void setIfhasfault(String ifhasfault) {
        this.ifhasfault = ifhasfault;
    }

    public void setPartlist(List<PartlistBean> partlist) {
        this.partlist = partlist;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public void setReturncertlist(List<ReturncertlistBean> returncertlist) {
        this.returncertlist = returncertlist;
    }

    public void setReturndate(String returndate) {
        this.returndate = returndate;
    }

    public void setReturntypecode(String returntypecode) {
        this.returntypecode = returntypecode;
    }

    /**
     * Must be Serializable as well: serializing the outer object writes each element of partlist,
     * and a non-serializable element would make that fail with NotSerializableException. Count and
     * ReceiveCount are ints, so unset values read as 0, not null.
     */
    public static class PartlistBean implements Serializable{
        private int Count;
        private String ItemCode;
        private String ItemDesc;
        private int ReceiveCount;

        public int getCount() {
            return Count;
        }

        public String getItemCode() {
            return ItemCode;
        }

        public String getItemDesc() {
            return ItemDesc;
        }

        public int getReceiveCount() {
            return ReceiveCount;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setItemCode(String ItemCode) {
            this.ItemCode = ItemCode;
        }

        public void setItemDesc(String ItemDesc) {
            this.ItemDesc = ItemDesc;
        }

        public void setReceiveCount(int ReceiveCount) {
            this.ReceiveCount = ReceiveCount;
        }
    }

    /**
     * Serializable for the same reason as PartlistBean, since its instances sit in returncertlist;
     * all four fields are text and start null.
     */
    public static class ReturncertlistBean implements Serializable {
        private String DocVersion;
        private String FileId;
        private String FileName;
        private String FileType;

        public String getDocVersion() {
            return DocVersion;
        }

        public String getFileId() {
            return FileId;
        }

        public String getFileName() {
            return FileName;
        }

        public String getFileType() {
            return FileType;
        }

        public void setDocVersion(String DocVersion) {
            this.DocVersion = DocVersion;
        }

        public void setFileId(String FileId) {
            this.FileId = FileId;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }
    }
}
