/*
 * Holds the payment links for one order and can be passed as an Android Parcelable or serialized
 * with Java serialization. The parcel carries the six string fields in a fixed order that
 * writeToParcel and the Parcel constructor must keep in step; newpay is not part of the parcel.
 * getPayUrls builds the list of choices from whichever of alipayurl and wxurl are set, and a
 * non-null newpay turns isShowSystemWeb on and supplies getAmPayUrl.
 */
package com.cyvoro.worker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayModel implements Parcelable, Serializable {
    private static final long serialVersionUID = -8931871479876775911L;
    public String orderno = "";
    public String wxurl = "";
    public String alipayurl = "";
    public String checkurl = "";
    public String name = "";
    public String url = "";
    public MideaPay newpay;

    /**
     * Reads in the same order that writeToParcel writes, so any new field must be added at the
     * same position in both methods.
     */
    public PayModel(Parcel in) {
        orderno = in.readString();
        wxurl = in.readString();
        alipayurl = in.readString();
        checkurl = in.readString();
        name = in.readString();
        url = in.readString();
    }

    public String getAmPayUrl() {
        return newpay == null ? "" : newpay.payurl;
    }

    public String getName() {
        // An empty name falls back to the app name string resource.
        return TextUtils.isEmpty(name) ? YXGApp.sInstance.getResources().getString(R.string.app_name) : name;
    }

    public List<BaseListAdapter.IdNameItem> getPayUrls() {
        // The alipay entry, with id "4", is added before the wx entry, with id "1". When both URLs
        // are empty the list is empty but not null.
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(alipayurl)) {
            list.add(new BaseListAdapter.IdNameItem("4",YXGApp.getIdString(R.string.batch_format_string_6657)));
        }
        if (!TextUtils.isEmpty(wxurl)) {
            list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_6658)));
        }
        return list;
    }

    public boolean isShowSystemWeb() {
        // True exactly when newpay is set, whatever its payurl holds.
        return newpay == null ? false : true;
    }

    @Override
    public String toString() {
        return "PayModel{" +
                "orderno='" + orderno + '\'' +
                ", wxurl='" + wxurl + '\'' +
                ", alipayurl='" + alipayurl + '\'' +
                ", checkurl='" + checkurl + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", newpay=" + newpay +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderno);
        dest.writeString(wxurl);
        dest.writeString(alipayurl);
        dest.writeString(checkurl);
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel in) {
            return new PayModel(in);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };

    public static class MideaPay implements Serializable {
        //默认10
        public String paytype = "10";
        public String payurl = "";

        @Override
        public String toString() {
            return "MideaPay{" +
                    "paytype='" + paytype + '\'' +
                    ", payurl='" + payurl + '\'' +
                    '}';
        }
    }
}
