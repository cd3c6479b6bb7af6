/*
 * Timeline entry that Android can pass inside a Parcel: writeToParcel stores detail, date, state
 * and the status ordinal, and the Parcel constructor reads them back in that same order. grade is
 * not written, so a copy rebuilt from a Parcel has grade null.
 */
package com.cyvoro.worker.ui.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineModel implements Parcelable {

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<TimeLineModel> CREATOR = new Creator<TimeLineModel>() {
        @Override
        public TimeLineModel createFromParcel(Parcel source) {
            return new TimeLineModel(source);
        }

        @Override
        public TimeLineModel[] newArray(int size) {
            return new TimeLineModel[size];
        }

    };
    private String grade;
    private String mDate;
    private OrderStatus mStatus;
    private String mDetail;

    private String mState;

    public TimeLineModel(String mDate,String state,String detail, OrderStatus status) {
        this.mDate = mDate;
        this.mState=state;
        this.mDetail=detail;
        this.mStatus = status;
    }

    public TimeLineModel() {
    }


    /**
     * Reads must follow the write order exactly; swapping two readString calls would silently
     * exchange detail and date.
     */
    public TimeLineModel(Parcel in) {
        mDetail = in.readString();
        mDate = in.readString();
        mState = in.readString();
        int tmpMStatus = in.readInt();
        // -1 stands for no status; any other value indexes OrderStatus.values(), so reordering the
        // enum constants changes which status an existing parcel decodes to.
        mStatus = tmpMStatus == -1 ? null : OrderStatus.values()[tmpMStatus];
    }

    public String getDate() {
        return mDate;
    }
    public String getDetail() {
        return mDetail;
    }
    public String getGrade() {
        return grade;
    }


    public String getState() {
        return mState;
    }
    public OrderStatus getStatus() {
        return mStatus;
    }

    public void setDate(String date) {
        mDate = date;
    }
    public void setDetail(String detail) {
        mDetail = detail;
    }
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setState(String state) {
        mState = state;
    }
    public void setStatus(OrderStatus status) {
        mStatus = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDetail);
        dest.writeString(this.mDate);
        dest.writeString(this.mState);
        dest.writeInt(this.mStatus == null ? -1 : this.mStatus.ordinal());
    }
}
