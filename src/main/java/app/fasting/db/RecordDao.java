/*
 * Data-access contract over SportBean, SportRecord and FavoriteSportVo rows: counts, lookups by
 * name, id or tag, paged and ranged queries, raw SimpleSQLiteQuery queries, and bulk or single
 * writes.
 */
package app.fasting.db;

import app.data.FavoriteSportVo;
import app.data.SportBean;
import app.data.SportRecord;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecordDao {
    int countAll();

    int countBetween(long start, long end);

    int deleteByIdAndTag(long id, String key);

    int countByIdAndTag(long id, String tag);

    int countByName(String name);

    int countActive();

    int getCount();

    /**
     * Caller supplies the full SQL text and arguments, so the result depends on that query
     * selecting a count.
     */
    int countInRange(@NotNull SimpleSQLiteQuery range);

    int getVersion();

    void deleteAll();

    SportBean findByName(String name);

    @NotNull
    ArrayList findByNames(@NotNull String[] names);

    @NotNull
    ArrayList getAll();

    @NotNull
    ArrayList<SportBean> getAllOrdered();

    @NotNull
    ArrayList<FavoriteSportVo> getEntries();

    @NotNull
    ArrayList getAllSessions();

    @NotNull
    ArrayList getAllSorted();

    @NotNull
    ArrayList getBetween(long start, long end);

    SportRecord getById(long id);

    @NotNull
    ArrayList<SportRecord> getLatest(int limit);

    @NotNull
    ArrayList<SportBean> getRange(int offset, int limit);

    /**
     * Runs a caller-built SimpleSQLiteQuery, so which columns and rows come back depends entirely
     * on that query.
     */
    @NotNull
    ArrayList getInRange(@NotNull SimpleSQLiteQuery range);

    @NotNull
    ArrayList getPage(int offset, int limit);

    @NotNull
    ArrayList<SportBean> getRangeOrdered(int offset, int limit);

    void replaceAll(@NotNull ArrayList<SportRecord> items);

    void updateAll(@NotNull List<SportBean> beans);

    /**
     * Inserting a list of beans is delegated to updateAll, so an implementation of updateAll
     * decides whether existing rows are replaced or updated.
     */
    default void insertAll(@NotNull List<SportBean> beans) {
        updateAll(beans);
    }

    void insertSession(@NotNull SportRecord record);

    void insertSessions(@NotNull ArrayList<FavoriteSportVo> sessions);

    void updateItem(@NotNull FavoriteSportVo favoriteSportVo);
}
