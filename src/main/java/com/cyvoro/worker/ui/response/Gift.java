/*
 * Plain mutable holder for thirteen text fields describing one item, all typed String, including
 * price and nums. Nothing here parses numbers, applies defaults or checks input. Each field starts
 * as null, and each getter returns exactly what its matching setter last stored.
 */
package com.cyvoro.worker.ui.response;

public class Gift {
    private String id;
    private String orderno;
    private String adminid;
    private String machinetype;
    private String brand;
    /**
     * Held as String here, while GoodsResponseBase.ListBean has a field of the same name typed
     * Object, so moving the value between the two needs a conversion.
     */
    private String partanumber;
    private String partversion;
    private String name;
    private String producttype;
    /**
     * Price is kept as text, not a number, so callers must parse it and decide how to treat null,
     * empty or malformed values.
     */
    private String price;
    private String productid;
    private String uomcode;
    /**
     * nums is also text, so any arithmetic that combines it with price needs both values parsed
     * first.
     */
    private String nums;

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getBrand() {
        return brand;
    }

    public String getPartanumber() {
        return partanumber;
    }

    public String getPartversion() {
        return partversion;
    }

    public String getName() {
        return name;
    }

    public String getProducttype() {
        return producttype;
    }

    public String getPrice() {
        return price;
    }

    public String getProductid() {
        return productid;
    }

    public String getUomcode() {
        return uomcode;
    }

    public String getNums() {
        return nums;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setUomcode(String uomcode) {
        this.uomcode = uomcode;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
