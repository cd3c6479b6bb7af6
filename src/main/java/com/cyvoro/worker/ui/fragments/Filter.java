/*
 * Serializable container of filter criteria: single-value strings, several string lists and two
 * attached models. Some are read and written through getters and setters, others directly as
 * public fields. Every string starts as "" except opertype, which starts as "1", and every list
 * starts empty. Unset criteria therefore stay non-null unless null is stored explicitly.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filter implements Serializable {

    public List<String> getBrandList() {
        return brandList;
    }

    public List<String> getGetSecondclassList() {
        return getSecondclassList;
    }
    
    public String getOpertype() {
        return opertype;
    }

    public List<String> getOrderName() {
        return orderName;
    }

    public String getPartType() {
        return partType;
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getTypeList() {
        return typeList;
    }


    /**
     * Despite the is-prefix, this returns the showImage string, not a boolean.
     */
    public String isShowImage() {
        return showImage;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }


    public void setGetSecondclassList(List<String> getSecondclassList) {
        this.getSecondclassList = getSecondclassList;
    }
    /**
     * The parameter optertype is stored into opertype.
     */
    public void setOpertype(String optertype) {
        this.opertype = optertype;
    }

    public void setOrderName(List<String> orderName) {
        this.orderName = orderName;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        // Lists and models print through their own toString, and a null model prints as "null".
        return "Filter{" +
                "productType='" + productType + '\'' +
                ", partType='" + partType + '\'' +
                ", showImage='" + showImage + '\'' +
                ", opertype='" + opertype + '\'' +
                ", sncode='" + sncode + '\'' +
                ", brand='" + brand + '\'' +
                ", classname='" + classname + '\'' +
                ", typename='" + typename + '\'' +
                ", brandList=" + brandList +
                ", typeList=" + typeList +
                ", orderName=" + orderName +
                ", getSecondclassList=" + getSecondclassList +
                ", orderModel=" + orderModel +
                ", machineModel=" + machineModel +
                '}';
    }

    /**
     * The class relies on Serializable's computed serialVersionUID, so adding, removing or
     * retyping a field makes previously serialized Filter objects unreadable.
     */
    private String productType = "";
    private String partType = "";
    private String showImage = "";
    private String opertype = "1";

    public String sncode = "";
    public String brand = "";
    public String classname = "";
    public String typename = "";

    /**
     * orderModel and machineModel start null. When non-null, their classes must also be
     * Serializable, or serializing a Filter throws NotSerializableException.
     */
    public OrderModel orderModel;

    public MachineTypeModel machineModel;

    /**
     * These lists start empty but are not final, so the setters replace them wholesale rather than
     * copying into them.
     */
    private List<String> brandList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> orderName = new ArrayList<>();

    private List<String> getSecondclassList = new ArrayList<>();
}
