/*
 * Represents one search-history entry, both as a suggestion for the floating search view and as a
 * row in the suggestions table. The two text constructors lower-case the entry and stamp it with
 * the current time. fromContentValues rebuilds an entry from stored values, and the Parcel
 * constructor and writeToParcel carry it across parcels field by field in one shared order.
 * getBody supplies the text the search view displays.
 */
package com.cyvoro.worker.model.realm;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class HistorySuggestion implements SearchSuggestion {

    public static final String TABLE_NAME = "suggestions";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_EXTRA1 = "extra1";
    public static final String COLUMN_EXTRA2 = "extra2";
    public static final String COLUMN_TIME = "timestamp";
    public long id;
    public String name;
    public int type;
    public String extra;
    public String extra1;
    public String extra2;
    public long timestamp;
    /**
     * Lower-casing on creation means entries that differ only in case get the same body. The type
     * stays 0.
     */
    public HistorySuggestion(String suggestion) {
        this.name = suggestion.toLowerCase();
        this.timestamp = System.currentTimeMillis();
    }

    public HistorySuggestion(String suggestion, int type) {
        this.name = suggestion.toLowerCase();
        this.timestamp = System.currentTimeMillis();
        this.type = type;
    }

    @Override
    public String getBody() {
        return name;
    }

    public HistorySuggestion() {
    }

    /**
     * Copies only id, name and timestamp, and only when their keys are present, so type stays 0
     * and the extras stay null. An id or timestamp that is present must not be null, because it is
     * unboxed into a primitive field.
     */
    public static HistorySuggestion fromContentValues(ContentValues values) {
        HistorySuggestion hisSugg = new HistorySuggestion();
        if (values.containsKey(COLUMN_ID)) {
            hisSugg.id = values.getAsLong(COLUMN_ID);
        }
        if (values.containsKey(COLUMN_NAME)) {
            hisSugg.name = values.getAsString(COLUMN_NAME);
        }
        if (values.containsKey(COLUMN_TIME)) {
            hisSugg.timestamp = values.getAsLong(COLUMN_TIME);
        }
        return hisSugg;
    }

    public static final Parcelable.Creator<HistorySuggestion> CREATOR = new Parcelable.Creator<HistorySuggestion>() {
        @Override
        public HistorySuggestion createFromParcel(Parcel in) {
            return new HistorySuggestion(in);
        }

        @Override
        public HistorySuggestion[] newArray(int size) {
            return new HistorySuggestion[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * here requires the same change there.
     */
    public HistorySuggestion(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        extra = in.readString();
        extra1 = in.readString();
        extra2 = in.readString();
        timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, name, type, extra, extra1, extra2, timestamp, and must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(extra);
        dest.writeString(extra1);
        dest.writeString(extra2);
        dest.writeLong(timestamp);
    }
}
