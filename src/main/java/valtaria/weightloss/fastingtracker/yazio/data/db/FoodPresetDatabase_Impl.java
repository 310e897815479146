/*
 * Gives Room the concrete database for schema version 1: a single table whose 31 columns are
 * checked against the file on open, plus one DAO built on first use. Room calls createOpenHelper
 * to wrap its configuration in a RoomOpenHelper whose delegate creates, drops and validates the
 * table. On open, the delegate stores the connection and starts the invalidation tracker that
 * createInvalidationTracker builds. Queries reach the table through the DAO from getFoodPresetDao,
 * which is built around this database instance, and clearAllTables empties the table off the main
 * thread.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db;

import app.fasting.db.EntryDao2;
import app.fasting.db.FoodPresetDaoImpl;
import dao.ValidationMessages;
import messages.MessageBuilder;
import schema.SchemaMaps;
import sql.SqlExec;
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

/**
 * Unchecked warnings are suppressed for the whole class because the schema check and the
 * auto-migration list use raw HashSet and List types.
 */
@SuppressWarnings("unchecked")
public final class FoodPresetDatabase_Impl extends FoodPresetDatabase {
  public static final int MARKER;
  /**
   * Written at most once, inside the lock in getFoodPresetDao; volatile lets the unlocked first
   * read there see a fully built DAO rather than one that is only partly published.
   */
  public volatile FoodPresetDaoImpl _foodPresetDao;

  static {
    MARKER = 0;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so change tracking covers only
    // the table named in the last argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""));
  }

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The delegate is given schema version 1. The two strings passed after the delegate are the
    // identity hash and legacy hash that Room checks against the value stored in the database
    // file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs the statements that create the table; Room calls this when the file is first
        // created, or after dropAllTables during a destructive migration.
        SqlExec.execStatements("", "", _db, "", "");
        _db.execSQL(StringDecoder.decode("", ""));
      }

      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode("", ""));
        int marker = FoodPresetDatabase_Impl.MARKER;
        final List<? extends RoomDatabase.Callback> _callbacks = FoodPresetDatabase_Impl.this.mCallbacks;
        // A null list means no callbacks were registered, and the loop is skipped; otherwise the
        // size is read once, before the loop starts.
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Every registered callback must be non-null.
            ((RoomDatabase.Callback) FoodPresetDatabase_Impl.this.mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        int marker = FoodPresetDatabase_Impl.MARKER;
        final List<? extends RoomDatabase.Callback> _callbacks = FoodPresetDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Every registered callback must be non-null.
            ((RoomDatabase.Callback) FoodPresetDatabase_Impl.this.mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        int marker = FoodPresetDatabase_Impl.MARKER;
        // mDatabase must be set first, because the invalidation tracker and the callbacks that
        // follow both work on the open connection through this database.
        FoodPresetDatabase_Impl.this.mDatabase = _db;
        FoodPresetDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = FoodPresetDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks receive onOpen in registration order, and only after the tracker has been
          // set up on this connection.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) FoodPresetDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Room calls this before running migrations. It removes the FTS content-sync triggers from
        // the file so that migration steps can alter tables without those triggers in place.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The capacity matches the expected column count: thirty puts below plus the one inside
        // SchemaMaps.putColumnAndCreateSet give 31.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columns = new HashMap<String, androidx.room.util.TableInfo.Column>(31);
        // Column arguments are name, declared type, notNull, primary key position, default value
        // and origin. This first column is the only one with position 1, so it alone forms the
        // primary key; every other column has 0.
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        // This column and the next are the only ones with notNull false, so they are the only
        // nullable columns. Every other column must be NOT NULL in the file, or the comparison
        // below fails.
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columns.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        // Adds the last column and yields the (empty) foreign key set.
        final HashSet _foreignKeys = SchemaMaps.putColumnAndCreateSet(_columns, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indices = new HashSet<>(0);
        final androidx.room.util.TableInfo _info = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columns, _foreignKeys, _indices);
        // Reads the live table's columns, foreign keys and indices from the open file so they can
        // be compared field by field with the expected layout.
        final androidx.room.util.TableInfo _existing = androidx.room.util.TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _info.equals(_existing)) {
          final StringBuilder _message = new StringBuilder();
          // On a mismatch, the message holds the expected table info followed by the one found.
          // Returning false makes Room refuse the database and report this text as a failed
          // migration.
          MessageBuilder.appendEntry("", "", _message, _info);
          final String _mismatch = ValidationMessages.appendAndBuild("", "", _message, _existing);
          return new RoomOpenHelper.ValidationResult(false, _mismatch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // The SQLite helper reuses Room's configuration: same context and file name, with the
    // RoomOpenHelper above as its lifecycle callback. It is created by whichever helper factory
    // the configuration carries.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty whatever specs are passed in.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EntryDao2 is registered with an empty list, meaning it requires no type converters for Room
    // to supply.
    _typeConvertersMap.put(EntryDao2.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao2 getFoodPresetDao() {
    // Once the DAO exists, this fast path returns it without locking. The second null check inside
    // the lock stops two threads that both saw null from building two DAO instances.
    if (_foodPresetDao != null) {
      return _foodPresetDao;
    } else {
      synchronized(this) {
        if(_foodPresetDao == null) {
          _foodPresetDao = new FoodPresetDaoImpl(this);
        }
        return _foodPresetDao;
      }
    }
  }

  /** Room's clearAllTables for the one preset table (R8 dropped the generated one: nothing calls it). */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. If it throws before setTransactionSuccessful,
      // endTransaction rolls it back.
      super.beginTransaction();
      // the table createInvalidationTracker names
      _db.execSQL("DELETE FROM `" + StringDecoder.decode("", "") + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete threw. A FULL WAL checkpoint writes the changed pages back to the
      // main file, and the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this call is nested in one. Otherwise it rebuilds the file
      // after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
