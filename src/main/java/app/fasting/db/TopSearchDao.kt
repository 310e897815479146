/*
 * Reads and writes SportSummary rows through the database handle given to the constructor, as the
 * GoalDao implementation. Each read takes a query object from QueryFactory, binds its arguments
 * and runs it after assertNotMainThread. It then maps cursor rows to SportSummary objects by
 * looking up eleven columns by name, and closes the cursor and releases the query on both the
 * success and the failure path. Writes pass through one GoalInsertAdapter inside a transaction
 * that is marked successful only after the insert returns normally. Every method blocks the
 * calling thread until the database work is done.
 */
package app.fasting.db

import app.data.SportSummary
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl

/**
 * Holds only the database handle and the adapter built from it, so one instance can serve any
 * number of calls as long as the database stays open.
 */
class TopSearchDao(val database: AppDatabase_Impl) : GoalDao {
    /**
     * Shared by insertGoals and updateGoal, so both write paths map a SportSummary to the table in
     * the same way.
     */
    val insertionAdapter: GoalInsertAdapter = GoalInsertAdapter(database)

    /**
     * Returns the first row matching the single bound Long, or null when the query yields no rows.
     */
    override fun getGoal(type: Long): SportSummary? {
        // The leading 1 matches the single bindLong below; the query object must be released once
        // the cursor is no longer needed.
        val stringBuilder2 =
            QueryFactory.acquire(1, "", "", "", "")
        // Binding is 1-based, so index 1 fills the query's only placeholder with type.
        stringBuilder2.bindLong(1, type)
        this.database.assertNotMainThread()
        // The cursor is opened before the try, so a failure inside query itself propagates without
        // the release below ever running.
        val query = this.database.query(stringBuilder2)
        try {
            // The eleven lookups resolve column positions once, before any row is read, and any
            // missing name throws here into the catch block.
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            // Stays null unless a first row exists.
            var sportSummary: SportSummary? = null
            // Only the first row is mapped and any further rows are ignored; an empty result
            // returns null.
            if (query.moveToFirst()) {
                val sportSummary2 = SportSummary()
                // Numeric columns are read with getLong or getInt with no null check, so a NULL
                // there arrives as the cursor's default numeric value rather than as null.
                sportSummary2.timestamp = query.getLong(columnIndexOrThrow)
                sportSummary2.type = query.getInt(columnIndexOrThrow2)
                sportSummary2.level = query.getInt(columnIndexOrThrow3)
                sportSummary2.startTime = query.getLong(columnIndexOrThrow4)
                sportSummary2.endTime = query.getLong(columnIndexOrThrow5)
                // A NULL in this column or in any of the next five text columns produces null,
                // which the !! turns into a NullPointerException; the catch then closes the cursor
                // and rethrows, so the caller never receives a half-filled SportSummary.
                sportSummary2.title = (if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6))!!
                sportSummary2.content = (if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7))!!
                sportSummary2.imageUrl = (if (query.isNull(columnIndexOrThrow8)) null else query.getString(columnIndexOrThrow8))!!
                sportSummary2.sourceUrl = (if (query.isNull(columnIndexOrThrow9)) null else query.getString(columnIndexOrThrow9))!!
                sportSummary2.extraData = (if (query.isNull(columnIndexOrThrow10)) null else query.getString(columnIndexOrThrow10))!!
                sportSummary2.extraInfo = (if (query.isNull(columnIndexOrThrow11)) null else query.getString(columnIndexOrThrow11))!!
                sportSummary = sportSummary2
            }
            // Both the cursor and the pooled query are cleaned up before returning, in the same
            // order as in the catch block.
            query.close()
            stringBuilder2.release()
            return sportSummary
        } catch (th: Throwable) {
            query.close()
            stringBuilder2.release()
            throw th
        }
    }

    /**
     * Same mapping as getGoal, but the query binds two Long arguments, startTime then endTime, and
     * again returns only the first row or null.
     */
    override fun getGoalBetween(startTime: Long, endTime: Long): SportSummary? {
        val stringBuilder2 =
            QueryFactory.acquire(2, "", "", "", "")
        // Index 1 takes startTime and index 2 takes endTime, matching the 2 passed to acquire.
        stringBuilder2.bindLong(1, startTime)
        stringBuilder2.bindLong(2, endTime)
        this.database.assertNotMainThread()
        val query = this.database.query(stringBuilder2)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            var sportSummary: SportSummary? = null
            if (query.moveToFirst()) {
                val sportSummary2 = SportSummary()
                sportSummary2.timestamp = query.getLong(columnIndexOrThrow)
                sportSummary2.type = query.getInt(columnIndexOrThrow2)
                sportSummary2.level = query.getInt(columnIndexOrThrow3)
                sportSummary2.startTime = query.getLong(columnIndexOrThrow4)
                sportSummary2.endTime = query.getLong(columnIndexOrThrow5)
                sportSummary2.title = (if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6))!!
                sportSummary2.content = (if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7))!!
                sportSummary2.imageUrl = (if (query.isNull(columnIndexOrThrow8)) null else query.getString(columnIndexOrThrow8))!!
                sportSummary2.sourceUrl = (if (query.isNull(columnIndexOrThrow9)) null else query.getString(columnIndexOrThrow9))!!
                sportSummary2.extraData = (if (query.isNull(columnIndexOrThrow10)) null else query.getString(columnIndexOrThrow10))!!
                sportSummary2.extraInfo = (if (query.isNull(columnIndexOrThrow11)) null else query.getString(columnIndexOrThrow11))!!
                sportSummary = sportSummary2
            }
            query.close()
            stringBuilder2.release()
            return sportSummary
        } catch (th: Throwable) {
            query.close()
            stringBuilder2.release()
            throw th
        }
    }

    /**
     * Returns every row the argument-free query yields, mapped in cursor order.
     */
    override fun getAllGoals(): ArrayList<SportSummary> {
        val stringBuilder2 =
            QueryFactory.acquire(0, "", "", "", "")
        this.database.assertNotMainThread()
        val query = this.database.query(stringBuilder2)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.a("", ""))
            // Sized up front to the cursor's row count; an empty result returns an empty list,
            // never null.
            val arrayList2 = ArrayList<SportSummary>(query.count)
            // A fresh cursor sits before the first row, so moveToNext visits every row starting
            // with the first.
            while (query.moveToNext()) {
                val sportSummary = SportSummary()
                sportSummary.timestamp = query.getLong(columnIndexOrThrow)
                sportSummary.type = query.getInt(columnIndexOrThrow2)
                sportSummary.level = query.getInt(columnIndexOrThrow3)
                sportSummary.startTime = query.getLong(columnIndexOrThrow4)
                sportSummary.endTime = query.getLong(columnIndexOrThrow5)
                sportSummary.title = (if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6))!!
                sportSummary.content = (if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7))!!
                sportSummary.imageUrl = (if (query.isNull(columnIndexOrThrow8)) null else query.getString(columnIndexOrThrow8))!!
                sportSummary.sourceUrl = (if (query.isNull(columnIndexOrThrow9)) null else query.getString(columnIndexOrThrow9))!!
                sportSummary.extraData = (if (query.isNull(columnIndexOrThrow10)) null else query.getString(columnIndexOrThrow10))!!
                sportSummary.extraInfo = (if (query.isNull(columnIndexOrThrow11)) null else query.getString(columnIndexOrThrow11))!!
                // If any row fails to map, the whole call throws and rows already added are
                // discarded with the list.
                arrayList2.add(sportSummary)
            }
            query.close()
            stringBuilder2.release()
            return arrayList2
        } catch (th: Throwable) {
            query.close()
            stringBuilder2.release()
            throw th
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every element is written or, when the
     * adapter throws, none is committed.
     */
    override fun insertGoals(goals: ArrayList<SportSummary>) {
        this.database.assertNotMainThread()
        this.database.beginTransaction()
        try {
            this.insertionAdapter.insert(goals)
            // Marked successful only after insert returns; if insert throws, endTransaction runs
            // without this mark and nothing is committed.
            this.database.setTransactionSuccessful()
            this.database.endTransaction()
        } catch (th: Throwable) {
            this.database.endTransaction()
            throw th
        }
    }

    /**
     * Writes a single SportSummary through the same insert adapter and the same transaction
     * pattern as insertGoals.
     */
    override fun updateGoal(goal: SportSummary) {
        this.database.assertNotMainThread()
        this.database.beginTransaction()
        try {
            this.insertionAdapter.insert(goal)
            this.database.setTransactionSuccessful()
            this.database.endTransaction()
        } catch (th: Throwable) {
            this.database.endTransaction()
            throw th
        }
    }
}
