package valtaria.weightloss.fastingtracker.yazio.data.db;

import events.EventBuilder;

import analytics.AnalyticsLogger;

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

import s1.i_2;
import s1.l_2;
import s1.m_2;

public final class ContinuousDayDatabase_Impl extends ContinuousDayDatabase {
    public volatile RangeDaoImpl _continuousDayDao;

    @Override
    public final void d() {
        a();
        w1.a_2 db = c.M();
        try {
            c();
            db.l(StringDecoder.decode("", ""));
            m();
            return;
        } finally {
            j();
            app.foodmodel.P(StringDecoder.decode("", "")).close();
            if (!db.h0()) {
                db.l(StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public final i_2 e() {
        HashMap tables = new HashMap(0);
        HashMap views = new HashMap(0);
        return new i_2(this, tables, views, StringDecoder.decode("", ""));
    }

    @Override
    public final w1.b_2 f(s1.b_2 configuration) {
        m_2 fastingStore = new m_2(configuration, new m_2.a_2(1) {
            @Override
            public final void a(x1.a_2 db) {
                FacebookSdkInitializer.putHashedParams("", "", db, "", "");
                db.l(StringDecoder.decode("", ""));
            }

            @Override
            public final void b(x1.a_2 db) {
                db.l(StringDecoder.decode("", ""));
                ContinuousDayDatabase_Impl continuousDayDatabase_Impl = ContinuousDayDatabase_Impl.this;
                ArrayList arrayList = continuousDayDatabase_Impl.f;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((l_2.b_2) continuousDayDatabase_Impl.f.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                ContinuousDayDatabase_Impl continuousDayDatabase_Impl = ContinuousDayDatabase_Impl.this;
                ArrayList arrayList = continuousDayDatabase_Impl.f;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((l_2.b_2) continuousDayDatabase_Impl.f.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void d(x1.a_2 db) {
                ContinuousDayDatabase_Impl.this.a = db;
                ContinuousDayDatabase_Impl.this.k(db);
                ArrayList arrayList = ContinuousDayDatabase_Impl.this.f;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((l_2.b_2) ContinuousDayDatabase_Impl.this.f.get(i)).a(db);
                    }
                }
            }

            @Override
            public final void e(x1.a_2 db) {
                u1.c_2.a(db);
            }

            // Compares the expected table schema with the one found in the database.
            @Override
            public final m_2.b_2 f(x1.a_2 db) {
                HashMap hashMap = new HashMap(5);
                String column1Key = StringDecoder.decode("", "");
                String column1Name = StringDecoder.decode("", "");
                String column1Type = StringDecoder.decode("", "");
                hashMap.put(column1Key, new u1.d_2.a_2(1, column1Name, column1Type, null, true, 1));
                String column2Key = StringDecoder.decode("", "");
                String column2Name = StringDecoder.decode("", "");
                String column2Type = StringDecoder.decode("", "");
                hashMap.put(column2Key, new u1.d_2.a_2(0, column2Name, column2Type, null, true, 1));
                String column3Key = StringDecoder.decode("", "");
                String column3Name = StringDecoder.decode("", "");
                String column3Type = StringDecoder.decode("", "");
                hashMap.put(column3Key, new u1.d_2.a_2(0, column3Name, column3Type, null, true, 1));
                String column4Key = StringDecoder.decode("", "");
                String column4Name = StringDecoder.decode("", "");
                String column4Type = StringDecoder.decode("", "");
                hashMap.put(column4Key, new u1.d_2.a_2(0, column4Name, column4Type, null, true, 1));
                String column5Key = StringDecoder.decode("", "");
                String column5Name = StringDecoder.decode("", "");
                String column5Type = StringDecoder.decode("", "");
                HashSet foreignKeys = AnalyticsLogger.putAndCreateSet(hashMap, column5Key, new u1.d_2.a_2(0, column5Name, column5Type, null, true, 1), 0);
                HashSet indices = new HashSet(0);
                String tableName = StringDecoder.decode("", "");
                u1.d_2 expected = new u1.d_2(tableName, hashMap, foreignKeys, indices);
                u1.d_2 existing = u1.d_2.a(db, StringDecoder.decode("", ""));
                if (!expected.equals(existing)) {
                    StringBuilder sb = new StringBuilder();
                    EventBuilder.append("", "", sb, expected);
                    String message = ConsentTracker.appendAndBuild("", "", sb, existing);
                    return new m_2.b_2(message, false);
                }
                return new m_2.b_2(null, true);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        w1.b_2.b_3.a_2 configBuilder = w1.b_2.b_3.a(configuration.b);
        configBuilder.b = configuration.c;
        configBuilder.c = fastingStore;
        w1.b_2.b_3 config = configBuilder.a();
        return configuration.a.a(config);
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
        HashMap hashMap = new HashMap();
        hashMap.put(RangeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RangeDao continuousDayDao() {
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
