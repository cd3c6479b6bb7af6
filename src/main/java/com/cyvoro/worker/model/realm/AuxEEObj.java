/*
 * Holds one stored row of product and fittings data, and defines the table and column names the
 * row is read with. getEEObj builds an instance from the cursor's current row by looking up every
 * column by name. getEEModel copies the product-identifying fields into an AuxEEModel.
 * getFittingsContent joins the fittings fields into one display string. The Parcel constructor
 * restores only a subset of fields, in a fixed read order.
 */
package com.cyvoro.worker.model.realm;

import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import com.cyvoro.worker.model.AuxEEModel;

import java.io.Serializable;

public class AuxEEObj implements Serializable {

    /**
     * Table and column names used to look up values in getEEObj. Any query feeding that method
     * must select all eighteen of these columns.
     */
    public static final String TABLE_NAME = "auxeedata";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_BC = "productbc";
    public static final String COLUMN_MCODE = "materialcode";
    public static final String COLUMN_MTYPE = "materialtype";
    public static final String COLUMN_CODE = "setcode";
    public static final String COLUMN_SUPPORT = "supportcode";
    public static final String COLUMN_MODEL = "productmodel";
    public static final String COLUMN_FCODE = "fittingscode";
    public static final String COLUMN_FMODEL = "fittingsmodel";
    public static final String COLUMN_FNAME = "fittingsname";
    public static final String COLUMN_UDATE = "lastUpddate";
    public static final String COLUMN_TYPE = "modifytype";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_EXTRA1 = "extra1";
    public static final String COLUMN_EXTRA2 = "extra2";
    public static final String COLUMN_TIME = "timestamp";

    private static final long serialVersionUID = -600470567590630691L;

    /**
     * Holds the row's _id value when the object is built by getEEObj, and stays 0 otherwise.
     */
    public long uuid = 0;
    public String name;
    public String data;
    public String productBC; //配置产品的条码
    public String materialCode; //物料码
    public String materialType;// 物料类型
    public String setCode;// 代码
    public String supportCode;// 支撑码
    public String productModel;// 产品型号
    public String fittingsCode;
    public String fittingsModel;
    public String fittingsName;
    public String lastUpdDate;
    public String modifyType;
    public String extra;
    public String extra1;
    public String extra2;
    public long timestamp;

    public AuxEEObj() {
    }

    /**
     * Reads the row the cursor is already positioned on, and does not move the cursor.
     * getColumnIndexOrThrow throws IllegalArgumentException if any of the eighteen columns is
     * missing from the result set.
     */
    public static AuxEEObj getEEObj(Cursor cursor){
        AuxEEObj auxeeObj = new AuxEEObj();
        auxeeObj.uuid = cursor.getLong(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_ID));
        auxeeObj.name = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_NAME));
        auxeeObj.data = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_DATA));
        auxeeObj.productBC = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_BC));
        auxeeObj.materialCode = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_MCODE));
        auxeeObj.materialType = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_MTYPE));
        auxeeObj.setCode = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_CODE));
        auxeeObj.supportCode = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_SUPPORT));
        auxeeObj.productModel = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_MODEL));
        auxeeObj.fittingsCode = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_FCODE));
        auxeeObj.fittingsModel = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_FMODEL));
        auxeeObj.fittingsName = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_FNAME));
        auxeeObj.lastUpdDate = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_UDATE));
        auxeeObj.modifyType = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_TYPE));
        auxeeObj.extra = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_EXTRA));
        auxeeObj.extra1 = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_EXTRA1));
        auxeeObj.extra2 = cursor.getString(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_EXTRA2));
        auxeeObj.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(AuxEEObj.COLUMN_TIME));
        return auxeeObj;
    }

    /**
     * Reads name, data, extra, extra1, extra2 and then a long timestamp, in that order. Whatever
     * wrote the parcel must use the same order. Every other field keeps its default value.
     */
    public AuxEEObj(Parcel in) {
        name = in.readString();
        data = in.readString();
        extra = in.readString();
        extra1 = in.readString();
        extra2 = in.readString();
        timestamp = in.readLong();
    }

    /**
     * Copies only the six product fields: material code, material type, set code, support code,
     * product model and product barcode.
     */
    public AuxEEModel getEEModel(){
        AuxEEModel auxEEModel = new AuxEEModel();
        auxEEModel.materialCode = materialCode;
        auxEEModel.materialType = materialType;
        auxEEModel.setCode = setCode;
        auxEEModel.supportCode = supportCode;
        auxEEModel.productModel = productModel;
        auxEEModel.productBC = productBC;
        return auxEEModel;
    }

    /**
     * Joins the non-empty fittings code, model and name, in that order, with a space after the
     * code and after the model. For example, code "A1", an empty model and name "Pump" give "A1
     * Pump", while code "A1" alone gives "A1 " with a trailing space.
     */
    public String getFittingsContent(){
        String content = "";
        if(!TextUtils.isEmpty(fittingsCode)){
            content += (fittingsCode + " ");
        }
        if(!TextUtils.isEmpty(fittingsModel)){
            content += (fittingsModel + " ");
        }
        if(!TextUtils.isEmpty(fittingsName)){
            content += fittingsName;
        }
        // When all three fields are empty, the result falls back to the fixed placeholder 无.
        if(TextUtils.isEmpty(content)){
            content = "无";
        }
        return content;
    }
}
