/*
 * Converts server data into TimeLineModel rows for timeline screens, one for logistics steps given
 * as JSON text and one for visit records. Both return a new list that is never null; bad or
 * missing input gives fewer rows or none.
 */
package com.cyvoro.worker.utils;

import com.cyvoro.worker.ui.response.OrderStatus;
import com.cyvoro.worker.ui.response.TimeLineModel;
import com.cyvoro.worker.ui.response.VisitInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Timeline rows for the logistics screen.
 */
public class TimeLineUtil {

    /**
     * The tracking steps come as a JSON array of {"time", "context"}, newest first; the newest
     * step is the active one. Text that is not such an array gives no rows.
     */
    public static List<TimeLineModel> getLogisticState(String timelist) {
        List<TimeLineModel> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(timelist);
            for (int i = 0; i < array.length(); i++) {
                JSONObject step = array.getJSONObject(i);
                // optString returns "" for a missing field. If an element is not an object, the
                // exception ends the loop, and the rows built so far are still returned.
                list.add(new TimeLineModel(step.optString("time"), step.optString("context"), null,
                        i == 0 ? OrderStatus.ACTIVE : OrderStatus.INACTIVE));
            }
        } catch (Exception e) {
            LogUtils.LOGE("TimeLineUtil", "timelist " + timelist, e);
        }
        return list;
    }

    /**
     * One row per visit record, in the same order, so a row position indexes the record list.
     */
    public static List<TimeLineModel> getVisitList(List<VisitInfo.RecordlistBean> records) {
        List<TimeLineModel> list = new ArrayList<>();
        // A null record list gives an empty list.
        if (records == null) return list;
        for (VisitInfo.RecordlistBean record : records) {
            // Every visit row is inactive; no row is highlighted.
            TimeLineModel model = new TimeLineModel(record.getAddtime(), record.getContent(), null, OrderStatus.INACTIVE);
            model.setGrade(record.getGrade());
            list.add(model);
        }
        return list;
    }
}
