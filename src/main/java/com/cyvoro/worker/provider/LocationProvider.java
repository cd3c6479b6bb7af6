/*
 * Exposes a local SQLite database through an Android ContentProvider under one authority, with one
 * content URI per table whose last path segment equals that table's name. Each of query, insert,
 * update, delete and getType compares the incoming URI for exact equality against the URI
 * constants to pick the table, so a URI carrying an appended row id matches nothing. Insert mostly
 * works as an upsert: it first calls this provider's own update with a per-table matching rule and
 * inserts only when nothing changed. The nested contract interfaces hold the table and column
 * names shared by the SQL builders in DbHelper and by the provider methods, and DbHelper creates
 * and migrates the schema that mDbHelper, set in onCreate, opens on each call.
 */
package com.cyvoro.worker.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.cyvoro.worker.utils.LogUtils;

/**
 * Every entry point reaches the database through mDbHelper, which is null until onCreate has run.
 */
public class LocationProvider extends ContentProvider {

    /**
     * Shared by BASE_URI and by every contract's MIME_TYPE, so changing it changes both the
     * content URIs and the types getType reports.
     */
    private static final String PROVIDER_AUTHORITY = "com.cyvoro.worker.location.provider";

    private static final Uri BASE_URI = Uri.parse("content://" + PROVIDER_AUTHORITY);
    /**
     * Log tag derived from this class through LogUtils, used by the finish-order trace in insert.
     */
    private static final String TAG = LogUtils.makeLogTag(LocationProvider.class);

    public static final Uri URI_LOCATION = BASE_URI.buildUpon()
            .appendPath("location").build();

    public static final Uri URI_VIEWED = BASE_URI.buildUpon()
            .appendPath("uploaded").build();

    public static final Uri URI_ORDER = BASE_URI.buildUpon()
            .appendPath("orderlist").build();

    public static final Uri URI_URL = BASE_URI.buildUpon()
            .appendPath("url_file").build();

    public static final Uri URI_ORDER_PIC = BASE_URI.buildUpon()
            .appendPath("order_pic_list").build();

    public static final Uri URI_ORDER_SALE = BASE_URI.buildUpon()
            .appendPath("order_sale").build();

    public static final Uri URI_FINISH_ORDER = BASE_URI.buildUpon()
            .appendPath("finish_order").build();

    public static final Uri URI_MACHINE = BASE_URI.buildUpon()
            .appendPath("order_machine").build();

    /**
     * Created in onCreate and asked for a readable or writable database on every CRUD call, rather
     * than holding one open database in a field.
     */
    private DbHelper mDbHelper;

    // Used by content provider
    public interface OrderSaleEntry extends BaseColumns {
        /**
         * MACHINENO and TYPE carry the same names that insert's sale matching rule spells out as
         * literal column names, so renaming either column requires changing that rule as well.
         */
        public static final String TABLE_NAME = "order_sale";
        //=================工单信息
        public static final String COLUMN_NAME_TYPE = "type";
        public static final String COLUMN_NAME_ICKETNO= "ticketno";
        public static final String COLUMN_NAME_IDCARD= "idcard";
        public static final String COLUMN_NAME_SALE_TYPE= "saletype";
        public static final String COLUMN_NAME_SALEID= "saleid";
        //销售单信息
        public static final String COLUMN_NAME_ORDERNO = "orderno";
        public static final String COLUMN_NAME_MACHINENAME = "machinename";
        public static final String COLUMN_NAME_MACHINENO = "machineno";
        public static final String COLUMN_NAME_MACHINEPRICE= "machineprice";
        public static final String COLUMN_NAME_YANBAO_NO = "yanbaono";
        public static final String COLUMN_NAME_YANBAO_NAME = "yanbaoname";
        public static final String COLUMN_NAME_YANBAOYEAR = "year";
        public static final String COLUMN_NAME_YANBAO_PRICE= "yanbaoprice";
        public static final String COLUMN_NAME_YANBAO_DEADLINE= "yanbaodeadline";
        public static final String COLUMN_NAME_SALE_TYPEID= "saletypeid";
        public static final String COLUMN_NAME_SALE_NAME= "salename";
        public static final String COLUMN_NAME_SALE_NUMBERS= "salenumber";
        public static final String COLUMN_NAME_SALEPRICE= "saleprice";
        public static final String COLUMN_NAME_MACHINEDATE= "machinedate";
        public static final String COLUMN_NAME_YANBAO_DATE= "yanbaodate";
        /**
         * Directory MIME type returned by getType, e.g.
         * vnd.android.cursor.dir/vnd.com.cyvoro.worker.location.provider.order_sale; every other
         * contract builds its type the same way from its own table name.
         */
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    // Used by content provider
    public interface FinishOrderEntry extends BaseColumns {
        /**
         * FINISH, SALE and STUFF are the three fields getColumnValue reads, and a non-empty FINISH
         * value switches insert to matching by id or by order number.
         */
        public static final String TABLE_NAME = "finish_order";
        //=================工单信息
        public static final String COLUMN_NAME_FINISH = "orderfinish";
        public static final String COLUMN_NAME_ORDERNO = "orderno";
        public static final String COLUMN_NAME_SALE = "ordersale";
        public static final String COLUMN_NAME_STUFF = "orderstuff";

        public static final String COLUMN_NAME_EXTRA1= "extra1";
        public static final String COLUMN_NAME_EXTRA2= "extra2";
        public static final String COLUMN_NAME_EXTRA3= "extra3";

        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    /**
     * For upserts, picture rows are keyed by the pair of order number and picture name; STATE is
     * stored as INTEGER and every other column except _ID as TEXT.
     */
    public interface OrderPicEntry extends BaseColumns {
        public static final String TABLE_NAME = "order_pic_list";
        //=================工单信息
        public static final String COLUMN_NAME_ORDERNO = "orderno";
        public static final String COLUMN_PIC_NAME = "pic_name";
        public static final String COLUMN_PATH_LOCAL = "localpath";//图片所在本地路径
        public static final String COLUMN_PATH_URLS = "picurl";//图片上传后的服务器urls地址
        public static final String COLUMN_UPLOAD_TIME = "upload_time";//图片上传日期
        public static final String COLUMN_TAKE_TIME = "take_time";//图片拍摄日期
        public static final String COLUMN_LAT = "location_latitude";//纬度
        public static final String COLUMN_LNG = "location_longtitude";//经度
        public static final String COLUMN_EXTRA1= "pic_extra1";
        public static final String COLUMN_EXTRA2= "pic_extra2";
        public static final String COLUMN_EXTRA3= "pic_extra3";
        public static final String COLUMN_STATE = "upload_state";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    /**
     * Order rows are upserted by ORDERNO; STATE is stored as INTEGER and the other named columns
     * as TEXT.
     */
    public interface OrderEntry extends BaseColumns {
        public static final String TABLE_NAME = "orderlist";
        //工单编号
        public static final String COLUMN_NAME_ITEM_ID = "itemid";
        public static final String COLUMN_NAME_ORDERNO = "orderno";
        //订单信息
        public static final String COLUMN_NAME_INFO = "info";
        //订单状态
        public static final String COLUMN_NAME_STATE = "orderstate";
        //订单更新时间
        public static final String COLUMN_NAME_TIME = "updatetime";
        //预留字段
        public static final String COLUMN_NAME_EXTRA = "extra0";
        public static final String COLUMN_NAME_EXTRA1 = "extra1";
        public static final String COLUMN_NAME_EXTRA2 = "extra2";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }


    /**
     * APPID, MASTERID and MARK_STATE are INTEGER columns; insert merges an incoming row into any
     * row that matches on the master and app id pair, on _ID, or on ITEM_ID.
     */
    public interface MachineEntry extends BaseColumns {
        //预装机工单
        public static final String TABLE_NAME = "order_machine";
        //工单编号
        public static final String COLUMN_NAME_ITEM_ID = "itemid";
        //订单编号
        public static final String COLUMN_NAME_ORDER_NO = "orderno";
        //上传状态
        public static final String COLUMN_NAME_MARK_STATE = "uploadstate";
        //设备信息
        public static final String COLUMN_NAME_INFO = "machineinfo";
        //app内部id
        public static final String COLUMN_NAME_APPID = "appid";
        //设备ID
        public static final String COLUMN_NAME_MASTERID = "masterid";
        //扫描设备的经纬度
        public static final String COLUMN_NAME_LAT = "latitude";
        public static final String COLUMN_NAME_LNG = "longtitude";
        //预留字段
        public static final String COLUMN_NAME_EXTRA = "extra0";
        public static final String COLUMN_NAME_EXTRA1 = "extra1";
        public static final String COLUMN_NAME_EXTRA2 = "extra2";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    /**
     * URL rows are upserted by matching either _ID or ITEM_ID.
     */
    public interface URLEntry extends BaseColumns {
        public static final String TABLE_NAME = "url_file";
        //工单编号
        public static final String COLUMN_NAME_ITEM_ID = "itemid";
        //url
        public static final String COLUMN_NAME_URL = "url";
        //上传状态
        public static final String COLUMN_NAME_MARK_STATE = "markstate";
        //文件类型
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        //预留字段
        public static final String COLUMN_NAME_EXTRA = "extra0";
        public static final String COLUMN_NAME_EXTRA1 = "extra1";
        public static final String COLUMN_NAME_EXTRA2 = "extra2";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    /**
     * Viewed rows are upserted by ITEM_ID alone, and query sorts them by that TEXT column in
     * descending order, so ordering follows string comparison rather than numeric value.
     */
    public interface ViewedEntry extends BaseColumns {
        public static final String TABLE_NAME = "uploaded";
        //工单编号
        public static final String COLUMN_NAME_ITEM_ID = "itemid";
        //订单编号
        public static final String COLUMN_NAME_ORDER_NO = "orderno";
        //上传状态
        public static final String COLUMN_NAME_MARK_STATE = "markstate";
        //备注
        public static final String COLUMN_NAME_NOTE = "note";
        //预留字段
        public static final String COLUMN_NAME_EXTRA = "extra0";
        public static final String COLUMN_NAME_EXTRA1 = "extra1";
        public static final String COLUMN_NAME_EXTRA2 = "extra2";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }


    /**
     * Location rows are always inserted as new rows, never upserted; query sorts them by ITEM_ID,
     * a TEXT column, in descending string order.
     */
    public interface LocationEntry extends BaseColumns {

        public static final String TABLE_NAME = "location";

        public static final String COLUMN_NAME_LNG = "lng";
        public static final String COLUMN_NAME_LAT = "lat";

        public static final String COLUMN_NAME_TIME = "time";
        public static final String COLUMN_NAME_ISUPLOADED = "isuploaded";
        public static final String COLUMN_NAME_MOBILE = "mobile";
        public static final String COLUMN_NAME_ITEM_ID = "itemid";

        public static final String COLUMN_NAME_OPTION = "option";
        public static final String COLUMN_NAME_USERNAME = "username";
        public static final String MIME_TYPE = "vnd.android.cursor.dir/vnd." + PROVIDER_AUTHORITY + "." + TABLE_NAME;

    }

    public interface Option {
        public static final String OPTION_ONRECEIVE_LOCATION = "onreceive-location";
        public static final String OPTION_SERVICE_ONCREATE = "service-oncreate";
        public static final String OPTION_LOOP = "loop";
        public static final String OPTION_LOOP_WAKEUP = "loop-wakeup";
        public static final String OPTION_MAIN_ONCREATE = "main-oncreate";
        public static final String OPTION_ONDESTROY = "ondestroy";
        public static final String OPTION_LOWMEMORY = "lowmemory";
        public static final String OPTION_LOGIN = "login";
        public static final String OPTION_LOGOUT = "logout";
    }

    /**
     * Builds a comma-separated assignment list from the three finish-order fields, wraps each
     * value in double quotes and skips null or empty ones. For finish "a", no sale and stuff "b",
     * the result is orderfinish="a",orderstuff="b"; when all three are empty it returns an empty
     * string.
     */
    private String getColumnValue(ContentValues values) {
        String columns = "";
        String  orderfinish = values.getAsString(FinishOrderEntry.COLUMN_NAME_FINISH);
        if (!TextUtils.isEmpty(orderfinish)) {
            columns = columns + FinishOrderEntry.COLUMN_NAME_FINISH + "=\"" + orderfinish + "\",";
        }

        String  ordersale = values.getAsString(FinishOrderEntry.COLUMN_NAME_SALE);
        if (!TextUtils.isEmpty(ordersale)) {
            columns = columns + FinishOrderEntry.COLUMN_NAME_SALE + "=\"" + ordersale + "\",";
        }

        String  orderstuff = values.getAsString(FinishOrderEntry.COLUMN_NAME_STUFF);
        if (!TextUtils.isEmpty(orderstuff)) {
            columns = columns + FinishOrderEntry.COLUMN_NAME_STUFF + "=\"" + orderstuff + "\",";
        }

        // Every appended pair ends in a comma, so only the final one has to be trimmed; an empty
        // result contains no comma and is left unchanged.
        if (columns.endsWith(",")) {
            columns = columns.substring(0, columns.length() - 1); // 去掉最后一个','
        }
        return columns;
    }

    /**
     * Deletes from the table chosen by exact URI match and notifies observers of that same URI; an
     * unknown URI deletes nothing, returns 0 and sends no notification.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Stays null when no URI matches, which the isEmpty check below treats as an unknown
        // table.
        String table = null;
        if (URI_LOCATION.equals(uri)) {
            table = LocationEntry.TABLE_NAME;
        } else if (URI_VIEWED.equals(uri)) {
            table = ViewedEntry.TABLE_NAME;
        } else if (URI_ORDER.equals(uri)) {
            table = OrderEntry.TABLE_NAME;
        } else if (URI_URL.equals(uri)) {
            table = URLEntry.TABLE_NAME;
        } else if (URI_ORDER_PIC.equals(uri)) {
            table = OrderPicEntry.TABLE_NAME;
        }  else if (URI_MACHINE.equals(uri)) {
            table = MachineEntry.TABLE_NAME;
        }  else if (URI_ORDER_SALE.equals(uri)) {
            table = OrderSaleEntry.TABLE_NAME;
        }  else if (URI_FINISH_ORDER.equals(uri)) {
            table = FinishOrderEntry.TABLE_NAME;
        }

        int count = 0;
        if (!TextUtils.isEmpty(table)) {
            count = db.delete(table, selection, selectionArgs);
            // The notification is sent even when the selection removed zero rows.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Returns the directory MIME type of the matched contract, or null when the URI matches none
     * of them, including URIs with an appended id.
     */
    @Override
    public String getType(Uri uri) {
        String type = null;
        if (URI_LOCATION.equals(uri)) {
            type = LocationEntry.MIME_TYPE;
        } else if (URI_VIEWED.equals(uri)) {
            type = ViewedEntry.MIME_TYPE;
        } else if (URI_ORDER.equals(uri)) {
            type = OrderEntry.MIME_TYPE;
        } else if (URI_URL.equals(uri)) {
            type = URLEntry.MIME_TYPE;
        } else if (URI_ORDER_PIC.equals(uri)) {
            type = OrderPicEntry.MIME_TYPE;
        } else if (URI_MACHINE.equals(uri)) {
            type = MachineEntry.MIME_TYPE;
        } else if (URI_ORDER_SALE.equals(uri)) {
            type = OrderSaleEntry.MIME_TYPE;
        } else if (URI_FINISH_ORDER.equals(uri)) {
            type = FinishOrderEntry.MIME_TYPE;
        }

        return type;
    }

    /**
     * Returns the table URI with the new row id appended when a row was inserted. When an existing
     * row was updated instead, id stays at -1 and most branches return null. The update call
     * inside each upsert always notifies the table URI, and the URL, picture and machine branches
     * also notify the per-row URI.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // -1 serves both as SQLiteDatabase.insert's failure value and as the marker that no insert
        // happened because update matched a row.
        long id = -1;
        Uri resultUri = null;
        // Location rows get no match check, so inserting the same values twice produces two
        // separate rows.
        if (URI_LOCATION.equals(uri)) {
            id = db.insert(LocationEntry.TABLE_NAME, null, values);
            if (id != -1) {
                resultUri = ContentUris.withAppendedId(uri, id);
            }
        }  else if (URI_VIEWED.equals(uri)) {
            // 已存在则更新，否则插入
            int count = update(uri, values, ViewedEntry.COLUMN_NAME_ITEM_ID + " = ?", new String[]{values.getAsString(ViewedEntry.COLUMN_NAME_ITEM_ID)});
            // update returns -1 when its database call throws, and this test inserts only on
            // exactly 0, so an error leaves id at -1 and the method returns null; the order, sale
            // and finish branches use the same test.
            if (count == 0) {
                id = db.insert(ViewedEntry.TABLE_NAME, null, values);
            }

            if (id != -1) {
                resultUri = ContentUris.withAppendedId(uri, id);
            }
        } else if (URI_ORDER.equals(uri)) {
            // 已存在则更新，否则插入
            int count = update(uri, values, OrderEntry.COLUMN_NAME_ORDERNO + " = ?",  new String[]{values.getAsString(OrderEntry.COLUMN_NAME_ORDERNO)});
            // Same upsert pattern keyed by ORDERNO: a matched row is overwritten with the new
            // values and null is returned; otherwise the new row's id is appended.
            if (count == 0) {
                id = db.insert(OrderEntry.TABLE_NAME, null, values);
            }

            if (id != -1) {
                resultUri = ContentUris.withAppendedId(uri, id);
            }
        } else if (URI_URL.equals(uri)) {
            // 已存在则更新，否则插入
            int count = update(uri, values, URLEntry._ID + " = ? or " + URLEntry.COLUMN_NAME_ITEM_ID + " = ? ",  new String[]{values.getAsString(URLEntry._ID), values.getAsString(URLEntry.COLUMN_NAME_ITEM_ID)});
            // Because _ID and ITEM_ID are OR-ed, an incoming row with an unknown _id but an
            // existing item id still updates that existing row, and also every other row that
            // shares the item id.
            if (count == 0) {
                id = db.insert(URLEntry.TABLE_NAME, null, values);
            }

            // This branch returns a URI in every case. A failed insert (-1) gives the bare table
            // URI, and an insert id of 0 gives .../url_file/0. A positive insert id, or any
            // nonzero update count including -1, falls to the else branch; after an update id is
            // still -1, so both the returned and the notified URI end in /-1.
            if (id <= 0 && count == 0) {
                resultUri = id != -1 ? ContentUris.withAppendedId(uri, id) : uri;
            } else {
                resultUri = ContentUris.withAppendedId(uri, id);
                getContext().getContentResolver().notifyChange(resultUri, null);
            }
        } else if (URI_ORDER_PIC.equals(uri)) {
            // 已存在则更新，否则插入
            int count = update(uri, values, "( " + OrderPicEntry.COLUMN_NAME_ORDERNO + " = ? and " + OrderPicEntry.COLUMN_PIC_NAME + " = ? )",  new String[]{values.getAsString(OrderPicEntry.COLUMN_NAME_ORDERNO), values.getAsString(OrderPicEntry.COLUMN_PIC_NAME)});
            // Matches on the pair of order number and picture name; a match updates every row with
            // that pair, otherwise a new row is inserted.
            if (count == 0) {
                id = db.insert(OrderPicEntry.TABLE_NAME, null, values);
            }

            // Only a fresh insert gets a per-row URI and notification; an update returns null and
            // relies on update's own table-level notification.
            if (id > 0) {
                resultUri = ContentUris.withAppendedId(uri, id);
                getContext().getContentResolver().notifyChange(resultUri, null);
            }

        } else if (URI_MACHINE.equals(uri)) {
            // masterid 与 appid 相同、_id 相同或 itemid 相同的记录合并更新
            String masterId = values.getAsString(MachineEntry.COLUMN_NAME_MASTERID);
            String appId = values.getAsString(MachineEntry.COLUMN_NAME_APPID);
            String itemId = values.getAsString(MachineEntry.COLUMN_NAME_ITEM_ID);
            String uid = values.getAsString(MachineEntry._ID);

            // Three match rules are OR-ed. The first matches the same master id and app id. The
            // second matches the same _id, and binding "-1" as its second value disables it when
            // the incoming _id is -1 (uid "-1" gives _id = -1 and _id != -1, which no row
            // satisfies). The third matches the same non-null item id. Every matching row is
            // overwritten.
            int count = update(uri, values, "(" +  MachineEntry.COLUMN_NAME_MASTERID + " = ? and " + MachineEntry.COLUMN_NAME_APPID + " = ?) or (" +
                    MachineEntry._ID + " = ? and " + MachineEntry._ID + " != ?) or ("
                    + MachineEntry.COLUMN_NAME_ITEM_ID + " = ? and " + MachineEntry.COLUMN_NAME_ITEM_ID + " is not null)",
                    new String[]{masterId, appId, uid, "-1", itemId});
            // Unlike the other branches, count <= 0 also treats update's -1 error result as no
            // match and falls back to inserting.
            if (count <= 0) {
                id = db.insert(MachineEntry.TABLE_NAME, null, values);
            }

            if (id > 0) {
                resultUri = ContentUris.withAppendedId(uri, id);
                getContext().getContentResolver().notifyChange(resultUri, null);
            }

        } else if (URI_ORDER_SALE.equals(uri)) {
            // 已存在则更新，否则插入
            int count = update(uri, values, "machineno = ? and type != ?",  new String[]{values.getAsString(OrderSaleEntry.COLUMN_NAME_MACHINENO), values.getAsString(OrderSaleEntry.COLUMN_NAME_TYPE)});
            // The update above overwrites rows that share the incoming machine number but carry a
            // different type; a row with the same machine number and the same type does not match,
            // so the values are then inserted as an additional row.
            if (count == 0) {
                id = db.insert(OrderSaleEntry.TABLE_NAME, null, values);
            }

            if (id != -1) {
                resultUri = ContentUris.withAppendedId(uri, id);
            }
        } else if (URI_FINISH_ORDER.equals(uri)) {
            // The finish field selects the path: a non-empty value means match an existing
            // finished record, and an empty value means insert or update purely by _ID.
            String orderfinish = values.getAsString(FinishOrderEntry.COLUMN_NAME_FINISH);
            int count = 0;
            if (!TextUtils.isEmpty(orderfinish)) {
                long uid = values.getAsLong(FinishOrderEntry._ID);
                String where = FinishOrderEntry._ID + " = ?";
                String[] args = new String[1];
                // An _ID of -1 or lower means no known row: _ID is removed so it is not written,
                // and rows are matched by order number among those with a non-null finish value.
                // For any other uid, such as 7, the rule becomes _id = '7'.
                if (uid <= -1) {
                    // 无效 id，按订单号匹配已完成的记录
                    values.remove(FinishOrderEntry._ID);
                    where = FinishOrderEntry.COLUMN_NAME_ORDERNO + " = ? and " + FinishOrderEntry.COLUMN_NAME_FINISH + " is not null";
                    args[0] = values.getAsString(FinishOrderEntry.COLUMN_NAME_ORDERNO);
                } else {
                    args[0] = uid + "";
                }

                // If nothing matched, the values are inserted as a new row, with _ID already
                // removed in the negative-id case.
                count = update(uri, values, where, args);
                if (count == 0) {
                    id = db.insert(FinishOrderEntry.TABLE_NAME, null, values);
                }
            } else {
                // Ids -1 and 0 both mean a new row: _ID is set to null, so SQLite assigns the next
                // rowid to the INTEGER PRIMARY KEY column.
                if (values.getAsLong(FinishOrderEntry._ID) == -1 || values.getAsLong(FinishOrderEntry._ID) == 0) {
                    // 无效 id，置空后插入新记录
                    values.putNull(FinishOrderEntry._ID);
                    id = db.insert(FinishOrderEntry.TABLE_NAME, null, values);
                } else {
                    // Any other id updates that row directly; id stays -1 and count stays 0 here,
                    // so the log reports updated=0 and the method returns null even when a row
                    // changed.
                    update(uri, values, "(" + FinishOrderEntry._ID + " = ?)",
                            new String[]{"" + values.getAsLong(FinishOrderEntry._ID)});
                }
            }

            LogUtils.LOGD(TAG, "finish_order updated=" + count + ",id=" + id + ",isfinish=" + !TextUtils.isEmpty(orderfinish));
            if (id != -1) {
                resultUri = ContentUris.withAppendedId(uri, id);
            }
        }

        return resultUri;
    }

    /**
     * Only builds the helper. SQLiteOpenHelper opens or creates the database file lazily on the
     * first getReadableDatabase or getWritableDatabase call in a CRUD method, and DbHelper's
     * onCreate or onUpgrade runs at that point.
     */
    @Override
    public boolean onCreate() {
        mDbHelper = new DbHelper(getContext());
        return true;
    }

    /**
     * Ignores the caller's sortOrder: location and viewed rows are sorted by item id descending,
     * and every other table by _id descending, since the _ID constant is the same "_id" in every
     * contract. Returns null for an unmatched URI.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = null;
        if (URI_LOCATION.equals(uri)) {
            c = db.query(LocationEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry.COLUMN_NAME_ITEM_ID
                    + " DESC");
        } else if (URI_VIEWED.equals(uri)) {
            c = db.query(ViewedEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, ViewedEntry.COLUMN_NAME_ITEM_ID
                    + " DESC");
        }  else if (URI_ORDER.equals(uri)) {
            c = db.query(OrderEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
        }  else if (URI_URL.equals(uri)) {
            c = db.query(URLEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
        } else if (URI_ORDER_PIC.equals(uri)) {
            c = db.query(OrderPicEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
            // Only the picture and machine cursors register for change notifications on their
            // table URI; cursors from the other tables are returned without a notification URI.
            c.setNotificationUri(getContext().getContentResolver(), URI_ORDER_PIC);
        } else if (URI_MACHINE.equals(uri)) {
            c = db.query(MachineEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
            c.setNotificationUri(getContext().getContentResolver(), URI_MACHINE);
        } else if (URI_ORDER_SALE.equals(uri)) {
            c = db.query(OrderSaleEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
        } else if (URI_FINISH_ORDER.equals(uri)) {
            c = db.query(FinishOrderEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry._ID
                    + " DESC");
        }
        return c;
    }


    /**
     * Returns 0 without touching the database for an unknown URI, the affected row count on
     * success, and -1 if the database call throws, in which case the exception is only printed.
     * insert bases its upsert decisions on these results.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int count = -1;
        String table = null;
        if (URI_LOCATION.equals(uri)) {
            table = LocationEntry.TABLE_NAME;
        } else if (URI_VIEWED.equals(uri)) {
            table = ViewedEntry.TABLE_NAME;
        } else if (URI_ORDER.equals(uri)) {
            table = OrderEntry.TABLE_NAME;
        } else if (URI_URL.equals(uri)) {
            table = URLEntry.TABLE_NAME;
        } else if (URI_ORDER_PIC.equals(uri)) {
            table = OrderPicEntry.TABLE_NAME;
        }else if (URI_MACHINE.equals(uri)) {
            table = MachineEntry.TABLE_NAME;
        } else if (URI_ORDER_SALE.equals(uri)) {
            table = OrderSaleEntry.TABLE_NAME;
        } else if (URI_FINISH_ORDER.equals(uri)) {
            table = FinishOrderEntry.TABLE_NAME;
        }

        if (TextUtils.isEmpty(table)) {
            return 0;
        }
        try {
            count = db.update(table, values, selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Observers of the table URI are notified after every attempt on a known table, including
        // when zero rows changed or the update threw.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Owns the schema: onCreate builds the tables from the SQL strings below, and onUpgrade picks
     * a migration from the version stored on disk.
     */
    public static class DbHelper extends SQLiteOpenHelper {
        public static final String DB_NAME = "worker.db";
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String COMMA_SEP = ",";
        private static final String ORDER_DESC = " DESC";
        private static final String PRIMARY_KEY = " PRIMARY KEY";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version on the
         * next open.
         */
        private static final int DB_VERSION = 12;
        private static final int OLD_VERSION6 = 6;
        private static final int OLD_VERSION8 = 8;
        private static final int OLD_VERSION9 = 9;
        private static final int OLD_VERSION10 = 10;
        private static final int OLD_VERSION11 = 11;
        private static final int OLD_VERSION12 = 12;
        /**
         * Each CREATE statement declares _id as INTEGER PRIMARY KEY, followed by the contract's
         * columns assembled from the type fragments and separators. None uses IF NOT EXISTS, so a
         * statement must run only when its table is absent.
         */
        private static final String SQL_CREATE_LOCATION_TABLE = "CREATE TABLE "
                + LocationEntry.TABLE_NAME + " (" + LocationEntry._ID + INTEGER_TYPE + PRIMARY_KEY
                + COMMA_SEP
                + LocationEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_OPTION + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_MOBILE + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_USERNAME + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_ISUPLOADED + INTEGER_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_LNG + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_LAT + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_TIME + TEXT_TYPE + " )";

        private static final String SQL_CREATE_VIEWED_TABLE = "CREATE TABLE "
                + ViewedEntry.TABLE_NAME + " (" + ViewedEntry._ID + INTEGER_TYPE + PRIMARY_KEY
                + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_ORDER_NO + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_MARK_STATE + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_NOTE + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + " )";

        private static final String SQL_CREATE_URL_TABLE = "CREATE TABLE "
                + URLEntry.TABLE_NAME + " (" + URLEntry._ID + INTEGER_TYPE + PRIMARY_KEY
                + COMMA_SEP
                + URLEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_URL + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_MARK_STATE + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_FILE_TYPE + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + " )";
        private static final String SQL_CREATE_ORDER_TABLE = "CREATE TABLE "
                + OrderEntry.TABLE_NAME + " (" + OrderEntry._ID + INTEGER_TYPE + PRIMARY_KEY
                + COMMA_SEP
                + OrderEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_INFO + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_STATE + INTEGER_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_TIME + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + " )";

        private static final String SQL_CREATE_ORDER_PIC_TABLE = "CREATE TABLE "
                + OrderPicEntry.TABLE_NAME + " (" + OrderPicEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + OrderPicEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PIC_NAME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PATH_LOCAL + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PATH_URLS + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_UPLOAD_TIME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_TAKE_TIME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_LAT + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_LNG + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA2 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA3 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_STATE + INTEGER_TYPE + " )";

        private static final String SQL_CREATE_FINISH_ORDER_TABLE = "CREATE TABLE "
                + FinishOrderEntry.TABLE_NAME + " (" + FinishOrderEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_FINISH + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_SALE + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_STUFF + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA3 + TEXT_TYPE + " )";

        private static final String SQL_CREATE_MACHINE_TABLE = "CREATE TABLE "
                + MachineEntry.TABLE_NAME + " (" + MachineEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + MachineEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_ORDER_NO + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_MARK_STATE + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_INFO + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_APPID + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_MASTERID + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_LAT + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_LNG + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + " )";

        /**
         * DROP statements use IF EXISTS, so they succeed whether or not the table is present.
         */
        private static final String SQL_DROP_LOCATION_TABLE = "DROP TABLE IF EXISTS "
                + LocationEntry.TABLE_NAME;
        private static final String SQL_DROP_VIEWED_TABLE = "DROP TABLE IF EXISTS "
                + ViewedEntry.TABLE_NAME;
        private static final String SQL_DROP_ORDER_TABLE = "DROP TABLE IF EXISTS "
                + OrderEntry.TABLE_NAME;
        private static final String SQL_DROP_URL_TABLE = "DROP TABLE IF EXISTS "
                + URLEntry.TABLE_NAME;

        private static final String SQL_DROP_ORDERPIC_TABLE = "DROP TABLE IF EXISTS "
                + OrderPicEntry.TABLE_NAME;

        private static final String SQL_DROP_FINISHORDER_TABLE = "DROP TABLE IF EXISTS "
                + FinishOrderEntry.TABLE_NAME;

        private static final String SQL_DROP_ORDERSALE_TABLE = "DROP TABLE IF EXISTS "
                + OrderSaleEntry.TABLE_NAME;

        private static final String SQL_DROP_MACHINE_TABLE = "DROP TABLE IF EXISTS "
                + MachineEntry.TABLE_NAME;

        /**
         * Private, so only the provider's onCreate builds the helper.
         */
        private DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        /**
         * Runs once for a new database file and creates seven tables in the order below.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SQL_CREATE_LOCATION_TABLE);
            db.execSQL(SQL_CREATE_VIEWED_TABLE);
            db.execSQL(SQL_CREATE_URL_TABLE);
            db.execSQL(SQL_CREATE_ORDER_TABLE);
            db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
            db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
            db.execSQL(SQL_CREATE_MACHINE_TABLE);
        }

        /**
         * Only oldVersion drives the choice, and newVersion is not read. Versions 8 and 9 keep the
         * location table and rebuild or add the others. Versions 10 and 11 also keep the picture
         * and finish-order data. Any other stored version drops every table and calls onCreate.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            switch (oldVersion) {
                // From version 8, the finish-order and picture tables are dropped and recreated
                // empty, and the URL, viewed, order and machine tables are created as new.
                case OLD_VERSION8:// V8 -> latest
                    db.execSQL(SQL_DROP_FINISHORDER_TABLE);
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // From version 9, only the picture table is dropped; the finish-order, URL,
                // viewed, order and machine tables are created as new.
                case OLD_VERSION9:// V9 -> latest
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
                    db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // Versions 10 and 11 share this path: URL, viewed and order data are discarded and
                // those tables recreated, and the machine table is created as new.
                case OLD_VERSION10:// V10 -> latest
                case OLD_VERSION11:// V11 -> latest
                    db.execSQL(SQL_DROP_URL_TABLE);
                    db.execSQL(SQL_DROP_VIEWED_TABLE);
                    db.execSQL(SQL_DROP_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // Any other stored version, such as 6, loses all data: every table, including
                // order_sale, is dropped and onCreate rebuilds the schema.
                default:
                    db.execSQL(SQL_DROP_LOCATION_TABLE);
                    db.execSQL(SQL_DROP_VIEWED_TABLE);
                    db.execSQL(SQL_DROP_ORDER_TABLE);
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_DROP_ORDERSALE_TABLE);
                    db.execSQL(SQL_DROP_FINISHORDER_TABLE);
                    db.execSQL(SQL_DROP_MACHINE_TABLE);
                    onCreate(db);
                    break;
            }
        }
    }
}
