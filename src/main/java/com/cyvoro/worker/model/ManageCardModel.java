/*
 * Holds one row of a work-card list as a list item, with most fields filled from JSON by Gson,
 * where @SerializedName maps the keys customerName, endDate and settleAmt onto username,
 * installDate and price. Its getters turn raw fields into display text: getMobile picks the first
 * filled phone number, while getResult and getStatus each turn a flag that is "Y", some other
 * non-empty value, or empty into one of three string resources read through YXGApp.getIdString.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 工卡管理的model
 */
public class ManageCardModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 4891754549990538420L;
    //工卡地址
    public String address;
    //工卡状态
    public String bizStatus;
    //回单结果
    public String callbackRes;
    //城市
    public String cityCode;
    public String cityName;
    //用户
    @SerializedName("customerName")
    public String username;
    public String districtCode;
    public String districtName;
    //安装完成时间
    @SerializedName("endDate")
    public String installDate;
    //电话
    public String homePhoneNo;
    public String mobilePhoneNo1;
    public String mobilePhoneNo2;
    public String officePhoneNo;
    public String id;
    //产品型号
    public String prodModel;
    //产品功率
    public String prodPower;
    //省份
    public String provinceCode;
    public String provinceName;
    //区域
    public String roadCode;
    public String roadName;
    //工卡号
    public String servBillNo;
    @SerializedName("settleAmt")
    public String price;

    /**
     * 返回任意一个手机号码
     */
    public String getMobile() {
        // Checks run in a fixed order: mobilePhoneNo1, mobilePhoneNo2, officePhoneNo, homePhoneNo.
        // TextUtils.isEmpty treats null and "" alike, so an empty number falls through to the next
        // one; for example, with only officePhoneNo and homePhoneNo set, the office number is
        // returned.
        if (!TextUtils.isEmpty(mobilePhoneNo1)) {
            return mobilePhoneNo1;
        }
        if (!TextUtils.isEmpty(mobilePhoneNo2)) {
            return mobilePhoneNo2;
        }
        if (!TextUtils.isEmpty(officePhoneNo)) {
            return officePhoneNo;
        }
        if (!TextUtils.isEmpty(homePhoneNo)) {
            return homePhoneNo;
        }
        // No number at all gives an empty string, never null.
        return "";
    }

    /**
     * 返回回单结果
     */
    public String getResult() {
        // Only the exact, case-sensitive value "Y" picks the first resource; any other non-empty
        // value such as "N" or "y" picks the second, and null or "" picks the third.
        if (!TextUtils.isEmpty(callbackRes)) {
            return ("Y".equals(callbackRes) ? YXGApp.getIdString(R.string.batch_format_string_6237)
                    : YXGApp.getIdString(R.string.batch_format_string_6238));
        } else {
            return YXGApp.getIdString(R.string.batch_format_string_6239);
        }
    }

    public String getStatus() {
        // Same three-way rule as getResult, applied to bizStatus with its own three string
        // resources.
        if (!TextUtils.isEmpty(bizStatus)) {
            return ("Y".equals(bizStatus) ? YXGApp.getIdString(R.string.batch_format_string_6234)
                    : YXGApp.getIdString(R.string.batch_format_string_6235));
        } else {
            return YXGApp.getIdString(R.string.batch_format_string_6236);
        }
    }

    @Override
    public String toString() {
        return "ManageCardModel{" +
                "id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", bizStatus='" + bizStatus + '\'' +
                ", callbackRes='" + callbackRes + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", username='" + username + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", installDate='" + installDate + '\'' +
                ", homePhoneNo='" + homePhoneNo + '\'' +
                ", mobilePhoneNo1='" + mobilePhoneNo1 + '\'' +
                ", mobilePhoneNo2='" + mobilePhoneNo2 + '\'' +
                ", officePhoneNo='" + officePhoneNo + '\'' +
                ", prodModel='" + prodModel + '\'' +
                ", prodPower='" + prodPower + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", roadCode='" + roadCode + '\'' +
                ", roadName='" + roadName + '\'' +
                ", servBillNo='" + servBillNo + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

}
