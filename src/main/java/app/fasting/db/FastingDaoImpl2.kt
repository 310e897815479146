/*
 * Reads and writes MealItem rows through a Room database. Each of the three read methods builds a
 * query, runs it, and resolves the eleven column indexes once. It then copies each row into a
 * fresh MealItem in a fixed order: two longs, two floats, one long and six strings. The two write
 * methods hand items to the shared insertion adapter inside a transaction. Every method calls
 * assertNotMainThread first, so callers must run them off the main thread.
 */
package app.fasting.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.fasting.db.CursorUtil.getColumnIndexOrThrow
import app.data.MealItem
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl

/**
 * Implements StatsDao against the given database. The same database instance is used by every
 * method here and by the insertion adapter.
 */
class FastingDaoImpl2(val database: AppDatabase_Impl) : StatsDao {
   /**
    * Created once per DAO and reused by saveStats and replaceStats, so both write paths bind items
    * the same way.
    */
   val insertionAdapter: EntryInsertAdapter = EntryInsertAdapter(database)

    /**
     * Returns every row matching dateMillis, in cursor order. When nothing matches, the result is
     * an empty list, not null.
     */
    override fun getStatsFor(dateMillis: Long): ArrayList<MealItem> {
        val query: RoomSQLiteQuery = QueryFactory.create(1,
            "",
            "",
            "",
            "")
        // dateMillis fills the first placeholder. Placeholder numbers start at 1, not 0.
        query.bindLong(1, dateMillis)
        val db: RoomDatabase = this.database
        // Checked before the query runs, so a main-thread call fails before the database is read.
        db.assertNotMainThread()
        val cursor: Cursor = db.query(query)
        val list: ArrayList<MealItem> = try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // position. These eleven lookups must stay in step with the eleven reads inside the
            // loop.
            val idIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val timestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val primaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val secondaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val updateTimestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val titleIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val descriptionIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val detailIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val categoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val subCategoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val extraIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            // Capacity is sized to the row count. For example, 5 matching rows reserve room for 5
            // items up front.
            val result = ArrayList<MealItem>(cursor.count)
            // The cursor starts before the first row. The first moveToNext lands on row 0, and the
            // call returns false once it passes the last row.
            while (cursor.moveToNext()) {
                val item = MealItem()
                // The column found through idIndex feeds startTime, and the one found through
                // timestampIndex feeds endTime. Keep this pairing if the column order changes.
                item.startTime = cursor.getLong(idIndex)
                item.endTime = cursor.getLong(timestampIndex)
                item.amount = cursor.getFloat(primaryValueIndex)
                item.ratio = cursor.getFloat(secondaryValueIndex)
                item.updateTime = cursor.getLong(updateTimestampIndex)
                // The string properties are non-null, so a NULL column fails here
                item.name = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                item.brand = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                item.unit = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                item.note = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                item.photoUrl = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                item.code = (if (cursor.isNull(extraIndex)) null else cursor.getString(extraIndex))!!
                result.add(item)
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Writes one item inside a transaction. If insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the write back.
     */
    override fun saveStats(stats: MealItem) {
        val db: RoomDatabase = this.database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            insertionAdapter.insert(stats)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns only the first row of the result, or null when nothing matches. Any further rows are
     * ignored.
     */
    override fun getStats(): MealItem? {
        val query: RoomSQLiteQuery = QueryFactory.create(0, "",
            "", "",
            "")
        val db: RoomDatabase = this.database
        db.assertNotMainThread()
        val cursor: Cursor = db.query(query)
        val item: MealItem? = try {
            val idIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val timestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val primaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val secondaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val updateTimestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val titleIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val descriptionIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val detailIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val categoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val subCategoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val extraIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            var result: MealItem? = null
            // moveToFirst returns false on an empty cursor, which leaves result as null.
            if (cursor.moveToFirst()) {
                result = MealItem()
                result.startTime = cursor.getLong(idIndex)
                result.endTime = cursor.getLong(timestampIndex)
                result.amount = cursor.getFloat(primaryValueIndex)
                result.ratio = cursor.getFloat(secondaryValueIndex)
                result.updateTime = cursor.getLong(updateTimestampIndex)
                result.name = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                result.brand = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                result.unit = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                result.note = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                result.photoUrl = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                // The null test is written the other way round here, but it gives the same result
                // as the lines above.
                result.code = (if (!cursor.isNull(extraIndex)) cursor.getString(extraIndex) else null)!!
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        return item
    }

    /**
     * Inserts the whole list in one transaction. Either every item is written or, if any insert
     * throws, none are.
     */
    override fun replaceStats(stats: ArrayList<MealItem>) {
        val db: RoomDatabase = this.database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            insertionAdapter.insert(stats)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Uses the same row mapping as getStatsFor but binds no arguments, so the rows depend only on
     * the query text.
     */
    override fun getAllStats(): ArrayList<MealItem> {
        val query: RoomSQLiteQuery = QueryFactory.create(0, "", "",
            "", "")
        val db: RoomDatabase = this.database
        db.assertNotMainThread()
        val cursor: Cursor = db.query(query)
        val list: ArrayList<MealItem> = try {
            val idIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val timestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val primaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val secondaryValueIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val updateTimestampIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val titleIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val descriptionIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val detailIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val categoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val subCategoryIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val extraIndex = getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""))
            val result = ArrayList<MealItem>(cursor.count)
            while (cursor.moveToNext()) {
                val item = MealItem()
                item.startTime = cursor.getLong(idIndex)
                item.endTime = cursor.getLong(timestampIndex)
                item.amount = cursor.getFloat(primaryValueIndex)
                item.ratio = cursor.getFloat(secondaryValueIndex)
                item.updateTime = cursor.getLong(updateTimestampIndex)
                item.name = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                item.brand = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                item.unit = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                item.note = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                item.photoUrl = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                item.code = (if (cursor.isNull(extraIndex)) null else cursor.getString(extraIndex))!!
                result.add(item)
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }
}
