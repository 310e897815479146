package valtaria.weightloss.fastingtracker.yazio.repository.water;

import app.analytics.AnalyticsLogger;

import app.event.EventBuilder;

import app.integration.facebook.FacebookSdkInitializer;

import app.message.MessageJoiner;

import app.text.StringDecoder;
import app.text.WeightFragment;

import app.water.db.GoalRecordDao;
import app.water.db.GoalRecordDao_Impl;
import app.water.db.RecordDao;
import app.water.db.WaterRecordDao;
import app.water.db.WaterRecordDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.i_2;
import s1.l_2;

public final class WaterRecordRepository_Impl extends WaterRecordRepository {
    // Read by the open-helper callbacks only to force class initialization.
    public static final int CLASS_INIT;
    public volatile WeightFragment historyDao;
    public volatile GoalRecordDao_Impl settingsDao;
    public volatile WaterRecordDao_Impl recordDao;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final w1.b_2 f(final s1.b_2 config) {
        final s1.m_2 _openCallback = new s1.m_2(config, new s1.m_2.a_2(2) {
            @Override
            public final void b(final x1.a_2 db) {
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.l(StringDecoder.decode("", ""));
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                final List<? extends l_2.b_2> _callbacks = WaterRecordRepository_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                final List<? extends l_2.b_2> _callbacks = WaterRecordRepository_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(final x1.a_2 db) {
                int classInit = WaterRecordRepository_Impl.CLASS_INIT;
                WaterRecordRepository_Impl.this.a = db;
                WaterRecordRepository_Impl.this.k(db);
                final List<? extends l_2.b_2> _callbacks = WaterRecordRepository_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void a(final x1.a_2 db) {
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.l(StringDecoder.decode("", ""));
            }

            @Override
            public final void e(final x1.a_2 db) {
                u1.c_2.a(db);
            }

            // Compares each expected table schema with the one found in the database.
            @Override
            public final s1.m_2.b_2 f(final x1.a_2 db) {
                final HashMap<String, u1.d_2.a_2> _columnsFirstTable = new HashMap<String, u1.d_2.a_2>(7);
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                final HashSet _foreignKeysFirstTable = AnalyticsLogger.putAndCreateSet(_columnsFirstTable, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
                final HashSet _indicesFirstTable = new HashSet<>(0);
                final u1.d_2 _infoFirstTable = new u1.d_2(StringDecoder.decode("", ""), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
                final u1.d_2 _existingFirstTable = u1.d_2.a(db, StringDecoder.decode("", ""));
                if (!_infoFirstTable.equals(_existingFirstTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoFirstTable);
                    return new s1.m_2.b_2(MessageJoiner.appendAndBuild("", "", _message, _existingFirstTable), false);
                }
                final HashMap<String, u1.d_2.a_2> _columnsSecondTable = new HashMap<String, u1.d_2.a_2>(7);
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                final HashSet _foreignKeysSecondTable = AnalyticsLogger.putAndCreateSet(_columnsSecondTable, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
                final HashSet _indicesSecondTable = new HashSet<>(0);
                final u1.d_2 _infoSecondTable = new u1.d_2(StringDecoder.decode("", ""), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
                final u1.d_2 _existingSecondTable = u1.d_2.a(db, StringDecoder.decode("", ""));
                if (!_infoSecondTable.equals(_existingSecondTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoSecondTable);
                    return new s1.m_2.b_2(MessageJoiner.appendAndBuild("", "", _message, _existingSecondTable), false);
                }
                final HashMap<String, u1.d_2.a_2> _columnsThirdTable = new HashMap<String, u1.d_2.a_2>(7);
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1));
                final HashSet _foreignKeysThirdTable = AnalyticsLogger.putAndCreateSet(_columnsThirdTable, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, true, 1), 0);
                final HashSet _indicesThirdTable = new HashSet<>(0);
                final u1.d_2 _infoThirdTable = new u1.d_2(StringDecoder.decode("", ""), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
                final u1.d_2 _existingThirdTable = u1.d_2.a(db, StringDecoder.decode("", ""));
                if (!_infoThirdTable.equals(_existingThirdTable)) {
                    final StringBuilder _message = new StringBuilder();
                    EventBuilder.appendParts("", "", _message, _infoThirdTable);
                    return new s1.m_2.b_2(MessageJoiner.appendAndBuild("", "", _message, _existingThirdTable), false);
                }
                return new s1.m_2.b_2(null, true);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        final w1.b_2.b_3.a_2 _builder = w1.b_2.b_3.a(config.b);
        _builder.b = config.c;
        _builder.c = _openCallback;
        final w1.b_2.b_3 _sqliteConfig = _builder.a();
        final w1.b_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final i_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new i_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public final List g() {
        return Arrays.asList(new t1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends t1.a_2>> h() {
        return new HashSet<Class<? extends t1.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WaterRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(GoalRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final RecordDao recordDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new WeightFragment(this);
                }
                return historyDao;
            }
        }
    }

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
}
