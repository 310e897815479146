/*
 * Provides the concrete Room database: it builds the SQLite open helper, checks the stored schema
 * against an expected layout table by table, clears the tables on request and hands out lazily
 * created DAO instances. Room first calls createOpenHelper and createInvalidationTracker. The
 * nested delegate's callbacks then run in RoomOpenHelper's order: createAllTables then onCreate
 * for a new file, dropAllTables on a destructive rebuild, onPreMigrate before and onValidateSchema
 * after migrations, and onOpen on every open. onOpen stores the connection in mDatabase and binds
 * the invalidation tracker to it. The six DAO getters each build their implementation with this
 * instance, so every DAO shares that connection and tracker.
 */
package valtaria.weightloss.fastingtracker.yazio.data.db;

import sql.SqlBatch;

import app.text.StringDecoder;

import app.fasting.db.RecordDao;
import app.fasting.db.FastingDaoImpl;
import app.fasting.db.GoalDao;
import app.fasting.db.TopSearchDao;
import app.fasting.db.FastDao;
import app.fasting.db.StatsDao;
import app.fasting.db.ReadingDaoImpl;
import app.fasting.db.FastingDaoImpl2;
import app.fasting.db.EntryDao;
import app.fasting.db.PresetFoodDaoImpl;
import app.fasting.db.AppDao;
import app.fasting.db.FastingDaoImpl3;
import dao.Messages;

import format.Appenders;

import schema.ColumnMaps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;

/**
 * Concrete subclass of AppDatabase that answers each abstract DAO getter from one of the volatile
 * fields below. The open helper built in createOpenHelper owns the only connection, and every DAO
 * created here later reaches it through this object.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the EntryDao implementation, typed as PresetFoodDaoImpl, and stays null until
  // getEntryDao first runs. volatile ensures a thread reading it outside the lock sees either null
  // or a fully constructed object, never a half-built one.
  public volatile PresetFoodDaoImpl entryDao;

  // Cache behind getRecordDao, holding a FastingDaoImpl once built; like the other DAO fields it
  // is written only inside synchronized(this) and read without the lock on the fast path.
  public volatile FastingDaoImpl recordDao;

  // Cache behind getStatsDao, typed as FastingDaoImpl2; null means the first call has not happened
  // yet on this database instance.
  public volatile FastingDaoImpl2 statsDao;

  // Cache behind getAppDao, typed as FastingDaoImpl3; public and volatile like its siblings, so it
  // is visible across threads once assigned.
  public volatile FastingDaoImpl3 appDao;

  // Cache behind getFastDao, typed as ReadingDaoImpl; it is set once per database instance and
  // then reused for every call.
  public volatile ReadingDaoImpl fastDao;

  // Cache behind getGoalDao, typed as TopSearchDao; a second database instance gets its own
  // separate object, since the field is per instance.
  public volatile TopSearchDao goalDao;

  // Room's contract for this override is to delete all rows while keeping the tables. The thirteen
  // statements run in one transaction on the writable connection. An exception from any statement
  // skips setTransactionSuccessful, so endTransaction rolls back and no table is left half
  // cleared.
  @Override
  public final void clearAllTables() {
    // Room throws here when the caller is on the main thread unless the builder allowed
    // main-thread queries, because the statements below can block for as long as the data takes to
    // remove.
    super.assertNotMainThread();
    // Fetched once so that every statement, the follow-up query and the final statement in the
    // finally block all run on the same connection.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the RoomDatabase wrapper rather than on _db directly, so Room can bring
      // its invalidation tracking up to date before the transaction begins and observers learn
      // about the change afterwards.
      super.beginTransaction();
      // These thirteen statements run strictly in the order listed, all inside the transaction
      // opened above; if one throws, the statements after it never run and control goes straight
      // to the finally block.
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      // Reached only after all thirteen statements returned normally; without this call
      // endTransaction would roll every one of them back even on success.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing when setTransactionSuccessful was reached
      // and rolling back otherwise, so the transaction is always closed before the cleanup below.
      super.endTransaction();
      // The returned cursor is closed immediately and its rows are never read, so only the query's
      // effect on the database matters; it runs after the transaction has ended.
      _db.query(StringDecoder.decode("", "")).close();
      // The final statement is skipped when the connection is still inside a transaction. That
      // happens when clearAllTables was called from within an outer transaction that the
      // endTransaction above did not close.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("", ""));
      }
    }
  }

  // Builds the tracker that tells observers of query results when the listed tables change. Room
  // calls this once during setup. The tracker only becomes active after onOpen calls
  // internalInitInvalidationTracker on the opened connection.
  @Override
  public final androidx.room.InvalidationTracker createInvalidationTracker() {
    // The tracker constructor takes a shadow-table map first; it is empty here, so no table is
    // reported under another table's name.
    final HashMap<String, String> appDatabase_Implmap =
        new HashMap<String, String>(0);
    // The second map relates view names to the tables they read; it is empty, so only the plain
    // table names that follow can be observed.
    final HashMap<String, Set<String>> appDatabase_Implset =
        new HashMap<String, Set<String>>(0);
    // The varargs after the two maps are the observed table names; a table missing from this list
    // would never notify observers when its rows change.
    return new androidx.room.InvalidationTracker(this, appDatabase_Implmap, appDatabase_Implset, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  // Wraps the schema delegate in a RoomOpenHelper and passes it as the SQLite callback to the
  // helper factory from the configuration. As a result, every creation, migration, validation and
  // open event for the file named in config goes through the delegate below.
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and legacy hash, which RoomOpenHelper compares with the value stored in the
    // file to detect a schema change made without a version bump.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      // Called by RoomOpenHelper only when the file is newly created, before onCreate below. The
      // framework open helper runs creation inside a transaction, so if any of these calls throws,
      // none of the new schema is kept.
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each SqlBatch.execSqlPair call receives db along with its string arguments, so its SQL
        // runs on the connection being created and not on mDatabase, which is still unset at this
        // point.
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        // This last statement goes through execSQL directly instead of SqlBatch. It runs only
        // after all seven pair calls above have returned.
        db.execSQL(StringDecoder.decode("", ""));
      }

      // RoomOpenHelper calls this on its destructive path, when no migration covers a version
      // change and the builder allows falling back. createAllTables is called right after it, so
      // the statements here must leave nothing behind that would stop that rebuild.
      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The six paired calls and the single execSQL below all run on the connection being
        // upgraded, in the order written, before the callback list is walked.
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        db.execSQL(StringDecoder.decode("", ""));
        // mCallbacks holds the callbacks given to the Room builder; the null check covers a
        // database built without any.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // The size is read once before the loop, so the list must not change while it is walked;
          // each element is fetched again through the field instead of _callbacks.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks are only null-checked here
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).getClass();
          }
        }
      }

      // Runs once for a new file, after createAllTables. The loop touches each registered callback
      // only through getClass, so a null entry in the list throws here and no callback method is
      // invoked.
      @Override
      public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).getClass();
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set and the tracker
      // bound before callbacks are told, so a callback that queries through Room finds both ready.
      @Override
      public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stores the live connection on the RoomDatabase, so later Room calls and the DAOs use
        // this same connection.
        AppDatabase_Impl.this.mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection; without it, the tracker from
        // createInvalidationTracker would never report table changes to observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        // Unlike in dropAllTables and onCreate, each registered callback's onOpen is called here
        // in list order with the opened db. An exception from one callback stops the rest.
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's full-text-search
      // sync triggers from db, so statements in a migration do not fire them while tables are
      // being changed.
      @Override
      public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Tables are checked in the order written, and the first mismatch returns at once, so the
        // failure text covers only that table and later tables go unchecked. Capacity 31 fits the
        // thirty columns put directly below plus the one handed to ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFood = new HashMap<String, androidx.room.util.TableInfo.Column>(31);
        // Each Column takes, in order, a name, an SQL type, a NOT NULL flag, a primary-key
        // position, a default value and an origin flag. This first entry is NOT NULL at position
        // 1, the single key column, and every later entry in each table passes 0.
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        // This entry and the next pass false for NOT NULL, and they are the only nullable columns
        // anywhere in this check; if the file declares either column NOT NULL, the comparison
        // fails.
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        // The final expected column is passed to ColumnMaps.putAndNewSet together with the map,
        // and the HashSet it returns is used as this table's expected foreign keys; each later
        // table repeats this step.
        final HashSet _foreignKeysFood = ColumnMaps.putAndNewSet(_columnsFood, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        // An empty, non-null index set makes the comparison also require that the table read from
        // the file has no indices.
        final HashSet _indicesFood = new HashSet<>(0);
        // Joins the table name with the columns, foreign keys and indices built above into the
        // expected TableInfo.
        final androidx.room.util.TableInfo _infoFood = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsFood, _foreignKeysFood, _indicesFood);
        // TableInfo.read inspects the named table's schema in db. The name must match the one in
        // the expected info, because equality also compares table names; a missing table reads
        // back with no columns and fails too.
        final androidx.room.util.TableInfo _existingFood = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // Compares name, columns, foreign keys and indices. A single column whose NOT NULL flag or
        // key position differs rejects the whole schema.
        if (! _infoFood.equals(_existingFood)) {
          final StringBuilder _message = new StringBuilder();
          // Both halves of the message go into one StringBuilder. Appenders.append adds the
          // expected info, then Messages.appendAndBuild adds the info read from the file and
          // returns the text the failed ValidationResult carries.
          Appenders.append("", "", _message, _infoFood);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingFood));
        }
        // Second table, reached only if the first matched. Capacity 10 covers nine direct puts
        // plus the column passed to ColumnMaps.putAndNewSet, all of them NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFoodband = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysFoodband = ColumnMaps.putAndNewSet(_columnsFoodband, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesFoodband = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoFoodband = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsFoodband, _foreignKeysFoodband, _indicesFoodband);
        // Read only after the expected info is complete; any column added to createAllTables for
        // this table also needs an entry above, or a freshly created file fails this check.
        final androidx.room.util.TableInfo _existingFoodband = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // A mismatch here returns before any of the remaining eleven tables is read.
        if (! _infoFoodband.equals(_existingFoodband)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoFoodband);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingFoodband));
        }
        // Third table with fourteen expected columns: thirteen put directly and one through
        // ColumnMaps.putAndNewSet, the first again being the NOT NULL key column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperiment = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperiment = ColumnMaps.putAndNewSet(_columnsExperiment, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperiment = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperiment = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperiment, _foreignKeysExperiment, _indicesExperiment);
        // The name passed to read must match the name in the expected TableInfo above, since
        // equality compares names as well as columns.
        final androidx.room.util.TableInfo _existingExperiment = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        if (! _infoExperiment.equals(_existingExperiment)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperiment);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperiment));
        }
        // Fourth table, the second largest: capacity 26 is twenty-five direct puts plus the column
        // given to ColumnMaps.putAndNewSet, and every one of them is NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentdate = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentdate = ColumnMaps.putAndNewSet(_columnsExperimentdate, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentdate = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentdate = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentdate, _foreignKeysExperimentdate, _indicesExperimentdate);
        final androidx.room.util.TableInfo _existingExperimentdate = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // Any change to these twenty-six entries must match the statements createAllTables issues,
        // or even a freshly created file fails here.
        if (! _infoExperimentdate.equals(_existingExperimentdate)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentdate);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentdate));
        }
        // Fifth table: capacity 8, made up of seven direct puts and one column passed to
        // ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentextra = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentextra = ColumnMaps.putAndNewSet(_columnsExperimentextra, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentextra = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentextra = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentextra, _foreignKeysExperimentextra, _indicesExperimentextra);
        final androidx.room.util.TableInfo _existingExperimentextra = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // As for every table, a differing primary-key position counts as a mismatch, so moving the
        // key to another column needs a matching change in both the schema and these entries.
        if (! _infoExperimentextra.equals(_existingExperimentextra)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentextra);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentextra));
        }
        // Sixth table: capacity 11, ten columns put here and one through ColumnMaps.putAndNewSet;
        // the register, search, slide, Twelfth and Thirteenth checks below have the same
        // eleven-column shape.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentparameter = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentparameter = ColumnMaps.putAndNewSet(_columnsExperimentparameter, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentparameter = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentparameter = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentparameter, _foreignKeysExperimentparameter, _indicesExperimentparameter);
        final androidx.room.util.TableInfo _existingExperimentparameter = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // A mismatch returns before the seven tables after this one are read.
        if (! _infoExperimentparameter.equals(_existingExperimentparameter)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentparameter);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentparameter));
        }
        // Seventh table: fifteen expected columns, fourteen put directly and one passed with the
        // map to ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSeventh = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysSeventh = ColumnMaps.putAndNewSet(_columnsSeventh, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesSeventh = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoSeventh = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsSeventh, _foreignKeysSeventh, _indicesSeventh);
        final androidx.room.util.TableInfo _existingSeventh = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // If this table fails, the message carries its expected and found info; tables checked
        // earlier have already matched.
        if (! _infoSeventh.equals(_existingSeventh)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoSeventh);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingSeventh));
        }
        // Eighth and smallest table: capacity 4, three columns put directly, the first being the
        // key column, and a fourth supplied through ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentpk = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentpk = ColumnMaps.putAndNewSet(_columnsExperimentpk, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentpk = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentpk = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentpk, _foreignKeysExperimentpk, _indicesExperimentpk);
        final androidx.room.util.TableInfo _existingExperimentpk = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // Even with only four columns, the comparison also covers the foreign-key set returned
        // above and the empty index set.
        if (! _infoExperimentpk.equals(_existingExperimentpk)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentpk);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentpk));
        }
        // Ninth table with eleven columns: ten put directly and one through
        // ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentregister = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentregister = ColumnMaps.putAndNewSet(_columnsExperimentregister, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentregister = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentregister = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentregister, _foreignKeysExperimentregister, _indicesExperimentregister);
        final androidx.room.util.TableInfo _existingExperimentregister = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // A mismatch here returns before the search, slide, Twelfth and Thirteenth tables are
        // inspected.
        if (! _infoExperimentregister.equals(_existingExperimentregister)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentregister);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentregister));
        }
        // Tenth table, again with eleven columns and a single NOT NULL key column at position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentsearch = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentsearch = ColumnMaps.putAndNewSet(_columnsExperimentsearch, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentsearch = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentsearch = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentsearch, _foreignKeysExperimentsearch, _indicesExperimentsearch);
        final androidx.room.util.TableInfo _existingExperimentsearch = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        // A mismatch returns before the last three tables are read.
        if (! _infoExperimentsearch.equals(_existingExperimentsearch)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentsearch);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentsearch));
        }
        // Eleventh table: eleven expected columns, all NOT NULL, with the last one added through
        // ColumnMaps.putAndNewSet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExperimentslide = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExperimentslide = ColumnMaps.putAndNewSet(_columnsExperimentslide, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesExperimentslide = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoExperimentslide = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsExperimentslide, _foreignKeysExperimentslide, _indicesExperimentslide);
        final androidx.room.util.TableInfo _existingExperimentslide = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        if (! _infoExperimentslide.equals(_existingExperimentslide)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentslide);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingExperimentslide));
        }
        // Twelfth table, with the same eleven-column layout rules: one key column, ten others with
        // key position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTwelfth = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysTwelfth = ColumnMaps.putAndNewSet(_columnsTwelfth, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesTwelfth = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoTwelfth = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsTwelfth, _foreignKeysTwelfth, _indicesTwelfth);
        final androidx.room.util.TableInfo _existingTwelfth = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        if (! _infoTwelfth.equals(_existingTwelfth)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoTwelfth);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingTwelfth));
        }
        // Thirteenth and last table checked; if it matches, control falls through to the success
        // result.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsThirteenth = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysThirteenth = ColumnMaps.putAndNewSet(_columnsThirteenth, StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1), 0);
        final HashSet _indicesThirteenth = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoThirteenth = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), _columnsThirteenth, _foreignKeysThirteenth, _indicesThirteenth);
        final androidx.room.util.TableInfo _existingThirteenth = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
        if (! _infoThirteenth.equals(_existingThirteenth)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoThirteenth);
          return new androidx.room.RoomOpenHelper.ValidationResult(false, Messages.appendAndBuild("", "", _message, _existingThirteenth));
        }
        // Reached only when all thirteen comparisons matched; the null message marks the result as
        // having no error.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // The builder takes the Android context from the Room configuration; a null config.name gives
    // an in-memory database instead of a file.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    // The RoomOpenHelper becomes the callback, so create, upgrade, downgrade and open events on
    // this database all reach the delegate above.
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the configuration, and the helper it creates opens the database
    // lazily, when a readable or writable database is first requested.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so the list is empty and autoMigrationSpecs is never read;
  // version changes depend on migrations or fallbacks set on the builder.
  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.<androidx.room.migration.Migration>asList();
  }

  // Returns an empty set, so the builder need not be given any AutoMigrationSpec instances, in
  // line with the empty list from getAutoMigrations.
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the six DAO interfaces to the type-converter classes its implementation needs
  // from the builder. Every list is empty, so Room has nothing to look up or inject for them.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoalDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FastDao.class, Collections.emptyList());
    _typeConvertersMap.put(StatsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Creates one PresetFoodDaoImpl per database instance using double-checked locking. The
  // unsynchronized read handles every call after the first, and the second null check inside the
  // lock keeps two racing threads from each building an instance.
  @Override
  public final EntryDao getEntryDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have assigned the field after
        // this thread's first check saw null.
        if(entryDao == null) {
          entryDao = new PresetFoodDaoImpl(this);
        }
        // Returned from inside the lock, so the caller gets whichever instance ended up stored,
        // whether this thread built it or another did.
        return entryDao;
      }
    }
  }

  // Same lazy pattern for FastDao, backed by ReadingDaoImpl. The lock is the database object
  // itself, shared with the other five getters, so first calls to different getters briefly wait
  // on each other.
  @Override
  public final FastDao getFastDao() {
    if (fastDao != null) {
      return fastDao;
    } else {
      synchronized(this) {
        if(fastDao == null) {
          fastDao = new ReadingDaoImpl(this);
        }
        return fastDao;
      }
    }
  }

  // GoalDao is served by TopSearchDao, built once with this database and then returned on every
  // later call without taking the lock.
  @Override
  public final GoalDao getGoalDao() {
    if (goalDao != null) {
      return goalDao;
    } else {
      synchronized(this) {
        if(goalDao == null) {
          goalDao = new TopSearchDao(this);
        }
        return goalDao;
      }
    }
  }

  // AppDao is served by FastingDaoImpl3, created at most once per instance under the shared lock
  // on this.
  @Override
  public final AppDao getAppDao() {
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new FastingDaoImpl3(this);
        }
        return appDao;
      }
    }
  }

  // RecordDao is served by FastingDaoImpl. Because the field is volatile, a caller that finds it
  // non-null skips the lock and still gets the complete object.
  @Override
  public final RecordDao getRecordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new FastingDaoImpl(this);
        }
        return recordDao;
      }
    }
  }


  // StatsDao is served by FastingDaoImpl2, created on first use with this database so that it
  // shares the connection and invalidation tracker set up in onOpen.
  @Override
  public final StatsDao getStatsDao() {
    if (statsDao != null) {
      return statsDao;
    } else {
      synchronized(this) {
        if(statsDao == null) {
          statsDao = new FastingDaoImpl2(this);
        }
        return statsDao;
      }
    }
  }
}
