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

import s1.l_2;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class AppDatabase_Impl extends AppDatabase {
  public volatile PresetFoodDaoImpl entryDao;

  public volatile FastingDaoImpl recordDao;

  public volatile FastingDaoImpl2 statsDao;

  public volatile FastingDaoImpl3 appDao;

  public volatile ReadingDaoImpl fastDao;

  public volatile TopSearchDao goalDao;

  @Override
  public final void d() {
    a();
    final w1.a_2 _db = c.M();
    try {
      c();
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      _db.l(StringDecoder.decode("", ""));
      m();
    } finally {
      j();
      _db.P(StringDecoder.decode("", "")).close();
      if (!_db.h0()) {
        _db.l(StringDecoder.decode("", ""));
      }
    }
  }

  @Override
  public final s1.i_2 e() {
    final HashMap<String, String> appDatabase_Implmap =
        new HashMap<String, String>(0);
    final HashMap<String, Set<String>> appDatabase_Implset =
        new HashMap<String, Set<String>>(0);
    return new s1.i_2(this, appDatabase_Implmap, appDatabase_Implset, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  @Override
  public final w1.b_2 f(s1.b_2 config) {
    final s1.m_2 _openCallback = new s1.m_2(config, new s1.m_2.a_2(1) {
      @Override
      public final void a(x1.a_2 db) {
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        db.l(StringDecoder.decode("", ""));
      }

      @Override
      public final void b(x1.a_2 db) {
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        SqlBatch.execSqlPair("", "", db, "", "");
        db.l(StringDecoder.decode("", ""));
        final ArrayList _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks are only null-checked here
            ((l_2.b_2) AppDatabase_Impl.this.f.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void c() {
        final ArrayList _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((l_2.b_2) AppDatabase_Impl.this.f.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void d(x1.a_2 db) {
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.k(db);
        final ArrayList _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((l_2.b_2) AppDatabase_Impl.this.f.get(_i)).a(db);
          }
        }
      }

      @Override
      public final void e(x1.a_2 db) {
        u1.c_2.a(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final s1.m_2.b_2 f(x1.a_2 db) {
        final HashMap<String, u1.d_2.a_2> _columnsFood = new HashMap<String, u1.d_2.a_2>(31);
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, false, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, false, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFood.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysFood = ColumnMaps.putAndNewSet(_columnsFood, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesFood = new HashSet<>(0);
        final u1.d_2 _infoFood = new u1.d_2(StringDecoder.decode("", ""), _columnsFood, _foreignKeysFood, _indicesFood);
        final u1.d_2 _existingFood = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoFood.equals(_existingFood)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoFood);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingFood), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsFoodband = new HashMap<String, u1.d_2.a_2>(10);
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsFoodband.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysFoodband = ColumnMaps.putAndNewSet(_columnsFoodband, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesFoodband = new HashSet<>(0);
        final u1.d_2 _infoFoodband = new u1.d_2(StringDecoder.decode("", ""), _columnsFoodband, _foreignKeysFoodband, _indicesFoodband);
        final u1.d_2 _existingFoodband = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoFoodband.equals(_existingFoodband)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoFoodband);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingFoodband), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperiment = new HashMap<String, u1.d_2.a_2>(14);
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperiment.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperiment = ColumnMaps.putAndNewSet(_columnsExperiment, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperiment = new HashSet<>(0);
        final u1.d_2 _infoExperiment = new u1.d_2(StringDecoder.decode("", ""), _columnsExperiment, _foreignKeysExperiment, _indicesExperiment);
        final u1.d_2 _existingExperiment = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperiment.equals(_existingExperiment)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperiment);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperiment), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentdate = new HashMap<String, u1.d_2.a_2>(26);
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentdate.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentdate = ColumnMaps.putAndNewSet(_columnsExperimentdate, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentdate = new HashSet<>(0);
        final u1.d_2 _infoExperimentdate = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentdate, _foreignKeysExperimentdate, _indicesExperimentdate);
        final u1.d_2 _existingExperimentdate = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentdate.equals(_existingExperimentdate)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentdate);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentdate), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentextra = new HashMap<String, u1.d_2.a_2>(8);
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentextra.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentextra = ColumnMaps.putAndNewSet(_columnsExperimentextra, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentextra = new HashSet<>(0);
        final u1.d_2 _infoExperimentextra = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentextra, _foreignKeysExperimentextra, _indicesExperimentextra);
        final u1.d_2 _existingExperimentextra = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentextra.equals(_existingExperimentextra)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentextra);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentextra), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentparameter = new HashMap<String, u1.d_2.a_2>(11);
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentparameter.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentparameter = ColumnMaps.putAndNewSet(_columnsExperimentparameter, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentparameter = new HashSet<>(0);
        final u1.d_2 _infoExperimentparameter = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentparameter, _foreignKeysExperimentparameter, _indicesExperimentparameter);
        final u1.d_2 _existingExperimentparameter = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentparameter.equals(_existingExperimentparameter)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentparameter);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentparameter), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsSeventh = new HashMap<String, u1.d_2.a_2>(15);
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsSeventh.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysSeventh = ColumnMaps.putAndNewSet(_columnsSeventh, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesSeventh = new HashSet<>(0);
        final u1.d_2 _infoSeventh = new u1.d_2(StringDecoder.decode("", ""), _columnsSeventh, _foreignKeysSeventh, _indicesSeventh);
        final u1.d_2 _existingSeventh = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoSeventh.equals(_existingSeventh)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoSeventh);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingSeventh), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentpk = new HashMap<String, u1.d_2.a_2>(4);
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentpk.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentpk = ColumnMaps.putAndNewSet(_columnsExperimentpk, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentpk = new HashSet<>(0);
        final u1.d_2 _infoExperimentpk = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentpk, _foreignKeysExperimentpk, _indicesExperimentpk);
        final u1.d_2 _existingExperimentpk = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentpk.equals(_existingExperimentpk)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentpk);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentpk), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentregister = new HashMap<String, u1.d_2.a_2>(11);
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentregister.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentregister = ColumnMaps.putAndNewSet(_columnsExperimentregister, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentregister = new HashSet<>(0);
        final u1.d_2 _infoExperimentregister = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentregister, _foreignKeysExperimentregister, _indicesExperimentregister);
        final u1.d_2 _existingExperimentregister = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentregister.equals(_existingExperimentregister)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentregister);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentregister), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentsearch = new HashMap<String, u1.d_2.a_2>(11);
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentsearch.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentsearch = ColumnMaps.putAndNewSet(_columnsExperimentsearch, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentsearch = new HashSet<>(0);
        final u1.d_2 _infoExperimentsearch = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentsearch, _foreignKeysExperimentsearch, _indicesExperimentsearch);
        final u1.d_2 _existingExperimentsearch = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentsearch.equals(_existingExperimentsearch)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentsearch);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentsearch), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsExperimentslide = new HashMap<String, u1.d_2.a_2>(11);
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsExperimentslide.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysExperimentslide = ColumnMaps.putAndNewSet(_columnsExperimentslide, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesExperimentslide = new HashSet<>(0);
        final u1.d_2 _infoExperimentslide = new u1.d_2(StringDecoder.decode("", ""), _columnsExperimentslide, _foreignKeysExperimentslide, _indicesExperimentslide);
        final u1.d_2 _existingExperimentslide = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoExperimentslide.equals(_existingExperimentslide)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoExperimentslide);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingExperimentslide), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsTwelfth = new HashMap<String, u1.d_2.a_2>(11);
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsTwelfth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysTwelfth = ColumnMaps.putAndNewSet(_columnsTwelfth, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesTwelfth = new HashSet<>(0);
        final u1.d_2 _infoTwelfth = new u1.d_2(StringDecoder.decode("", ""), _columnsTwelfth, _foreignKeysTwelfth, _indicesTwelfth);
        final u1.d_2 _existingTwelfth = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoTwelfth.equals(_existingTwelfth)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoTwelfth);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingTwelfth), false);
        }
        final HashMap<String, u1.d_2.a_2> _columnsThirteenth = new HashMap<String, u1.d_2.a_2>(11);
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        _columnsThirteenth.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
        final HashSet _foreignKeysThirteenth = ColumnMaps.putAndNewSet(_columnsThirteenth, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
        final HashSet _indicesThirteenth = new HashSet<>(0);
        final u1.d_2 _infoThirteenth = new u1.d_2(StringDecoder.decode("", ""), _columnsThirteenth, _foreignKeysThirteenth, _indicesThirteenth);
        final u1.d_2 _existingThirteenth = u1.d_2.a(db, StringDecoder.decode("", ""));
        if (! _infoThirteenth.equals(_existingThirteenth)) {
          final StringBuilder _message = new StringBuilder();
          Appenders.append("", "", _message, _infoThirteenth);
          return new s1.m_2.b_2(Messages.appendAndBuild("", "", _message, _existingThirteenth), false);
        }
        return new s1.m_2.b_2(null, true);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    final w1.b_2.b_3.a_2 _sqliteConfigBuilder = w1.b_2.b_3.a(config.b);
    _sqliteConfigBuilder.b = config.c;
    _sqliteConfigBuilder.c = _openCallback;
    final w1.b_2.b_3 _sqliteConfig = _sqliteConfigBuilder.a();
    final w1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<t1.b_2> g() {
    return Arrays.<t1.b_2>asList();
  }

  @Override
  public final Set<Class<? extends t1.a_2>> h() {
    final HashSet<Class<? extends t1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends t1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoalDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FastDao.class, Collections.emptyList());
    _typeConvertersMap.put(StatsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao getEntryDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          entryDao = new PresetFoodDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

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
