/*
 * Implements the Room database for ContinuousDayDatabase. Its open helper's delegate creates,
 * validates and opens a single five-column table at schema version 1, it supplies an invalidation
 * tracker, and it lazily hands out one shared RangeDaoImpl. Room calls createOpenHelper and
 * createInvalidationTracker during setup. The delegate's onOpen then stores the opened database in
 * mDatabase and starts the tracker, and getContinuousDayDao later binds the DAO to this instance.
 * All SQL text and all table and column names come from StringDecoder.decode at run time.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db;

import app.events.EventBuilder;


import app.fasting.db.ConsentTracker;
import app.fasting.db.RangeDao;
import app.fasting.db.RangeDaoImpl;

import app.integration.facebook.FacebookSdkInitializer;

import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class ContinuousDayDatabase_Impl extends ContinuousDayDatabase {
    /**
     * Cached DAO that stays null until the first getContinuousDayDao call; volatile so the
     * unsynchronized read in that method sees a fully built instance created on another thread.
     */
    public volatile RangeDaoImpl _continuousDayDao;

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed,
        // so nothing is written in that case.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a Room transaction, and setTransactionSuccessful is
            // reached only if execSQL does not throw, so a failing statement is rolled back by
            // endTransaction.
            super.beginTransaction();
            db.execSQL(StringDecoder.decode("", ""));
            super.setTransactionSuccessful();
            return;
        } finally {
            // Runs on both success and failure: it ends the transaction, runs a decoded query and
            // closes its cursor at once, then runs one more decoded statement only if the
            // connection is no longer inside a transaction, which holds unless this call was
            // nested in an outer one.
            super.endTransaction();
            db.query(StringDecoder.decode("", "")).close();
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered, and the tracker
        // watches only the single decoded table name passed last.
        HashMap tables = new HashMap(0);
        HashMap views = new HashMap(0);
        return new InvalidationTracker(this, tables, views, StringDecoder.decode("", ""));
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate's argument 1 is the schema version, and the two decoded strings after the
        // delegate are the identity hashes RoomOpenHelper checks against the hash stored in the
        // database file.
        RoomOpenHelper fastingStore = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.execSQL(StringDecoder.decode("", ""));
            }

            @Override
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Executes one decoded statement when Room drops the schema, for example during a
                // destructive migration.
                db.execSQL(StringDecoder.decode("", ""));
                ContinuousDayDatabase_Impl continuousDayDatabase_Impl = ContinuousDayDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> arrayList = continuousDayDatabase_Impl.mCallbacks;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) continuousDayDatabase_Impl.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                ContinuousDayDatabase_Impl continuousDayDatabase_Impl = ContinuousDayDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> arrayList = continuousDayDatabase_Impl.mCallbacks;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) continuousDayDatabase_Impl.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised, because the tracker and
                // later queries use this handle; registered callbacks receive onOpen only after
                // both steps, in list order.
                ContinuousDayDatabase_Impl.this.mDatabase = db;
                ContinuousDayDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> arrayList = ContinuousDayDatabase_Impl.this.mCallbacks;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContinuousDayDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before any migration runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table schema with the one found in the database.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Capacity 5 matches the five columns added below. Each Column is not-null and has
                // no default. Only the first has primary-key position 1 while the others have 0,
                // so it is the sole key column.
                HashMap hashMap = new HashMap(5);
                String column1Key = StringDecoder.decode("", "");
                String column1Name = StringDecoder.decode("", "");
                String column1Type = StringDecoder.decode("", "");
                hashMap.put(column1Key, new androidx.room.util.TableInfo.Column(column1Name, column1Type, true, 1, null, 1));
                String column2Key = StringDecoder.decode("", "");
                String column2Name = StringDecoder.decode("", "");
                String column2Type = StringDecoder.decode("", "");
                hashMap.put(column2Key, new androidx.room.util.TableInfo.Column(column2Name, column2Type, true, 0, null, 1));
                String column3Key = StringDecoder.decode("", "");
                String column3Name = StringDecoder.decode("", "");
                String column3Type = StringDecoder.decode("", "");
                hashMap.put(column3Key, new androidx.room.util.TableInfo.Column(column3Name, column3Type, true, 0, null, 1));
                String column4Key = StringDecoder.decode("", "");
                String column4Name = StringDecoder.decode("", "");
                String column4Type = StringDecoder.decode("", "");
                hashMap.put(column4Key, new androidx.room.util.TableInfo.Column(column4Name, column4Type, true, 0, null, 1));
                String column5Key = StringDecoder.decode("", "");
                String column5Name = StringDecoder.decode("", "");
                String column5Type = StringDecoder.decode("", "");
                hashMap.put(column5Key, new androidx.room.util.TableInfo.Column(column5Name, column5Type, true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                String tableName = StringDecoder.decode("", "");
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo(tableName, hashMap, foreignKeys, indices);
                // Reads the table's current schema from SQLite. TableInfo.equals compares the
                // name, columns, foreign keys and indices, so a change in a column's type,
                // nullability or key position fails validation.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
                if (!expected.equals(existing)) {
                    StringBuilder sb = new StringBuilder();
                    // On a mismatch the message joins the expected and the found TableInfo through
                    // the two helper calls, and RoomOpenHelper turns a false result into an
                    // exception carrying this text.
                    EventBuilder.append("", "", sb, expected);
                    String message = ConsentTracker.appendAndBuild("", "", sb, existing);
                    return new RoomOpenHelper.ValidationResult(false, message);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The SQLite helper is built from the configuration's context and database name, with the
        // RoomOpenHelper as its callback, so create, upgrade and open events reach the delegate
        // above.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder configBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configBuilder.name(configuration.name);
        configBuilder.callback(fastingStore);
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config = configBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist: an empty Migration array yields an empty list, matching the
        // empty spec set returned below.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RangeDao is registered with an empty list, which declares that it needs no type
        // converters.
        hashMap.put(RangeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RangeDao getContinuousDayDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second, under the lock on this database, ensures that threads racing on first use create
        // only one RangeDaoImpl.
        if (this._continuousDayDao != null) {
            return this._continuousDayDao;
        }
        synchronized (this) {
            if (this._continuousDayDao == null) {
                this._continuousDayDao = new RangeDaoImpl(this);
            }
        }
        return this._continuousDayDao;
    }
}
