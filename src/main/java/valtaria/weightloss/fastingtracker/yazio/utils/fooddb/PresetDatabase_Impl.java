/*
 * Supplies Room with the generated setup for a database at schema version 1 whose tables and
 * column names all come from StringDecoder.decode at run time. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate that Room drives through the database lifecycle: createAllTables on a
 * new file, dropAllTables on destructive migration, onValidateSchema to compare one stored table
 * with its expected columns, and onOpen to bind the connection. onOpen must store the connection
 * in the inherited mDatabase field before starting the invalidation tracker that
 * createInvalidationTracker built. The remaining overrides report no auto-migrations and no
 * required type converters.
 */
package valtaria.weightloss.fastingtracker.yazio.utils.fooddb;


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

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class PresetDatabase_Impl extends PresetDatabase {
	public static final int VERSION;

	static {
		VERSION = 0;
	}
	
	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// The two empty maps mean no FTS shadow tables and no views, so the tracker observes only
		// the decoded table name passed as the last argument.
		HashMap hashMap = new HashMap(0);
		HashMap hashMap2 = new HashMap(0);
		return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode("", ""));
	}
	
	@Override
	public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
		// Delegate(1) declares schema version 1; RoomOpenHelper compares it with the version
		// stored in the file to choose between creating, migrating or dropping and recreating.
		RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
				FacebookSdkInitializer.putHashedParams("", "", db, "", "");
				// Runs the decoded schema statement; Room calls createAllTables on a fresh file
				// and again after dropAllTables during a destructive migration.
				db.execSQL(StringDecoder.decode("", ""));
			}
			
			@Override
			public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
				// Reached only when Room falls back to destructive migration; createAllTables is
				// then called to rebuild the schema.
				db.execSQL(StringDecoder.decode("", ""));
				int version = PresetDatabase_Impl.VERSION;
				PresetDatabase_Impl database = PresetDatabase_Impl.this;
				// mCallbacks is null when no callbacks were registered on the builder, hence the
				// check before reading its size.
				List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((RoomDatabase.Callback) database.mCallbacks.get(i)).getClass();
					}
				}
			}
			
			@Override
			public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
				int version = PresetDatabase_Impl.VERSION;
				PresetDatabase_Impl database = PresetDatabase_Impl.this;
				List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((RoomDatabase.Callback) database.mCallbacks.get(i)).getClass();
					}
				}
			}
			
			@Override
			public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
				PresetDatabase_Impl database = PresetDatabase_Impl.this;
				int version = PresetDatabase_Impl.VERSION;
				// The connection must be stored first, because the tracker setup and any callback
				// that queries through this database use mDatabase.
				database.mDatabase = db;
				// Installs the tracker's bookkeeping and triggers on this connection so change
				// notifications work for the observed table.
				PresetDatabase_Impl.this.internalInitInvalidationTracker(db);
				// Registered callbacks see onOpen last, after the schema is validated and the
				// tracker is ready.
				List<? extends RoomDatabase.Callback> callbacks = PresetDatabase_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						((RoomDatabase.Callback) PresetDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
					}
				}
			}
			
			@Override
			public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
				// Room calls this before running migrations; it removes any FTS content-sync
				// triggers so migrations can alter tables freely, and does nothing when none
				// exist.
				androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
			}
			
			@Override
			public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
				// The capacity of 31 matches the 31 columns put below; the map is keyed by column
				// name, so a repeated decoded name would replace the earlier entry and leave the
				// expected table a column short.
				HashMap hashMap = new HashMap(31);
				// Primary-key position 1 marks this as the table's only primary-key column; every
				// other column passes 0, and the final 1 records that the column comes from the
				// entity definition.
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				// This column and the next pass notNull false, making them the only nullable
				// columns; a stored table that differs in nullability fails validation.
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				hashMap.put(StringDecoder.decode("", ""), new androidx.room.util.TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, (String) null, 1));
				// Both sets are empty, so the expected table declares no foreign keys and no
				// indices.
				HashSet keys = new HashSet(0);
				HashSet hashSet = new HashSet(0);
				androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo(StringDecoder.decode("", ""), hashMap, keys, hashSet);
				// Reads columns, foreign keys and indices of the live table from the connection
				// for comparison against the expected description.
				androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, StringDecoder.decode("", ""));
				// The stored table must match the expected schema
				if (!expected.equals(existing)) {
					// The message lists the expected description first and the found one second;
					// returning false makes RoomOpenHelper refuse to open the database and report
					// this text.
					StringBuilder builder = new StringBuilder();
					EventBuilder.appendTableInfo("", "", builder, expected);
					String message = ConsentTracker.appendLabeled("", "", builder, existing);
					return new RoomOpenHelper.ValidationResult(false, message);
				}
				return new RoomOpenHelper.ValidationResult(true, (String) null);
			}
		}, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		// Passes through the context and file name from the Room configuration; Room supplies a
		// null name for an in-memory database.
		androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
		builder.name(config.name);
		builder.callback(helper);
		// The helper becomes the SQLite callback, so the factory's helper routes create, upgrade
		// and open events into the delegate above.
		return config.sqliteOpenHelperFactory.create(builder.build());
	}
	
	@Override
	public final List getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
		// No automatic migrations exist, so moving away from version 1 relies on migrations added
		// to the builder or on destructive fallback.
		return Arrays.asList(new androidx.room.migration.Migration[0]);
	}
	
	@Override
	public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// Empty, consistent with the empty auto-migration list, since no AutoMigrationSpec is
		// needed.
		return new HashSet();
	}
	
	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		HashMap hashMap = new HashMap();
		// Maps EntryDao2 to an empty list, so Room expects no type converter instances to be
		// supplied for it.
		hashMap.put(EntryDao2.class, Collections.emptyList());
		return hashMap;
	}
}
