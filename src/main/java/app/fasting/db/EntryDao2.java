/*
 * Declares data access for stored entries: bulk insert of Food lists, a total count, limit/offset
 * paging, keyword lookup, and counting or listing through caller-built SupportSQLiteQuery objects.
 */
package app.fasting.db;

import app.data.Food;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EntryDao2 {

    void insertAll(@NotNull List<Food> entries);

    int countAll();

    @NotNull
    ArrayList getEntriesPage(int limit, int offset);

    @NotNull
    ArrayList getEntriesByName(@NotNull String keyword);

    public int countEntries(@NotNull SupportSQLiteQuery date);

    @NotNull
    public ArrayList getEntriesByDate(@NotNull SupportSQLiteQuery date);
}
