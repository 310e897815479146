package valtaria.weightloss.fastingtracker.yazio.utils.fooddb;

import app.analytics.AnalyticsLogger;

import app.events.EventBuilder;

import app.integration.facebook.FacebookSdkInitializer;

import app.text.StringDecoder;

import app.fasting.db.ConsentTracker;

import app.fasting.db.EntryDao2;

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

public final class PresetDatabase_Impl extends PresetDatabase {
	public static final int VERSION;

	static {
		VERSION = 0;
	}
	
	@Override
	public final i_2 e() {
		HashMap hashMap = new HashMap(0);
		HashMap hashMap2 = new HashMap(0);
		return new i_2(this, hashMap, hashMap2, StringDecoder.decode("", ""));
	}
	
	@Override
	public final w1.b_2 f(s1.b_2 config) {
		m_2 helper = new m_2(config, new m_2.a_2(1) {
			@Override
			public final void a(x1.a_2 db) {
				FacebookSdkInitializer.putHashedParams("", "", db, "", "");
				db.l(StringDecoder.decode("", ""));
			}
			
			@Override
			public final void b(x1.a_2 db) {
				db.l(StringDecoder.decode("", ""));
				int version = PresetDatabase_Impl.VERSION;
				l_2 database = PresetDatabase_Impl.this;
				ArrayList callbacks = database.f;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((l_2.b_2) database.f.get(i)).getClass();
					}
				}
			}
			
			@Override
			public final void c() {
				int version = PresetDatabase_Impl.VERSION;
				l_2 database = PresetDatabase_Impl.this;
				ArrayList callbacks = database.f;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((l_2.b_2) database.f.get(i)).getClass();
					}
				}
			}
			
			@Override
			public final void d(x1.a_2 db) {
				l_2 database = PresetDatabase_Impl.this;
				int version = PresetDatabase_Impl.VERSION;
				database.a = db;
				PresetDatabase_Impl.this.k(db);
				ArrayList callbacks = PresetDatabase_Impl.this.f;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((l_2.b_2) PresetDatabase_Impl.this.f.get(i)).a(db);
					}
				}
			}
			
			@Override
			public final void e(x1.a_2 db) {
				u1.c_2.a(db);
			}
			
			@Override
			public final m_2.b_2 f(x1.a_2 db) {
				HashMap hashMap = new HashMap(31);
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, false, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, false, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				hashMap.put(StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1));
				HashSet keys = AnalyticsLogger.putColumn(hashMap, StringDecoder.decode("", ""), new u1.d_2.a_2(0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), (String) null, true, 1), 0);
				HashSet hashSet = new HashSet(0);
				u1.d_2 expected = new u1.d_2(StringDecoder.decode("", ""), hashMap, keys, hashSet);
				u1.d_2 existing = u1.d_2.a(db, StringDecoder.decode("", ""));
				// The stored table must match the expected schema
				if (!expected.equals(existing)) {
					StringBuilder builder = new StringBuilder();
					EventBuilder.appendTableInfo("", "", builder, expected);
					String message = ConsentTracker.appendLabeled("", "", builder, existing);
					return new m_2.b_2(message, false);
				}
				return new m_2.b_2((String) null, true);
			}
		}, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		w1.b_2.b_3.a_2 builder = w1.b_2.b_3.a(config.b);
		builder.b = config.c;
		builder.c = helper;
		return config.a.a(builder.a());
	}
	
	@Override
	public final List g() {
		return Arrays.asList(new t1.b_2[0]);
	}
	
	@Override
	public final Set<Class<? extends t1.a_2>> h() {
		return new HashSet();
	}
	
	@Override
	public final Map<Class<?>, List<Class<?>>> i() {
		HashMap hashMap = new HashMap();
		hashMap.put(EntryDao2.class, Collections.emptyList());
		return hashMap;
	}
}
