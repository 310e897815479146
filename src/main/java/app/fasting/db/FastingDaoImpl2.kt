package app.fasting.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.fasting.db.CursorUtil.getColumnIndexOrThrow
import app.data.MealItem
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl

class FastingDaoImpl2(val database: AppDatabase_Impl) : StatsDao {
   val insertionAdapter: EntryInsertAdapter = EntryInsertAdapter(database)

    override fun getStatsFor(dateMillis: Long): ArrayList<MealItem> {
        val query: RoomSQLiteQuery = QueryFactory.create(1,
            "",
            "",
            "",
            "")
        query.bindLong(1, dateMillis)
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
                item.id = cursor.getLong(idIndex)
                item.timestamp = cursor.getLong(timestampIndex)
                item.primaryValue = cursor.getFloat(primaryValueIndex)
                item.secondaryValue = cursor.getFloat(secondaryValueIndex)
                item.updateTimestamp = cursor.getLong(updateTimestampIndex)
                // The string properties are non-null, so a NULL column fails here
                item.title = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                item.description = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                item.detail = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                item.category = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                item.subCategory = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                item.extra = (if (cursor.isNull(extraIndex)) null else cursor.getString(extraIndex))!!
                result.add(item)
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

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
            if (cursor.moveToFirst()) {
                result = MealItem()
                result.id = cursor.getLong(idIndex)
                result.timestamp = cursor.getLong(timestampIndex)
                result.primaryValue = cursor.getFloat(primaryValueIndex)
                result.secondaryValue = cursor.getFloat(secondaryValueIndex)
                result.updateTimestamp = cursor.getLong(updateTimestampIndex)
                result.title = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                result.description = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                result.detail = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                result.category = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                result.subCategory = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                result.extra = (if (!cursor.isNull(extraIndex)) cursor.getString(extraIndex) else null)!!
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        return item
    }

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
                item.id = cursor.getLong(idIndex)
                item.timestamp = cursor.getLong(timestampIndex)
                item.primaryValue = cursor.getFloat(primaryValueIndex)
                item.secondaryValue = cursor.getFloat(secondaryValueIndex)
                item.updateTimestamp = cursor.getLong(updateTimestampIndex)
                item.title = (if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex))!!
                item.description = (if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex))!!
                item.detail = (if (cursor.isNull(detailIndex)) null else cursor.getString(detailIndex))!!
                item.category = (if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex))!!
                item.subCategory = (if (cursor.isNull(subCategoryIndex)) null else cursor.getString(subCategoryIndex))!!
                item.extra = (if (cursor.isNull(extraIndex)) null else cursor.getString(extraIndex))!!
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
