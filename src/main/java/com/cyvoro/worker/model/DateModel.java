/*
 * Filter for date-based queries. type 0 selects a whole month and type 1 a start-to-end range. The
 * getters format the chosen dates as yyyy-MM or yyyy-MM-dd and return "" for null dates.
 * getCurCalendar gives a picker its starting Calendar. cashtype, keyword and datatype carry
 * further filter values.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = -4859814305150913931L;

    /**
     * Defaults month and start to the current time. end stays null, so range text stays "" until
     * end is set.
     */
    public DateModel() {
        month = new Date();
        start = new Date();
    }

    public String getMonth() {
        return month != null ? DateUtil.date2Str(month, "yyyy-MM") : "";
    }

    public Date month;
    /**
     * Optional selection. getCashTypeId turns a null selection or an empty id into "".
     */
    public BaseListAdapter.IdNameItem cashtype;

    public String getCashTypeId() {
        return (cashtype != null && !TextUtils.isEmpty(cashtype.getId())) ? cashtype.getId() : "";
    }

    public Date start;
    public Date end;
    public int type = 0;// 0月份 1日期段
    public String keyword;
    public String datatype = "1";

    @Override
    public String getContent() {
        // Month mode formats month alone. Range mode needs both start and end, joined by 到, and
        // returns "" if either is null.
        if (type == 0) {
            return month != null ? DateUtil.date2Str(month, "yyyy-MM") : "";
        } else {
            return start != null && end != null ? String.format(Locale.getDefault(), "%s到%s", DateUtil.date2Str(start, "yyyy-MM-dd"), DateUtil.date2Str(end, "yyyy-MM-dd")) : "";
        }
    }

    public String getStart() {
        return start != null ? DateUtil.date2Str(start, "yyyy-MM-dd") : "";
    }

    public String getEnd() {
        return end != null ? DateUtil.date2Str(end, "yyyy-MM-dd") : "";
    }

    /**
     * In range mode a flag of 0 picks start and any other flag picks end. Month mode ignores the
     * flag. If the chosen date is null, the Calendar keeps the current time.
     */
    public Calendar getCurCalendar(int flag) {
        Calendar calendar = Calendar.getInstance();
        if (type == 0) {
            if (month != null) {

                calendar.setTime(month);
            }
        } else {
            if (flag == 0) {
                if (start != null) {
                    calendar.setTime(start);
                }
            } else {
                if (end != null) {
                    calendar.setTime(end);
                }
            }
        }
        return calendar;
    }

    @Override
    public String toString() {
        return "DateModel{" +
                "month=" + month +
                ", cashtype=" + cashtype +
                ", start=" + start +
                ", end=" + end +
                ", type=" + type +
                ", keyword=" + keyword +
                '}';
    }

    /**
     * today true leaves month and start null, so their getters return "" and getCurCalendar falls
     * back to now. today false matches the no-argument constructor.
     */
    public DateModel(boolean today) {
        if (!today) {
            month = new Date();
            start = new Date();
        }
    }

    /**
     * month and start are both parsed from the same string by DateUtil.str2Date, and end stays
     * null.
     */
    public DateModel(String date) {
        month = DateUtil.str2Date(date);
        start = DateUtil.str2Date(date);
    }


}
