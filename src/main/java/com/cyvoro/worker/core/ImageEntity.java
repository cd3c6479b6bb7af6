/*
 * Mutable holder for one image record: order number, fid, title, operate, a converted JSON string,
 * the uploaded picture address and a barcode address. Every field starts as an empty string, so
 * getters return non-null values unless a setter was given null.
 */
package com.cyvoro.worker.core;

/**
 * 图片缓存对象
 *
 */
public final class ImageEntity {


    /**
     * Leaves every field at its empty-string default.
     */
    public ImageEntity() {
    }

    private String orderno = "";

    private String fid = "";

    private String title = "";

    private String operate = "";

    // 转换后JSON串
    private String imageJson = "";

    private String picurl  = "";//上云后的地址

    private String barcode = "";//条码地址

    //获取条形码地址
    public String getBarcode() {
        return barcode;
    }

    //设置条形码地址
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getFid() {
        return fid;
    }

    public String getImageJson() {
        return imageJson;
    }

    public String getOperate() {
        return operate;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getTitle() {
        return title;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists every field, with barcode and picurl last, for logging.
        return "ImageEntity{" +
                "orderno='" + orderno + '\'' +
                ", fid='" + fid + '\'' +
                ", title='" + title + '\'' +
                ", operate='" + operate + '\'' +
                ", imageJson='" + imageJson + '\'' +
                ", barcode='" + barcode + '\'' +//条形码地址
                ", picurl='" + picurl + '\'' +//上云后的路径
                '}';
    }
}
