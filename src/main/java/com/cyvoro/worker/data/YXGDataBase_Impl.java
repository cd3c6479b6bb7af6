/*
 * Defines the Room database class that owns four SQLite tables (suggestions, auxeedata,
 * image_upload_table, local_pan_table) and hands out one DAO object per table. Room calls
 * createOpenHelper when the database is first used; the delegate it builds creates the tables on a
 * fresh file, validates the on-disk schema against the expected column and index lists, and
 * notifies registered callbacks on create, open and destructive migration.
 * createInvalidationTracker registers the same four table names so that observers are told when
 * writes touch them. The DAO getters build each implementation lazily, once, and share that single
 * instance across threads. clearAllTables empties every table in one transaction and then compacts
 * the file.
 */
package com.cyvoro.worker.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class YXGDataBase_Impl extends YXGDataBase {
    /**
     * Each DAO field starts null and is filled on first request by its getter; volatile lets the
     * unsynchronized fast-path read in the getter see a fully built instance published by another
     * thread.
     */
    private volatile AuxEEDao _auxEEDao;
    private volatile ImageDao _imageDao;
    private volatile PanDao _panDao;
    private volatile SuggestionDao _suggestionDao;

    /**
     * The tracker watches exactly the four tables created below; a table added to the schema but
     * left out of this list would change without notifying observers.
     */
    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // The first map is for shadow tables and the second for view-to-table links; both are
        // empty because the schema declares no FTS tables and no views.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "suggestions", "auxeedata", "image_upload_table", "local_pan_table");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 8 is handed to RoomOpenHelper, which compares it with the stored version
        // to decide between creating, migrating or rejecting the file. The identity hash passed at
        // the end must equal the string stored in room_master_table by createAllTables, otherwise
        // Room treats the schema as changed.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase sqlDatabase) {
                // Runs only on a brand-new database file; IF NOT EXISTS makes a repeat harmless.
                // AUTOINCREMENT keeps SQLite from reusing a deleted row's _id.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
                // The unique index rejects a second row with the same non-null name, so inserts
                // that should replace an existing entry must use a conflict strategy. SQLite still
                // allows several rows whose name is NULL.
                sqlDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_suggestions_name` ON `suggestions` (`name`)");
                sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_suggestions__id` ON `suggestions` (`_id`)");
                sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_suggestions_timestamp` ON `suggestions` (`timestamp`)");
                // Same layout pattern as suggestions: an auto-increment _id, a unique name and an
                // indexed timestamp, with every other column nullable text.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `auxeedata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `productbc` TEXT, `materialcode` TEXT, `materialtype` TEXT, `setcode` TEXT, `supportcode` TEXT, `productmodel` TEXT, `fittingscode` TEXT, `fittingsmodel` TEXT, `fittingsname` TEXT, `lastUpddate` TEXT, `modifytype` TEXT, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
                sqlDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_auxeedata_name` ON `auxeedata` (`name`)");
                sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_auxeedata__id` ON `auxeedata` (`_id`)");
                sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_auxeedata_timestamp` ON `auxeedata` (`timestamp`)");
                // The key spans all four NOT NULL columns, so two rows differ as long as any one
                // of orderno, fid, title or operate differs; repeating all four conflicts.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `image_upload_table` (`orderno` TEXT NOT NULL, `fid` TEXT NOT NULL, `title` TEXT NOT NULL, `operate` TEXT NOT NULL, `imageJson` TEXT, `picurl` TEXT, `barcode` TEXT, PRIMARY KEY(`orderno`, `fid`, `title`, `operate`))");
                // Keying on id plus userid lets the same id exist once per userid.
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `local_pan_table` (`id` TEXT NOT NULL, `userid` TEXT NOT NULL, `itemJson` TEXT, `lastTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `userid`))");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the fixed slot where Room keeps the identity hash; INSERT OR REPLACE
                // overwrites it rather than failing if it is already there.
                sqlDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c97c13560c4288e44177b091c42c924d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase sqlDatabase) {
                // Called when a migration is destructive; tables are dropped so createAllTables
                // can rebuild them, and all stored rows are lost.
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `suggestions`");
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `auxeedata`");
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `image_upload_table`");
                sqlDatabase.execSQL("DROP TABLE IF EXISTS `local_pan_table`");
                // mCallbacks is null when no callback was registered on the builder, so the loop
                // is guarded rather than assumed.
                if (YXGDataBase_Impl.this.mCallbacks != null) {
                    int size = YXGDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) YXGDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(sqlDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase sqlDatabase) {
                // Fires only after createAllTables on a new file, letting callbacks seed data into
                // the empty tables.
                if (YXGDataBase_Impl.this.mCallbacks != null) {
                    int size = YXGDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) YXGDataBase_Impl.this.mCallbacks.get(i)).onCreate(sqlDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase sqlDatabase) {
                // mDatabase is stored and the tracker initialised before callbacks run, so a
                // callback that writes during onOpen is already seen by the invalidation tracker.
                YXGDataBase_Impl.this.mDatabase = sqlDatabase;
                YXGDataBase_Impl.this.internalInitInvalidationTracker(sqlDatabase);
                if (YXGDataBase_Impl.this.mCallbacks != null) {
                    int size = YXGDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) YXGDataBase_Impl.this.mCallbacks.get(i)).onOpen(sqlDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase sqlDatabase) {
            }

            // Clears FTS sync triggers before a migration runs; with no FTS tables declared here
            // it finds nothing to remove.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase sqlDatabase) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(sqlDatabase);
            }

            // Checks the four tables in a fixed order and returns on the first mismatch, so a
            // report names only one table even when several differ.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqlDatabase) {
                // Expected columns of suggestions, keyed by name; the capacity 7 matches the seven
                // columns declared in createAllTables.
                HashMap hashMap = new HashMap(7);
                // Arguments are column name, declared SQL type, NOT NULL flag, position in the
                // primary key (1 for the first key column, 0 for a column outside the key) and
                // default value. For _id this gives INTEGER, not null, key position 1.
                hashMap.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap.put("extra", new androidx.room.util.TableInfo.Column("extra", "TEXT", false, 0, null, 1));
                hashMap.put("extra1", new androidx.room.util.TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
                hashMap.put("extra2", new androidx.room.util.TableInfo.Column("extra2", "TEXT", false, 0, null, 1));
                hashMap.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                // The first set holds foreign keys (none for this table), the second the three
                // indexes built in createAllTables, each ascending on one column.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(3);
                hashSet2.add(new androidx.room.util.TableInfo.Index("index_suggestions_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                hashSet2.add(new androidx.room.util.TableInfo.Index("index_suggestions__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
                hashSet2.add(new androidx.room.util.TableInfo.Index("index_suggestions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("suggestions", hashMap, hashSet, hashSet2);
                androidx.room.util.TableInfo read = androidx.room.util.TableInfo.read(sqlDatabase, "suggestions");
                // Any difference, such as a missing index or a column whose nullability differs,
                // returns a failed result carrying both descriptions, and Room refuses to open the
                // database with that message.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "suggestions(com.cyvoro.worker.model.realm.HistorySuggestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Eighteen columns, matching the auxeedata CREATE statement; only _id and
                // timestamp are NOT NULL.
                HashMap hashMap2 = new HashMap(18);
                hashMap2.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
                hashMap2.put("productbc", new androidx.room.util.TableInfo.Column("productbc", "TEXT", false, 0, null, 1));
                hashMap2.put("materialcode", new androidx.room.util.TableInfo.Column("materialcode", "TEXT", false, 0, null, 1));
                hashMap2.put("materialtype", new androidx.room.util.TableInfo.Column("materialtype", "TEXT", false, 0, null, 1));
                hashMap2.put("setcode", new androidx.room.util.TableInfo.Column("setcode", "TEXT", false, 0, null, 1));
                hashMap2.put("supportcode", new androidx.room.util.TableInfo.Column("supportcode", "TEXT", false, 0, null, 1));
                hashMap2.put("productmodel", new androidx.room.util.TableInfo.Column("productmodel", "TEXT", false, 0, null, 1));
                hashMap2.put("fittingscode", new androidx.room.util.TableInfo.Column("fittingscode", "TEXT", false, 0, null, 1));
                hashMap2.put("fittingsmodel", new androidx.room.util.TableInfo.Column("fittingsmodel", "TEXT", false, 0, null, 1));
                hashMap2.put("fittingsname", new androidx.room.util.TableInfo.Column("fittingsname", "TEXT", false, 0, null, 1));
                hashMap2.put("lastUpddate", new androidx.room.util.TableInfo.Column("lastUpddate", "TEXT", false, 0, null, 1));
                hashMap2.put("modifytype", new androidx.room.util.TableInfo.Column("modifytype", "TEXT", false, 0, null, 1));
                hashMap2.put("extra", new androidx.room.util.TableInfo.Column("extra", "TEXT", false, 0, null, 1));
                hashMap2.put("extra1", new androidx.room.util.TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
                hashMap2.put("extra2", new androidx.room.util.TableInfo.Column("extra2", "TEXT", false, 0, null, 1));
                hashMap2.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(3);
                // Same three-index shape as suggestions; the unique flag on name must stay true to
                // match the UNIQUE INDEX in createAllTables.
                hashSet4.add(new androidx.room.util.TableInfo.Index("index_auxeedata_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                hashSet4.add(new androidx.room.util.TableInfo.Index("index_auxeedata__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
                hashSet4.add(new androidx.room.util.TableInfo.Index("index_auxeedata_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
                androidx.room.util.TableInfo tableInfo2 = new androidx.room.util.TableInfo("auxeedata", hashMap2, hashSet3, hashSet4);
                androidx.room.util.TableInfo read2 = androidx.room.util.TableInfo.read(sqlDatabase, "auxeedata");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "auxeedata(com.cyvoro.worker.model.realm.AuxEEObj).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(7);
                // Key positions 1 to 4 follow the column order of PRIMARY KEY(orderno, fid, title,
                // operate); reordering either side breaks equality and fails validation.
                hashMap3.put("orderno", new androidx.room.util.TableInfo.Column("orderno", "TEXT", true, 1, null, 1));
                hashMap3.put("fid", new androidx.room.util.TableInfo.Column("fid", "TEXT", true, 2, null, 1));
                hashMap3.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 3, null, 1));
                hashMap3.put("operate", new androidx.room.util.TableInfo.Column("operate", "TEXT", true, 4, null, 1));
                hashMap3.put("imageJson", new androidx.room.util.TableInfo.Column("imageJson", "TEXT", false, 0, null, 1));
                hashMap3.put("picurl", new androidx.room.util.TableInfo.Column("picurl", "TEXT", false, 0, null, 1));
                hashMap3.put("barcode", new androidx.room.util.TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
                // This table has no foreign keys and no indexes beyond its primary key, so both
                // sets are empty.
                androidx.room.util.TableInfo tableInfo3 = new androidx.room.util.TableInfo("image_upload_table", hashMap3, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo read3 = androidx.room.util.TableInfo.read(sqlDatabase, "image_upload_table");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_upload_table(com.cyvoro.worker.core.ImageEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(4);
                // Positions 1 and 2 mirror PRIMARY KEY(id, userid).
                hashMap4.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap4.put("userid", new androidx.room.util.TableInfo.Column("userid", "TEXT", true, 2, null, 1));
                hashMap4.put("itemJson", new androidx.room.util.TableInfo.Column("itemJson", "TEXT", false, 0, null, 1));
                hashMap4.put("lastTime", new androidx.room.util.TableInfo.Column("lastTime", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo tableInfo4 = new androidx.room.util.TableInfo("local_pan_table", hashMap4, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo read4 = androidx.room.util.TableInfo.read(sqlDatabase, "local_pan_table");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_pan_table(com.cyvoro.worker.core.PanEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reached only when all four tables match; a null message means nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c97c13560c4288e44177b091c42c924d", "a01c4acc114257c5ae61c3a58deb76df")).build());
    }

    /**
     * Double-checked lazy creation: the unsynchronized read returns quickly once built, and the
     * locked second check stops two threads that both saw null from creating two instances.
     */
    @Override
    public AuxEEDao auxEEDao() {
        AuxEEDao auxEEDao;
        if (this._auxEEDao != null) {
            return this._auxEEDao;
        }
        synchronized (this) {
            if (this._auxEEDao == null) {
                this._auxEEDao = new AuxEEDao_Impl(this);
            }
            // Copying into a local before leaving the lock returns the instance this call saw, not
            // a later read of the field.
            auxEEDao = this._auxEEDao;
        }
        return auxEEDao;
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread, since the deletes, checkpoint and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together; if one throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back all of them.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `suggestions`");
            writableDatabase.execSQL("DELETE FROM `auxeedata`");
            writableDatabase.execSQL("DELETE FROM `image_upload_table`");
            writableDatabase.execSQL("DELETE FROM `local_pan_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs before the checkpoint and VACUUM so those operations happen
            // outside the transaction just ended.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages back into the main file so the space
            // freed by the deletes is visible to VACUUM; the cursor is closed at once because only
            // the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this is skipped when the caller's own
            // outer transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing,
        // which lets Room check that each required converter was supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(SuggestionDao.class, SuggestionDao_Impl.getRequiredConverters());
        hashMap.put(AuxEEDao.class, AuxEEDao_Impl.getRequiredConverters());
        hashMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
        hashMap.put(PanDao.class, PanDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Same double-checked pattern as auxEEDao, guarded by the same lock on this.
     */
    @Override
    public ImageDao imageDao() {
        ImageDao imageDao;
        if (this._imageDao != null) {
            return this._imageDao;
        }
        synchronized (this) {
            if (this._imageDao == null) {
                this._imageDao = new ImageDao_Impl(this);
            }
            imageDao = this._imageDao;
        }
        return imageDao;
    }

    /**
     * Same lazy, lock-guarded creation as the other DAO getters.
     */
    @Override
    public PanDao panDao() {
        PanDao panDao;
        if (this._panDao != null) {
            return this._panDao;
        }
        synchronized (this) {
            if (this._panDao == null) {
                this._panDao = new PanDao_Impl(this);
            }
            panDao = this._panDao;
        }
        return panDao;
    }

    /**
     * Same lazy, lock-guarded creation as the other DAO getters.
     */
    @Override
    public SuggestionDao suggestionDao() {
        SuggestionDao suggestionDao;
        if (this._suggestionDao != null) {
            return this._suggestionDao;
        }
        synchronized (this) {
            if (this._suggestionDao == null) {
                this._suggestionDao = new SuggestionDao_Impl(this);
            }
            suggestionDao = this._suggestionDao;
        }
        return suggestionDao;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // Returns an empty list, so moving between versions relies on migrations added through the
        // builder, or on a destructive rebuild if allowed.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }
}
