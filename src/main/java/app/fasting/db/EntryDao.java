/*
 * Declares reads of FastingHistory entries, either all of them or those between a start and an
 * end, plus deleting a given list, inserting one key and replacing a list of entries.
 */
package app.fasting.db;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.data.FastingHistory;

public interface EntryDao {

	@NotNull
	ArrayList<FastingHistory> getAllEntries();

	@NotNull
	ArrayList<FastingHistory> findEntriesBetween(long start, long end);

	void deleteAll(@NotNull ArrayList<FastingHistory> entries);

	void insertKey(@NotNull FastingHistory key);

	void replaceEntries(@NotNull ArrayList<FastingHistory> entries);
}
