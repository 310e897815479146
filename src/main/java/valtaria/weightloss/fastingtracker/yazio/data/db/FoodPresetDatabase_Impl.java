package valtaria.weightloss.fastingtracker.yazio.data.db;

import app.fasting.db.EntryDao2;
import app.fasting.db.FoodPresetDaoImpl;
import dao.ValidationMessages;
import messages.MessageBuilder;
import schema.SchemaMaps;
import sql.SqlExec;
import text.IncorrectCredentialsException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.i_2;
import s1.l_2;
import s1.m_2;

@SuppressWarnings("unchecked")
public final class FoodPresetDatabase_Impl extends FoodPresetDatabase {
  public static final int MARKER;
  public volatile FoodPresetDaoImpl _foodPresetDao;

  static {
    MARKER = 0;
  }

  @Override
  public final i_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, IncorrectCredentialsException.decodeDataComList("", ""));
  }

  @Override
  public final w1.b_2 f(s1.b_2 configuration) {
    final m_2 _openCallback = new m_2(configuration, new m_2.a_2(1) {
      @Override
      public final void a(x1.a_2 _db) {
        SqlExec.execStatements("", "", _db, "", "");
        _db.l(IncorrectCredentialsException.decodeDataComList("", ""));
      }

      @Override
      public final void b(x1.a_2 _db) {
        _db.l(IncorrectCredentialsException.decodeDataComList("", ""));
        int marker = FoodPresetDatabase_Impl.MARKER;
        final ArrayList _callbacks = FoodPresetDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Every registered callback must be non-null.
            ((l_2.b_2) FoodPresetDatabase_Impl.this.f.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void c() {
        int marker = FoodPresetDatabase_Impl.MARKER;
        final ArrayList _callbacks = FoodPresetDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Every registered callback must be non-null.
            ((l_2.b_2) FoodPresetDatabase_Impl.this.f.get(_i)).getClass();
          }
        }
      }

      @Override
      public final void d(x1.a_2 _db) {
        int marker = FoodPresetDatabase_Impl.MARKER;
        FoodPresetDatabase_Impl.this.a = _db;
        FoodPresetDatabase_Impl.this.k(_db);
        final ArrayList _callbacks = FoodPresetDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((l_2.b_2) FoodPresetDatabase_Impl.this.f.get(_i)).a(_db);
          }
        }
      }

      @Override
      public final void e(x1.a_2 _db) {
        u1.c_2.a(_db);
      }

      @Override
      public final m_2.b_2 f(x1.a_2 _db) {
        final HashMap<String, u1.d_2.a_2> _columns = new HashMap<String, u1.d_2.a_2>(31);
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(1, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, false, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, false, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        _columns.put(IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1));
        // Adds the last column and yields the (empty) foreign key set.
        final HashSet _foreignKeys = SchemaMaps.putColumnAndCreateSet(_columns, IncorrectCredentialsException.decodeDataComList("", ""), new u1.d_2.a_2(0, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""), null, true, 1), 0);
        final HashSet _indices = new HashSet<>(0);
        final u1.d_2 _info = new u1.d_2(IncorrectCredentialsException.decodeDataComList("", ""), _columns, _foreignKeys, _indices);
        final u1.d_2 _existing = u1.d_2.a(_db, IncorrectCredentialsException.decodeDataComList("", ""));
        if (! _info.equals(_existing)) {
          final StringBuilder _message = new StringBuilder();
          MessageBuilder.appendEntry("", "", _message, _info);
          final String _mismatch = ValidationMessages.appendAndBuild("", "", _message, _existing);
          return new m_2.b_2(_mismatch, false);
        }
        return new m_2.b_2(null, true);
      }
    }, IncorrectCredentialsException.decodeDataComList("", ""), IncorrectCredentialsException.decodeDataComList("", ""));
    final w1.b_2.b_3.a_2 _sqliteConfigBuilder = w1.b_2.b_3.a(configuration.b);
    _sqliteConfigBuilder.b = configuration.c;
    _sqliteConfigBuilder.c = _openCallback;
    final w1.b_2.b_3 _sqliteConfig = _sqliteConfigBuilder.a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public final List g() {
    return Arrays.asList(new t1.b_2[0]);
  }

  @Override
  public final Set<Class<? extends t1.a_2>> h() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryDao2.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao2 getFoodPresetDao() {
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
}
