// Stand-in for the ChinaUMS mPOS SDK transaction passed between payment pages; parcelled as JSON.
package com.chinaums.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.mpos.net.base.PayResponse;
import com.google.gson.Gson;

public class TransactionInfo implements Parcelable {
    public String orderId;
    public String originMerOrderId;
    public String originAuthNo;
    public String merOrderDesc;
    public String operator;
    public String memo;
    public String consumerPhone;
    public String consumerEmail;
    public String traceType;
    public String orgCode;
    public String titleStr;
    public String statusStr;
    public String uafMsg;
    public String errorMsg;
    public String saleSlipFavorite;
    public int transType;
    public long amount;
    public boolean isSwipeCard;
    public boolean isElectronicAllow;
    public boolean printFromBack;
    public boolean isShowVouchersPage;
    public boolean isAllowInputTelephone;
    public boolean isAllowInputAccount;
    public PayResponse pay;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(new Gson().toJson(this));
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), TransactionInfo.class);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
