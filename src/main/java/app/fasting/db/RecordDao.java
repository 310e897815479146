package app.fasting.db;

import app.data.FavoriteSportVo;
import app.data.SportBean;
import app.data.SportRecord;
import app.tracking.DateRange;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecordDao {
    int countAll();

    int countBetween(long start, long end);

    int countByIdAndKey(long id, @NotNull String key);

    int countByIdAndTag(long id, @NotNull String tag);

    int countByName(@NotNull String name);

    int countEntries();

    int countFavorites();

    int countInRange(@NotNull DateRange range);

    int countSessions();

    void deleteAll();

    @NotNull
    SportBean findByName(@NotNull String name);

    @NotNull
    ArrayList findByNames(@NotNull String[] names);

    @NotNull
    ArrayList getAll();

    @NotNull
    ArrayList getAllEntries();

    @NotNull
    ArrayList getAllFavorites();

    @NotNull
    ArrayList getAllSessions();

    @NotNull
    ArrayList getAllSorted();

    @NotNull
    ArrayList getBetween(long start, long end);

    @NotNull
    SportRecord getById(long id);

    @NotNull
    ArrayList getByType(int type);

    @NotNull
    ArrayList getEntryPage(int offset, int limit);

    @NotNull
    ArrayList getInRange(@NotNull DateRange range);

    @NotNull
    ArrayList getPage(int offset, int limit);

    @NotNull
    ArrayList getSessionPage(int offset, int limit);

    void insertAll(@NotNull ArrayList items);

    void insertBeans(@NotNull List<SportBean> beans);

    void insertSession(@NotNull SportRecord record);

    void insertSessions(@NotNull ArrayList sessions);

    void updateItem(@NotNull FavoriteSportVo favoriteSportVo);
}
