/*
 * Implements the Room database for water data. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, opens and validates three tables, then passes it to the configured SQLite
 * helper factory. The invalidation tracker watches those three tables. The three DAO accessors
 * build their implementations lazily, using double-checked locking on volatile fields of this
 * instance. No automatic migrations, migration specs or type converters are declared.
 * clearAllTables empties all three tables through the DAOs inside one transaction.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water;


import app.events.EventBuilder;

import app.integration.facebook.FacebookSdkInitializer;

import app.fasting.db.ConsentTracker;

import app.text.StringDecoder;

import app.water.db.GoalRecordDao;
import app.water.db.GoalRecordDao_Impl;
import app.water.db.RecordDao;
import app.water.db.RecordDao_Impl;
import app.water.db.WaterRecordDao;
import app.water.db.WaterRecordDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public final class WaterRecordRepository_Impl extends WaterRecordRepository {
    // Read by the open-helper callbacks only to force class initialization.
    public static final int CLASS_INIT;
    /**
     * Holds the RecordDao built by recordDao(), and stays null until first requested. The field
     * named recordDao below belongs to waterRecordDao() instead.
     */
    public volatile RecordDao_Impl historyDao;
    /**
     * Holds the GoalRecordDao built by goalRecordDao(), and stays null until first requested.
     */
    public volatile GoalRecordDao_Impl settingsDao;
    /**
     * Holds the WaterRecordDao built by waterRecordDao(), even though it shares its name with the
     * recordDao() accessor.
     */
    public volatile WaterRecordDao_Impl recordDao;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The delegate below is given schema version 2. The two strings passed after it are the
     * identity hash and the legacy hash, which RoomOpenHelper compares with the hash stored in the
     * database to detect schema changes.
     */
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
        final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(2) {
            @Override
            public final void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Room calls this hook when rebuilding destructively. The helper call and the SQL
                // statement run before the registered callbacks are walked.
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.execSQL(StringDecoder.decode("", ""));
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                final List<? extends RoomDatabase.Callback> _callbacks = WaterRecordRepository_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // Each registered callback is only dereferenced here and no callback method is
                    // called, unlike onOpen, which forwards the database to every callback. A null
                    // list skips the loop.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            // Runs after the tables have been created on a fresh file. Like dropAllTables, it only
            // walks the callback list without invoking any callback method.
            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                final List<? extends RoomDatabase.Callback> _callbacks = WaterRecordRepository_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                // Stores the opened database and sets up the invalidation tracker on it before any
                // callback is notified, so callbacks see a fully initialized database object.
                WaterRecordRepository_Impl.this.mDatabase = db;
                WaterRecordRepository_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = WaterRecordRepository_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike the other hooks, each callback's onOpen is actually invoked here,
                        // in list order.
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Creates the schema on a new database. Keep these statements in step with the
            // expected TableInfo built in onValidateSchema, because validation compares the live
            // tables with those definitions.
            @Override
            public final void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.execSQL(StringDecoder.decode("", ""));
            }

            // Removes Room's full-text-search sync triggers before any migration step runs.
            @Override
            public final void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each expected table schema with the one found in the database.
            @Override
            public final androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected first table has seven columns, all not null. The first column added
                // sits at primary-key position 1 and the others at 0, meaning they are not part of
                // the key. No foreign keys or indices are expected.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFirstTable = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                final HashSet _foreignKeysFirstTable = new HashSet(0);
                final HashSet _indicesFirstTable = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoFirstTable = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
                // Reads the actual table definition from the database by name. TableInfo equality
                // compares name, columns and foreign keys, so an added, dropped, retyped or
                // re-keyed column fails the check.
                final androidx.room.util.TableInfo _existingFirstTable = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
                // On the first mismatch, validation stops and returns false with a message built
                // from both the expected and the found TableInfo. Later tables are not checked.
                if (!_infoFirstTable.equals(_existingFirstTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoFirstTable);
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, ConsentTracker.appendAndBuild("", "", _message, _existingFirstTable));
                }
                // The second table has the same shape: seven not-null columns, one of them the
                // primary key. It is checked only after the first table has matched.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSecondTable = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                final HashSet _foreignKeysSecondTable = new HashSet(0);
                final HashSet _indicesSecondTable = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoSecondTable = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
                final androidx.room.util.TableInfo _existingSecondTable = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
                if (!_infoSecondTable.equals(_existingSecondTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoSecondTable);
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, ConsentTracker.appendAndBuild("", "", _message, _existingSecondTable));
                }
                // The third table has the same shape and rules. It is reached only if both earlier
                // tables matched.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsThirdTable = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                final HashSet _foreignKeysThirdTable = new HashSet(0);
                final HashSet _indicesThirdTable = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoThirdTable = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
                final androidx.room.util.TableInfo _existingThirdTable = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
                if (!_infoThirdTable.equals(_existingThirdTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoThirdTable);
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, ConsentTracker.appendAndBuild("", "", _message, _existingThirdTable));
                }
                // Reached only when all three tables match, so no mismatch message is passed.
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Builds the SQLite configuration from the database's context and file name, with the Room
        // helper as its callback. The factory from the Room configuration then creates the actual
        // helper, so open, create and migrate events flow into the delegate above.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openCallback);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Tracks the three tables named below. The empty maps mean there are no full-text-search
     * shadow tables and no views whose changes must be mapped onto tables.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Declares no automatic migrations: an empty Migration array is wrapped into a list, whatever
     * specs are passed in.
     */
    @Override
    public final List getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    /**
     * Returns an empty set, matching the absence of automatic migrations that would need spec
     * classes.
     */
    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    }

    /**
     * Lists each DAO with an empty converter list, which tells Room that none of them needs a type
     * converter supplied when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WaterRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(GoalRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Uses double-checked lazy initialization. The unlocked volatile read returns an existing DAO
     * cheaply. The second null check inside the lock ensures that concurrent first calls still
     * create only one instance, tied to this database.
     */
    @Override
    public final RecordDao recordDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new RecordDao_Impl(this);
                }
                return historyDao;
            }
        }
    }

    /**
     * Uses the same lazy pattern as recordDao(), backed by the settingsDao field.
     */
    @Override
    public final GoalRecordDao goalRecordDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new GoalRecordDao_Impl(this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * Uses the same lazy pattern, backed by the field named recordDao.
     */
    @Override
    public final WaterRecordDao waterRecordDao() {
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    recordDao = new WaterRecordDao_Impl(this);
                }
                return recordDao;
            }
        }
    }

    // Room's generated clear is not in the sources (nothing calls it): the DAOs' own delete-all queries empty the tables.
    @Override
    public final void clearAllTables() {
        // Rejects calls on the main thread, unless the database allows main-thread queries, before
        // any transaction starts.
        super.assertNotMainThread();
        // All three deletes share one transaction, so if any of them throws, none of the deletions
        // is committed.
        runInTransaction(() -> {
            recordDao().deleteAll();
            goalRecordDao().deleteAll();
            waterRecordDao().deleteAll();
        });
    }
}
