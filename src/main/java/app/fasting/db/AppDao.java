/*
 * Declares the data-access contract for plan entries typed as DayFoodRecord, records typed as
 * UserVo and settings typed as Food. It covers paged and time-ranged list queries, counts, lookups
 * by id, name or key, inserts, updates and deletes. Most list queries return a raw ArrayList, so
 * callers must cast the elements themselves; getPlansBetween is the only list query that declares
 * its element type.
 */
package app.fasting.db;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.data.DayFoodRecord;
import app.data.Food;
import app.data.UserVo;

public interface AppDao {

	@NotNull
	ArrayList getAllPlans();

	@NotNull
	ArrayList getRecentPlans(int limit, int offset);

	@NotNull
	ArrayList<DayFoodRecord> getPlansBetween(long start, long end);

	@NotNull
	ArrayList getPlansPage(int limit, int skip);

	@NotNull
	ArrayList getPlansPaged(int limit, int offset, int unused);

	void insertPlans(@NotNull ArrayList<UserVo> plans);

	void insertRecord(@NotNull UserVo record);

	int deleteById(int id);

	@NotNull
	ArrayList getPlansByNames(@NotNull String[] names);

	@NotNull
	ArrayList getPendingRecords();

	int deleteByName(@NotNull String name);

	@NotNull
	ArrayList getActivePlans();

	DayFoodRecord getLatestPlan();

	int countAll();

	int countActive();

	int countBetween(long start, long end);

	DayFoodRecord findPlanById(long id);

	@NotNull
	ArrayList getAllRecords();

	int countByName(@NotNull String name);

	@NotNull
	ArrayList getPlansRange(int limit, int offset);

	Food findSettingByName(@NotNull String name);

	Food findSettingByKey(@NotNull String key);

	void updateSettings(@NotNull List<Food> settings);

	int countPending();

	@NotNull
	ArrayList getAllSettings();

	int countRecords();

	int updateNameById(long id, @NotNull String name);

	int updateByName(long id, @NotNull String name);

	Food findSetting(@NotNull String key);

	void insertPlanList(@NotNull List<DayFoodRecord> plans);
}
