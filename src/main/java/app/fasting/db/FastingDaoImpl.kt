/*
 * Implements RecordDao over the app's Room database (AppDatabase_Impl), turning each DAO call into
 * SQL and mapping result rows to SportBean, SportRecord and FavoriteSportVo objects. Writes go
 * through an insert adapter or one of four shared prepared statements. Each write runs inside a
 * beginTransaction, setTransactionSuccessful, endTransaction bracket, so an exception before the
 * success mark rolls the change back. Reads build a RoomSQLiteQuery, bind arguments by 1-based
 * index, run it through __db.query and copy columns into new entities, then close the cursor and
 * release the query in finally. Every overridden method calls assertNotSuspendingTransaction
 * before it touches the database, and column names are resolved through StringDecoder.decode at
 * each call.
 */
package app.fasting.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.FavoriteSportVo
import app.data.SportBean
import app.data.SportRecord
import app.text.StringDecoder
import androidx.sqlite.db.SimpleSQLiteQuery
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl

/**
 * The class holds one insert adapter per entity type and four reusable prepared statements, all
 * built against the same __db when the DAO is constructed. Every DAO call therefore shares that
 * database's connection and transaction state. The adapters and statements are created eagerly
 * here and never replaced, so their lifetime matches the DAO instance and the database passed in.
 */
class FastingDaoImpl(
    @JvmField val __db: AppDatabase_Impl,
) : RecordDao {
    /**
     * Insert adapter for SportBean rows. Only updateAll uses it, always passing a whole list per
     * call, so every SportBean write in this class goes through that one method and its single
     * transaction.
     */
    @JvmField
    val __insertAdapterOfSportBen: RecordInsertAdapter = RecordInsertAdapter(__db)

    /**
     * Insert adapter for FavoriteSportVo. insertSessions passes it a list and updateItem passes a
     * single object, so both insert overloads of the adapter are in use and must keep the same
     * conflict behaviour for the two paths to agree.
     */
    @JvmField
    val __insertAdapterOfFavSport: ProfileInsertAdapter = ProfileInsertAdapter(__db)

    /**
     * Insert adapter for SportRecord. replaceAll feeds it a list and insertSession a single
     * record, each call wrapped in its own transaction by the calling method.
     */
    @JvmField
    val __insertAdapterOfSportRecord: SessionInsertAdapter = SessionInsertAdapter(__db)

    /**
     * Shared statement that deleteAll executes with no bound arguments. It is acquired and
     * released around each execution rather than rebuilt per call.
     */
    @JvmField
    val __preparedStmtOfTruncate: ClearStatement = ClearStatement(__db)

    /**
     * Shared statement with a long at index 1 and a nullable string at index 2. Only
     * deleteByIdAndTag acquires it.
     */
    @JvmField
    val __preparedStmtOfDeleteByNames: DeleteStatement = DeleteStatement(__db)

    /**
     * Shared statement bound with the same long-then-nullable-string layout as
     * __preparedStmtOfDeleteByNames but acquired only by countByIdAndTag. The two methods differ
     * only in which of these statement objects they execute.
     */
    @JvmField
    val __preparedStmtOfDeleteByIds: UpdateStatement = UpdateStatement(__db)

    /**
     * Shared two-long statement used by countBetween, which fills its two placeholders with the
     * method's arguments in swapped order.
     */
    @JvmField
    val __preparedStmtOfUpdate: TruncateStatement = TruncateStatement(__db)

    /**
     * The row mapper lives in the companion so getInRange can apply it to any cursor, including
     * one produced by a caller-built query whose column set this class does not control.
     */
    companion object {
        // Maps the cursor's current row onto a SportBean; columns the cursor lacks are skipped.
        @JvmStatic
        public fun readSportBean(cursor: Cursor): SportBean {
            // Every index here comes from Android's plain Cursor.getColumnIndex, which yields -1
            // for a column the result does not contain. When that happens the matching assignment
            // below is skipped and the property keeps whatever value the SportBean constructor
            // gave it. The indexes are looked up again on every call, so a caller iterating many
            // rows pays for 26 name lookups per row.
            val _columnIndexOfSportId: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = cursor.getColumnIndex(StringDecoder.decode("", ""))
            // Each call builds a fresh entity, so a caller looping over a cursor gets one
            // independent object per row and later rows never overwrite earlier ones.
            val _entity: SportBean = SportBean()
            // The two tests guard different cases. The -1 test covers a column absent from the
            // result, and isNull covers a column that is present but holds NULL. For sportId the
            // NULL case is mapped to the empty string rather than null, so a mapped bean never
            // carries a null sportId from this method.
            if (_columnIndexOfSportId != -1) {
                _entity.sportId = if (cursor.isNull(_columnIndexOfSportId)) "" else cursor.getString(_columnIndexOfSportId)
            }
            // Ordinary text columns such as this one keep SQL NULL as a Kotlin null, so sportName,
            // date, sportLog, speed and the other plain text properties may legitimately be null
            // after mapping.
            if (_columnIndexOfSportName != -1) {
                _entity.sportName = if (cursor.isNull(_columnIndexOfSportName)) null else cursor.getString(_columnIndexOfSportName)
            }
            // Numeric columns are read with no isNull branch because the target properties are
            // primitives. The field simply receives whatever getInt returns for the current row.
            if (_columnIndexOfHeartRate != -1) {
                _entity.heartRate = cursor.getInt(_columnIndexOfHeartRate)
            }
            if (_columnIndexOfDate != -1) {
                _entity.date = if (cursor.isNull(_columnIndexOfDate)) null else cursor.getString(_columnIndexOfDate)
            }
            if (_columnIndexOfStepCount != -1) {
                _entity.stepCount = cursor.getInt(_columnIndexOfStepCount)
            }
            if (_columnIndexOfSportLog != -1) {
                _entity.sportLog = if (cursor.isNull(_columnIndexOfSportLog)) null else cursor.getString(_columnIndexOfSportLog)
            }
            if (_columnIndexOfSportMinutes != -1) {
                _entity.sportMinutes = cursor.getInt(_columnIndexOfSportMinutes)
            }
            if (_columnIndexOfUnitType != -1) {
                _entity.unitType = cursor.getInt(_columnIndexOfUnitType)
            }
            // stepLength comes through getFloat, so the stored number arrives at float precision.
            // sportTime below uses getLong to keep the full 64-bit range of its column.
            if (_columnIndexOfStepLength != -1) {
                _entity.stepLength = cursor.getFloat(_columnIndexOfStepLength)
            }
            // speed is mapped as text, not as a number, so any numeric formatting of it is left to
            // code that reads the bean.
            if (_columnIndexOfSpeed != -1) {
                _entity.speed = if (cursor.isNull(_columnIndexOfSpeed)) null else cursor.getString(_columnIndexOfSpeed)
            }
            if (_columnIndexOfSportTime != -1) {
                _entity.sportTime = cursor.getLong(_columnIndexOfSportTime)
            }
            if (_columnIndexOfShortName != -1) {
                _entity.shortName = if (cursor.isNull(_columnIndexOfShortName)) null else cursor.getString(_columnIndexOfShortName)
            }
            if (_columnIndexOfSportGroup != -1) {
                _entity.sportGroup = if (cursor.isNull(_columnIndexOfSportGroup)) null else cursor.getString(_columnIndexOfSportGroup)
            }
            if (_columnIndexOfSportType != -1) {
                _entity.sportType = if (cursor.isNull(_columnIndexOfSportType)) null else cursor.getString(_columnIndexOfSportType)
            }
            if (_columnIndexOfSportTag != -1) {
                _entity.sportTag = if (cursor.isNull(_columnIndexOfSportTag)) null else cursor.getString(_columnIndexOfSportTag)
            }
            if (_columnIndexOfSportCode != -1) {
                _entity.sportCode = if (cursor.isNull(_columnIndexOfSportCode)) null else cursor.getString(_columnIndexOfSportCode)
            }
            if (_columnIndexOfSportNote != -1) {
                _entity.sportNote = if (cursor.isNull(_columnIndexOfSportNote)) null else cursor.getString(_columnIndexOfSportNote)
            }
            if (_columnIndexOfSportExtraA != -1) {
                _entity.sportExtraA = if (cursor.isNull(_columnIndexOfSportExtraA)) null else cursor.getString(_columnIndexOfSportExtraA)
            }
            if (_columnIndexOfSportExtraB != -1) {
                _entity.sportExtraB = if (cursor.isNull(_columnIndexOfSportExtraB)) null else cursor.getString(_columnIndexOfSportExtraB)
            }
            if (_columnIndexOfSportExtraC != -1) {
                _entity.sportExtraC = if (cursor.isNull(_columnIndexOfSportExtraC)) null else cursor.getString(_columnIndexOfSportExtraC)
            }
            // extra1 through extra6 follow the same rule as sportId: a NULL cell becomes the empty
            // string. After this mapper runs, these six properties are never null, whereas the
            // strict readers elsewhere in this class throw on the same NULL.
            if (_columnIndexOfExtra1 != -1) {
                _entity.extra1 = if (cursor.isNull(_columnIndexOfExtra1)) "" else cursor.getString(_columnIndexOfExtra1)
            }
            if (_columnIndexOfExtra2 != -1) {
                _entity.extra2 = if (cursor.isNull(_columnIndexOfExtra2)) "" else cursor.getString(_columnIndexOfExtra2)
            }
            if (_columnIndexOfExtra3 != -1) {
                _entity.extra3 = if (cursor.isNull(_columnIndexOfExtra3)) "" else cursor.getString(_columnIndexOfExtra3)
            }
            if (_columnIndexOfExtra4 != -1) {
                _entity.extra4 = if (cursor.isNull(_columnIndexOfExtra4)) "" else cursor.getString(_columnIndexOfExtra4)
            }
            if (_columnIndexOfExtra5 != -1) {
                _entity.extra5 = if (cursor.isNull(_columnIndexOfExtra5)) "" else cursor.getString(_columnIndexOfExtra5)
            }
            if (_columnIndexOfExtra6 != -1) {
                _entity.extra6 = if (cursor.isNull(_columnIndexOfExtra6)) "" else cursor.getString(_columnIndexOfExtra6)
            }
            // The cursor position is left untouched. Moving, and closing the cursor, stay the
            // caller's job, as getInRange shows with its moveToNext loop and finally block.
            return _entity
        }
    }

    /**
     * Inserts every SportBean in items with a single adapter call inside one transaction. Either
     * the whole list is stored, or, if the adapter throws part-way, endTransaction discards the
     * rows already written and the exception reaches the caller. An empty list still opens and
     * closes a transaction around the adapter call.
     */
    public override fun updateAll(items: List<SportBean>) {
        // This is Room's guard against running a blocking DAO method from a coroutine context
        // inherited from a suspending transaction, where the call could wait on a connection it
        // cannot get. It fails before any transaction is begun, so nothing needs undoing.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The whole list goes to the adapter in one call, so all rows share the single
            // transaction opened above instead of committing one by one.
            __insertAdapterOfSportBen.insert(items)
            // This line is reached only when insert returned normally. Without the success mark,
            // endTransaction in the finally block treats the transaction as failed and rolls back
            // everything written inside it.
            __db.setTransactionSuccessful()
        } finally {
            // Runs on success and failure alike, so the transaction begun above is always closed.
            // On failure it rolls back, and the original exception then propagates out of
            // updateAll.
            __db.endTransaction()
        }
    }

    /**
     * Writes each SportRecord in items through the SportRecord adapter inside one transaction. A
     * failure on any element leaves none of the list stored, and an empty list only opens and
     * closes a transaction.
     */
    public override fun replaceAll(items: ArrayList<SportRecord>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // One adapter call per list keeps every record of this batch inside the same
            // transaction.
            __insertAdapterOfSportRecord.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same transaction bracket as replaceAll, but for FavoriteSportVo objects through the
     * FavoriteSportVo adapter. Because the adapter receives the whole list at once, a throw
     * part-way through leaves none of the items stored.
     */
    public override fun insertSessions(items: ArrayList<FavoriteSportVo>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The list overload of this adapter is used here; updateItem below calls the
            // single-object overload of the same adapter.
            __insertAdapterOfFavSport.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Stores one FavoriteSportVo by calling the single-object insert overload of the adapter
     * insertSessions uses, wrapped in a transaction of its own. Whatever conflict handling that
     * adapter applies to a repeated key applies here as well, since this method adds no check of
     * its own before inserting.
     */
    public override fun updateItem(item: FavoriteSportVo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction rolls the single
            // insert back.
            __insertAdapterOfFavSport.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Single-record counterpart of replaceAll, sharing the SportRecord adapter. Each call commits
     * on its own, so inserting n records through this method runs n separate transactions, while
     * replaceAll would use one.
     */
    public override fun insertSession(item: SportRecord) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Only the insert sits inside try; the transaction was begun just before, so
            // endTransaction is guaranteed to pair with it.
            __insertAdapterOfSportRecord.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the shared argument-free statement once inside a transaction and discards the row count
     * it reports. No value is returned, so callers cannot tell from this method how many rows were
     * affected.
     */
    public override fun deleteAll() {
        // The coroutine-transaction guard comes before acquire, so a rejected call never checks
        // out the shared statement.
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction starts and released only after
        // endTransaction. It is therefore never handed back while this execution could still be
        // using it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfTruncate.acquire()
        // The transaction wraps the single statement, so the write is committed or rolled back as
        // one unit.
        __db.beginTransaction()
        try {
            // executeUpdateDelete returns how many rows changed. deleteAll ignores that number.
            _stmt.executeUpdateDelete()
            // Marks success only after the statement ran without throwing; otherwise
            // endTransaction undoes the change.
            __db.setTransactionSuccessful()
        } finally {
            // Ending the transaction before releasing the statement keeps the order that the
            // acquire above established: the transaction is begun after acquire and ended before
            // release.
            __db.endTransaction()
            // Release sits in finally so the statement is handed back even when execution threw.
            // Without it, the statement acquired above would never be returned.
            __preparedStmtOfTruncate.release(_stmt)
        }
    }

    /**
     * Runs a one-argument query and returns the integer in column 0 of the first row, or 0 when
     * the query yields no rows. A null name is passed to SQL as NULL rather than rejected. A
     * return of 0 cannot tell a stored 0 apart from an empty result.
     */
    public override fun countByName(name: String?): Int {
        // The leading 1 matches the single bind made at index 1 just below. RoomSQLiteQuery bind
        // positions start at 1, not 0, so index 1 is the first and only placeholder here.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        // Null and non-null names take separate bind calls, so a null never reaches bindString and
        // is stored as SQL NULL at position 1.
        if (name == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, name)
        }
        // The guard runs after the query object is built and bound but before any database access;
        // if it throws, the statement is not released because the try has not yet begun.
        __db.assertNotSuspendingTransaction()
        // The query runs immediately and the cursor must be closed by this method, which the
        // finally block below does.
        val _cursor: Cursor = __db.query(_statement)
        try {
            // moveToFirst returns false on an empty result, which is why 0 comes back instead of
            // an exception. Only column 0 of the first row is read, so extra rows or columns in
            // the result are ignored.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            // The cursor is closed before the query is released, and both run even if getInt
            // throws, so neither is left open on any path once the try is entered.
            _cursor.close()
            // release returns this RoomSQLiteQuery for reuse, which is why it is called only after
            // the cursor built from it is closed.
            _statement.release()
        }
    }

    /**
     * Argument-free variant of countByName: the 0 count passed to QueryFactory.create means
     * nothing is bound. It returns column 0 of the first row, or 0 when there are no rows.
     */
    public override fun countActive(): Int {
        // No bind call follows, matching the 0 argument count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // For an empty result this returns 0 rather than failing, the same as the other
            // single-value readers in this class.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Builds its SQL at runtime because the number of placeholders depends on how many names are
     * passed, then maps every row to a SportBean with strict column lookup. For names of size 3,
     * three placeholders are appended, the query is acquired with an argument count of 3, and the
     * loop binds positions 1, 2 and 3 in array order.
     */
    public override fun findByNames(names: Array<String>): ArrayList<SportBean> {
        // The statement text is put together from a decoded prefix, a generated placeholder list
        // and a decoded suffix, in that order. Both fixed parts come from StringDecoder.
        val _stringBuilder: StringBuilder = StringBuilder()
        // This fixed text must come before the placeholders, since appendPlaceholders only adds to
        // the end of the builder.
        _stringBuilder.append(StringDecoder.decode("", ""))
        // For an empty array the size is 0: no placeholders are appended, acquire is told there
        // are no arguments, and the binding loop below does nothing.
        val _inputSize: Int = names.size
        // The number of placeholders written here must equal _inputSize, which is also the count
        // passed to acquire and the number of bind calls. If these three numbers differ, the bound
        // values no longer line up with the SQL.
        PlaceholderSupplier.appendPlaceholders(_inputSize, _stringBuilder)
        // RoomSQLiteQuery.acquire takes the finished SQL and the argument count and returns a
        // query object that the finally block releases after use.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            _stringBuilder.append(StringDecoder.decode("", "")).toString(), _inputSize)
        // Bind positions are 1-based, so the counter starts at 1. After the loop it stands at
        // names.size + 1, one past the last bound position.
        var _argIndex: Int = 1
        // Each element is bound to its own placeholder in array order, so the order of names fixes
        // which position each value fills.
        for (_item: String? in names) {
            // An element that is null is bound as SQL NULL and never handed to bindString.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            // Advancing after each element keeps position k tied to element k - 1 of the array.
            _argIndex++
        }
        // The guard is checked only after the statement is fully built and bound, just before the
        // query touches the database.
        __db.assertNotSuspendingTransaction()
        // From here on the cursor and the query are both owned by this method and are freed in
        // finally.
        val _cursor: Cursor = __db.query(_statement)
        try {
            // Column indexes are resolved once per query, before the row loop, so each row is read
            // by position. getColumnIndexOrThrow makes a result that lacks any expected column
            // fail here, instead of quietly leaving fields at their defaults the way readSportBean
            // does.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // The list is presized to the cursor's row count, so adding each mapped row never
            // grows the backing array.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // A fresh cursor sits before the first row, so moveToNext visits every row exactly
            // once. An empty result skips the loop and returns an empty list.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                // A new SportBean per row keeps each list element independent of the others.
                _item = SportBean()
                // Each text column is read into a nullable temporary first, so the null decision
                // is made in one place before the value is assigned.
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // sportId is unwrapped with !!. A NULL in that column throws NullPointerException
                // and abandons the whole list, although readSportBean maps the same case to the
                // empty string. The finally block still closes the cursor and releases the query.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                // sportName, like date, sportLog, speed and the other plain text columns, is
                // assigned as read, so a NULL cell stays null on the entity.
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                // Integer and floating columns skip the isNull branch because their target
                // properties are non-nullable primitives.
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                // stepLength is read as a float and the full-width sportTime as a long, matching
                // the types readSportBean uses for the same columns.
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                // sportTime goes through getLong, so values beyond the Int range survive the copy.
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // extra1 through extra6 carry the same !! as sportId, so every one of these six
                // columns must be non-NULL for a row to map at all.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                // The row is appended only after every column has been copied, so a throw part-way
                // through a row never adds a half-filled bean.
                _result.add(_item)
            }
            // Returned from inside try; the finally block still closes the cursor and releases the
            // query before control leaves the method.
            return _result
        } finally {
            // Closing in finally covers both a normal return and a NullPointerException thrown by
            // one of the !! unwraps above.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds an id and an optional tag to a shared statement, runs it inside a transaction and
     * returns the row count reported by executeUpdateDelete. A return of 0 means the statement
     * changed no rows; an exception leaves the transaction rolled back and propagates.
     */
    public override fun deleteByIdAndTag(id: Long, tag: String?): Int {
        // The guard runs before the shared statement is acquired, so a rejected call leaves the
        // statement free for others.
        __db.assertNotSuspendingTransaction()
        // Acquired per call and bound fresh each time, so values from an earlier call never carry
        // over to this one.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByNames.acquire()
        // Arguments are bound before the transaction starts. Position 1 takes id and position 2
        // takes the tag.
        _stmt.bindLong(1, id)
        // A null tag is bound as SQL NULL rather than as an empty string or any other value.
        if (tag == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, tag)
        }
        // The transaction is opened only after binding, so it brackets nothing but the execution.
        __db.beginTransaction()
        try {
            // The row count is captured before the success mark so it can still be returned after
            // finally has ended the transaction.
            val _result: Int = _stmt.executeUpdateDelete()
            // Skipping this line on an exception is what makes endTransaction roll the change
            // back.
            __db.setTransactionSuccessful()
            return _result
        } finally {
            // The transaction ends before the statement is released, the same order deleteAll
            // uses.
            __db.endTransaction()
            // The release in finally hands the statement back whether execution succeeded or
            // threw.
            __preparedStmtOfDeleteByNames.release(_stmt)
        }
    }

    /**
     * Has the same shape as deleteByIdAndTag, with a long at position 1 and a nullable tag at
     * position 2, but acquires __preparedStmtOfDeleteByIds. It runs the statement as a write
     * inside a transaction and returns executeUpdateDelete's changed-row count instead of reading
     * a result set, so the number is 0 when nothing was changed.
     */
    public override fun countByIdAndTag(id: Long, tag: String?): Int {
        __db.assertNotSuspendingTransaction()
        // Each call acquires its own use of the shared statement and binds it before opening the
        // transaction.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIds.acquire()
        _stmt.bindLong(1, id)
        if (tag == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, tag)
        }
        __db.beginTransaction()
        try {
            // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back before the exception leaves.
            val _result: Int = _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            // The count returned is the number of rows executeUpdateDelete reported as changed.
            return _result
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteByIds.release(_stmt)
        }
    }

    /**
     * Runs a parameterless query and returns column 0 of the first row, falling back to 0 when the
     * query returns no row.
     */
    public override fun countAll(): Int {
        // The count argument 0 means no placeholders are expected, and none are bound.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // Returning 0 on an empty result keeps this method from throwing when the table holds
            // nothing to report.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same single-value pattern as countAll and countActive. Which rows it counts depends only on
     * the query built here, since the reading code is identical across these methods.
     */
    public override fun getCount(): Int {
        // Nothing is bound, matching the 0 argument count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // Only the first row is consulted; a 0 return covers both an empty result and a stored
            // 0.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Executes the shared two-long statement inside a transaction and returns how many rows it
     * changed. For countBetween(10, 20), 20 is bound at position 1 and 10 at position 2, so
     * callers must pass the values in this method's order, not in the statement's placeholder
     * order.
     */
    public override fun countBetween(x: Long, y: Long): Int {
        __db.assertNotSuspendingTransaction()
        // Acquired after the coroutine-transaction guard and released in finally after the
        // transaction ends.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
        // Arguments are bound in reverse order: the second value goes to the first placeholder.
        _stmt.bindLong(1, y)
        _stmt.bindLong(2, x)
        // The transaction is opened after both values are bound and wraps only the execution.
        __db.beginTransaction()
        try {
            // executeUpdateDelete reports rows changed by the statement, so the result counts
            // modified or removed rows rather than rows read by a SELECT.
            val _result: Int = _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return _result
        } finally {
            // Ending the transaction before release keeps the same order as the other
            // shared-statement methods.
            __db.endTransaction()
            // The statement is handed back even when execution throws.
            __preparedStmtOfUpdate.release(_stmt)
        }
    }

    /**
     * Runs a caller-built SimpleSQLiteQuery and returns column 0 of the first row, or 0 for an
     * empty result. The caller owns the query object, so only the cursor is closed here; there is
     * no release call as there is for the RoomSQLiteQuery instances elsewhere.
     */
    public override fun countInRange(range: SimpleSQLiteQuery): Int {
        __db.assertNotSuspendingTransaction()
        // The SQL and its arguments come entirely from the caller. This method cannot check that
        // column 0 holds an integer count; it just reads it with getInt.
        val _cursor: Cursor = __db.query(range)
        try {
            // moveToFirst is false for an empty result, which returns 0 instead of reading a
            // missing row.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            // Closing in finally frees the cursor even if getInt throws.
            _cursor.close()
        }
    }

    /**
     * Maps every row of a caller-supplied query through readSportBean, which tolerates missing
     * columns. A query that selects only some SportBean columns therefore still yields objects,
     * with the unselected properties left at their constructor defaults, while NULL sportId and
     * extra columns become empty strings.
     */
    public override fun getInRange(range: SimpleSQLiteQuery): ArrayList<SportBean> {
        __db.assertNotSuspendingTransaction()
        // The caller's query runs unchanged, and only the cursor it returns is managed here.
        val _cursor: Cursor = __db.query(range)
        try {
            // Presizing from the row count avoids growing the list while rows are added.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Rows are visited in cursor order, so the list keeps whatever order the caller's
            // query produced.
            while (_cursor.moveToNext()) {
                // readSportBean resolves all 26 column indexes again for each row. That is the
                // cost of reusing the static mapper instead of looking them up once before the
                // loop.
                _result.add(readSportBean(_cursor))
            }
            // The list is returned from inside try, and the finally block below still closes the
            // cursor.
            return _result
        } finally {
            // No release follows the close because the caller owns the query object.
            _cursor.close()
        }
    }

    /**
     * Reads every row of a parameterless query into SportBeans using strict column lookup and the
     * same null rules as findByNames. A NULL sportId or extra column throws; the other text
     * columns may be null on the result.
     */
    public override fun getAll(): ArrayList<SportBean> {
        // No arguments are bound, matching the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // All 26 indexes are looked up before iterating, so a result missing any expected
            // column aborts before the first row is built, and an empty result still has to
            // provide every column.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count, so the list never reallocates while rows are appended.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Each moveToNext advances one row; a false return ends the loop, which also handles
            // an empty result.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                // One new SportBean per row, so list elements never share state.
                _item = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // The !! on sportId turns a NULL into a NullPointerException inside try. The
                // cursor and the statement are still freed by finally, but the caller receives no
                // partial list.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                // A NULL sportName stays null on the entity, unlike sportId just above.
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                // heartRate, stepCount, sportMinutes and unitType are Int properties, so they are
                // copied straight from getInt with no null branch.
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                // stepLength is stored at float precision by getFloat.
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                // sportTime keeps the full 64-bit column value through getLong.
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // The six extra columns are all required on this path. Each !! fails on NULL, in
                // contrast with readSportBean, which maps NULL to the empty string.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                // A row is added only after all 26 fields are copied, so a failure mid-row adds
                // nothing.
                _result.add(_item)
            }
            // Returned from inside try; the finally block still closes the cursor and releases the
            // statement.
            return _result
        } finally {
            // Closing precedes release in finally, and both run even when one of the !! unwraps
            // throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same mapping as getAll, with the same required columns and null rules. The loop appends rows
     * in cursor order, so the returned list keeps whatever ordering its own query applies.
     */
    public override fun getAllOrdered(): ArrayList<SportBean> {
        // No arguments are bound, matching the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // Strict lookups again: every one of the 26 columns must be present in the result, or
            // the call fails before iteration.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presizing from the row count means adding rows never resizes the list.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Appending in moveToNext order is what carries the query's ordering into the returned
            // list; sorting it afterwards would discard that order.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                _item = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // A NULL sportId throws here and aborts the whole read.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // extra1 through extra6 are required, enforced by !! on each.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                // The row is added only after every field is filled.
                _result.add(_item)
            }
            // The finally block runs after this return and frees the cursor and the statement.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Maps the result of a parameterless query to SportRecord objects. Unlike the SportBean
     * readers, every text column here is unwrapped with !!, so a NULL in sportId, sportName,
     * remark, date, detail, extra or extraInfo aborts the whole read with a NullPointerException.
     */
    public override fun getAllSorted(): ArrayList<SportRecord> {
        // No arguments are bound, matching the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // Eleven column indexes are resolved once, before iteration. recordId, updateTime and
            // startTime are read as longs and sportType as an int, so on SportRecord sportType is
            // numeric, whereas on SportBean it is text.
            val _columnIndexOfRecordId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDetail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count so appends never grow the list.
            val _result: ArrayList<SportRecord> = ArrayList(_cursor.count)
            // Visits each row once from before the first; an empty result returns an empty list.
            while (_cursor.moveToNext()) {
                val _item: SportRecord
                // Each row gets its own SportRecord, so list elements are independent.
                _item = SportRecord()
                val _tmpRecordId: Long
                // recordId, updateTime and startTime are copied with getLong and no null branch,
                // since the target properties are primitives.
                _tmpRecordId = _cursor.getLong(_columnIndexOfRecordId)
                _item.recordId = _tmpRecordId
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
                _item.startTime = _tmpStartTime
                val _tmpSportType: Int
                _tmpSportType = _cursor.getInt(_columnIndexOfSportType)
                // sportType is an Int here and is copied straight from getInt.
                _item.sportType = _tmpSportType
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // From here on, each of the seven text columns is unwrapped with !!, making all of
                // them required for every row.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                // Unlike on SportBean, sportName is mandatory on SportRecord.
                _item.sportName = _tmpSportName!!
                val _tmpRemark: String?
                if (_cursor.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_columnIndexOfRemark)
                }
                // remark is required as well; a NULL throws just like the other text columns.
                _item.remark = _tmpRemark!!
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate!!
                val _tmpDetail: String?
                if (_cursor.isNull(_columnIndexOfDetail)) {
                    _tmpDetail = null
                } else {
                    _tmpDetail = _cursor.getString(_columnIndexOfDetail)
                }
                _item.detail = _tmpDetail!!
                val _tmpExtra: String?
                if (_cursor.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _cursor.getString(_columnIndexOfExtra)
                }
                _item.extra = _tmpExtra!!
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_columnIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_columnIndexOfExtraInfo)
                }
                // extraInfo is the last required column, and the row is complete once it is set.
                _item.extraInfo = _tmpExtraInfo!!
                // The record is appended only after all eleven fields are set.
                _result.add(_item)
            }
            // The finally block frees the cursor and the statement after this return.
            return _result
        } finally {
            // Both the cursor and the statement are freed even when a NULL text column made the
            // mapping throw.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Structurally identical to getAllSorted: a parameterless query mapped to SportRecord with all
     * seven text columns required. The only difference between the two methods is the query each
     * one creates.
     */
    public override fun getAllSessions(): ArrayList<SportRecord> {
        // No binding follows, consistent with the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // All eleven columns must be present; getColumnIndexOrThrow stops the read before any
            // row is mapped if one is missing.
            val _columnIndexOfRecordId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDetail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presizing from the cursor count avoids reallocation.
            val _result: ArrayList<SportRecord> = ArrayList(_cursor.count)
            // Rows are appended in cursor order.
            while (_cursor.moveToNext()) {
                val _item: SportRecord
                _item = SportRecord()
                val _tmpRecordId: Long
                _tmpRecordId = _cursor.getLong(_columnIndexOfRecordId)
                _item.recordId = _tmpRecordId
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
                _item.startTime = _tmpStartTime
                val _tmpSportType: Int
                _tmpSportType = _cursor.getInt(_columnIndexOfSportType)
                _item.sportType = _tmpSportType
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // A NULL in any of the required text columns here and below throws
                // NullPointerException, and no partial list is returned.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName!!
                val _tmpRemark: String?
                if (_cursor.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_columnIndexOfRemark)
                }
                _item.remark = _tmpRemark!!
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate!!
                val _tmpDetail: String?
                if (_cursor.isNull(_columnIndexOfDetail)) {
                    _tmpDetail = null
                } else {
                    _tmpDetail = _cursor.getString(_columnIndexOfDetail)
                }
                _item.detail = _tmpDetail!!
                val _tmpExtra: String?
                if (_cursor.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _cursor.getString(_columnIndexOfExtra)
                }
                _item.extra = _tmpExtra!!
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_columnIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_columnIndexOfExtraInfo)
                }
                // extraInfo closes the set of required text fields for this row.
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // The cursor and statement are freed by the finally block after this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Loads FavoriteSportVo rows from a parameterless query using eight strictly looked-up
     * columns. On this type sportId is a long read with getLong, while sportName, iconUrl and the
     * five extraField columns are text, each unwrapped with !!, so all seven text columns must be
     * non-NULL.
     */
    public override fun getEntries(): ArrayList<FavoriteSportVo> {
        // Nothing is bound, matching the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The eight indexes are resolved before the loop, and any missing column fails the
            // call up front.
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfIconUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraField1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraField2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraField3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraField4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraField5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<FavoriteSportVo> = ArrayList(_cursor.count)
            // One pass over all rows; an empty result gives an empty list.
            while (_cursor.moveToNext()) {
                val _item: FavoriteSportVo
                // A fresh FavoriteSportVo per row.
                _item = FavoriteSportVo()
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                // sportName is required here; a NULL throws and ends the read.
                _item.sportName = _tmpSportName!!
                val _tmpSportId: Long
                // sportId is numeric on FavoriteSportVo, unlike the text sportId of SportBean and
                // SportRecord, so it is read with getLong and has no null branch.
                _tmpSportId = _cursor.getLong(_columnIndexOfSportId)
                // The primitive sportId is copied directly from the cursor value.
                _item.sportId = _tmpSportId
                val _tmpIconUrl: String?
                if (_cursor.isNull(_columnIndexOfIconUrl)) {
                    _tmpIconUrl = null
                } else {
                    _tmpIconUrl = _cursor.getString(_columnIndexOfIconUrl)
                }
                // iconUrl is required as well, unwrapped with !!.
                _item.iconUrl = _tmpIconUrl!!
                val _tmpExtraField1: String?
                if (_cursor.isNull(_columnIndexOfExtraField1)) {
                    _tmpExtraField1 = null
                } else {
                    _tmpExtraField1 = _cursor.getString(_columnIndexOfExtraField1)
                }
                // extraField1 through extraField5 each use !!, so every one of them must be
                // non-NULL.
                _item.extraField1 = _tmpExtraField1!!
                val _tmpExtraField2: String?
                if (_cursor.isNull(_columnIndexOfExtraField2)) {
                    _tmpExtraField2 = null
                } else {
                    _tmpExtraField2 = _cursor.getString(_columnIndexOfExtraField2)
                }
                _item.extraField2 = _tmpExtraField2!!
                val _tmpExtraField3: String?
                if (_cursor.isNull(_columnIndexOfExtraField3)) {
                    _tmpExtraField3 = null
                } else {
                    _tmpExtraField3 = _cursor.getString(_columnIndexOfExtraField3)
                }
                _item.extraField3 = _tmpExtraField3!!
                val _tmpExtraField4: String?
                if (_cursor.isNull(_columnIndexOfExtraField4)) {
                    _tmpExtraField4 = null
                } else {
                    _tmpExtraField4 = _cursor.getString(_columnIndexOfExtraField4)
                }
                _item.extraField4 = _tmpExtraField4!!
                val _tmpExtraField5: String?
                if (_cursor.isNull(_columnIndexOfExtraField5)) {
                    _tmpExtraField5 = null
                } else {
                    _tmpExtraField5 = _cursor.getString(_columnIndexOfExtraField5)
                }
                // extraField5 completes the row; the object is added to the list right after.
                _item.extraField5 = _tmpExtraField5!!
                _result.add(_item)
            }
            // The finally block still closes the cursor and releases the statement after this
            // return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up at most one SportBean for a name. The one-argument query runs, and only its first
     * row, if there is one, is mapped. It returns null when the result is empty, and any rows
     * after the first are ignored.
     */
    public override fun findByName(name: String?): SportBean? {
        // The 1 matches the single bind at position 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        // A null name is bound as SQL NULL instead of being rejected.
        if (name == null) {
            _statement.bindNull(1)
        } else {
            // A non-null name is bound as text at the only placeholder.
            _statement.bindString(1, name)
        }
        // The guard runs after binding but before the database is queried.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The 26 index lookups run even when the result is empty, so a result missing a column
            // throws even when there is no row to map.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // _result is a val assigned exactly once on each branch, to the mapped row or to null.
            // The compiler enforces that single assignment.
            val _result: SportBean?
            if (_cursor.moveToFirst()) {
                // The bean is created only when a first row exists, so a miss never yields an
                // empty SportBean.
                _result = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // The strict !! applies here too: a matching row with a NULL sportId throws
                // instead of returning a bean.
                _result.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                // sportName may be null on the returned bean, as on the list readers.
                _result.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _result.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _result.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _result.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _result.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _result.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _result.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                _result.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _result.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                _result.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _result.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _result.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _result.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _result.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _result.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _result.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _result.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _result.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _result.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // extra1 through extra6 must be non-NULL for the found row to map.
                _result.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _result.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _result.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _result.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _result.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _result.extra6 = _tmpExtra6!!
            } else {
                // No first row means no match, and null is returned in place of a bean.
                _result = null
            }
            // The finally block closes the cursor and releases the query after this return.
            return _result
        } finally {
            // Cleanup runs on both branches and on a thrown NullPointerException.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Fetches a single SportRecord by numeric id. Only the first row is mapped, and null is
     * returned when there is none. The found row must satisfy the same required-text rules as
     * getAllSorted, so a NULL text cell throws instead of returning a partly filled record.
     */
    public override fun getById(id: Long): SportRecord? {
        // The 1 matches the single bindLong below.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        // The id is bound with bindLong at position 1, the only placeholder.
        _statement.bindLong(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The eleven SportRecord columns are resolved before the row test, so a missing column
            // fails even for an id with no match.
            val _columnIndexOfRecordId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDetail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Assigned once per branch: the mapped record when a row exists, otherwise null.
            val _result: SportRecord?
            if (_cursor.moveToFirst()) {
                // Created only on a hit, so a miss returns null rather than a default record.
                _result = SportRecord()
                val _tmpRecordId: Long
                _tmpRecordId = _cursor.getLong(_columnIndexOfRecordId)
                // The primitive fields are copied without null checks, as in the list readers.
                _result.recordId = _tmpRecordId
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_columnIndexOfUpdateTime)
                _result.updateTime = _tmpUpdateTime
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
                _result.startTime = _tmpStartTime
                val _tmpSportType: Int
                _tmpSportType = _cursor.getInt(_columnIndexOfSportType)
                _result.sportType = _tmpSportType
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // The seven text columns from here on are required; a NULL aborts with
                // NullPointerException.
                _result.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _result.sportName = _tmpSportName!!
                val _tmpRemark: String?
                if (_cursor.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_columnIndexOfRemark)
                }
                _result.remark = _tmpRemark!!
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _result.date = _tmpDate!!
                val _tmpDetail: String?
                if (_cursor.isNull(_columnIndexOfDetail)) {
                    _tmpDetail = null
                } else {
                    _tmpDetail = _cursor.getString(_columnIndexOfDetail)
                }
                _result.detail = _tmpDetail!!
                val _tmpExtra: String?
                if (_cursor.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _cursor.getString(_columnIndexOfExtra)
                }
                _result.extra = _tmpExtra!!
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_columnIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_columnIndexOfExtraInfo)
                }
                _result.extraInfo = _tmpExtraInfo!!
            } else {
                // An empty result maps to null.
                _result = null
            }
            // The finally block frees the cursor and the statement after this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs a two-argument query, with x at position 1 and y at position 2, both widened from Int
     * to Long, and maps every returned row to a SportBean using the strict readers. For example,
     * getPage(0, 20) binds 0 and then 20, and the list holds however many rows that query returns,
     * in cursor order.
     */
    public override fun getPage(x: Int, y: Int): ArrayList<SportBean> {
        // The 2 matches the two bindLong calls that follow.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // toLong widening is lossless, so any Int, negative values included, reaches SQLite
        // unchanged.
        _statement.bindLong(1, x.toLong())
        // y fills the second placeholder; swapping the arguments swaps the positions they fill.
        _statement.bindLong(2, y.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // All 26 columns are required in the result, checked before iteration.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Rows are appended in cursor order; an empty result returns an empty list.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                _item = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // A NULL sportId throws and discards the rows already mapped.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // extra1 through extra6 are required here as in getAll.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                // Each row is added only once it is fully filled.
                _result.add(_item)
            }
            // Returned from inside try; cleanup follows in finally.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same argument binding and row mapping as getPage, with x at position 1 and y at position 2.
     * The two methods differ only in the query each creates, so the meaning of x and y depends
     * entirely on that query.
     */
    public override fun getRange(x: Int, y: Int): ArrayList<SportBean> {
        // The 2 matches the two bind calls below.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // Both ints are widened with toLong before binding, so no value is truncated.
        _statement.bindLong(1, x.toLong())
        _statement.bindLong(2, y.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The strict lookups make every SportBean column mandatory in this result as well.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Cursor order is preserved in the list.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                _item = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // The !! on sportId makes a NULL fatal for the whole call.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // The six extra columns must all be non-NULL.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                _result.add(_item)
            }
            // The finally block frees the cursor and statement after this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds x and y like getPage and getRange and maps all rows with the strict SportBean readers.
     * Rows go into the list in cursor order, so any ordering the query applies is kept.
     */
    public override fun getRangeOrdered(x: Int, y: Int): ArrayList<SportBean> {
        // The 2 matches the two bindLong calls.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        _statement.bindLong(1, x.toLong())
        _statement.bindLong(2, y.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The 26 columns must all be present in the result.
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfHeartRate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportLog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportMinutes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStepLength: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfShortName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportTag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportExtraC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra6: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<SportBean> = ArrayList(_cursor.count)
            // Appending in moveToNext order is what keeps the query's ordering in the result.
            while (_cursor.moveToNext()) {
                val _item: SportBean
                _item = SportBean()
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // A NULL sportId throws and ends the read.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName
                val _tmpHeartRate: Int
                _tmpHeartRate = _cursor.getInt(_columnIndexOfHeartRate)
                _item.heartRate = _tmpHeartRate
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate
                val _tmpStepCount: Int
                _tmpStepCount = _cursor.getInt(_columnIndexOfStepCount)
                _item.stepCount = _tmpStepCount
                val _tmpSportLog: String?
                if (_cursor.isNull(_columnIndexOfSportLog)) {
                    _tmpSportLog = null
                } else {
                    _tmpSportLog = _cursor.getString(_columnIndexOfSportLog)
                }
                _item.sportLog = _tmpSportLog
                val _tmpSportMinutes: Int
                _tmpSportMinutes = _cursor.getInt(_columnIndexOfSportMinutes)
                _item.sportMinutes = _tmpSportMinutes
                val _tmpUnitType: Int
                _tmpUnitType = _cursor.getInt(_columnIndexOfUnitType)
                _item.unitType = _tmpUnitType
                val _tmpStepLength: Float
                _tmpStepLength = _cursor.getFloat(_columnIndexOfStepLength)
                _item.stepLength = _tmpStepLength
                val _tmpSpeed: String?
                if (_cursor.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _cursor.getString(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpSportTime: Long
                _tmpSportTime = _cursor.getLong(_columnIndexOfSportTime)
                _item.sportTime = _tmpSportTime
                val _tmpShortName: String?
                if (_cursor.isNull(_columnIndexOfShortName)) {
                    _tmpShortName = null
                } else {
                    _tmpShortName = _cursor.getString(_columnIndexOfShortName)
                }
                _item.shortName = _tmpShortName
                val _tmpSportGroup: String?
                if (_cursor.isNull(_columnIndexOfSportGroup)) {
                    _tmpSportGroup = null
                } else {
                    _tmpSportGroup = _cursor.getString(_columnIndexOfSportGroup)
                }
                _item.sportGroup = _tmpSportGroup
                val _tmpSportType: String?
                if (_cursor.isNull(_columnIndexOfSportType)) {
                    _tmpSportType = null
                } else {
                    _tmpSportType = _cursor.getString(_columnIndexOfSportType)
                }
                _item.sportType = _tmpSportType
                val _tmpSportTag: String?
                if (_cursor.isNull(_columnIndexOfSportTag)) {
                    _tmpSportTag = null
                } else {
                    _tmpSportTag = _cursor.getString(_columnIndexOfSportTag)
                }
                _item.sportTag = _tmpSportTag
                val _tmpSportCode: String?
                if (_cursor.isNull(_columnIndexOfSportCode)) {
                    _tmpSportCode = null
                } else {
                    _tmpSportCode = _cursor.getString(_columnIndexOfSportCode)
                }
                _item.sportCode = _tmpSportCode
                val _tmpSportNote: String?
                if (_cursor.isNull(_columnIndexOfSportNote)) {
                    _tmpSportNote = null
                } else {
                    _tmpSportNote = _cursor.getString(_columnIndexOfSportNote)
                }
                _item.sportNote = _tmpSportNote
                val _tmpSportExtraA: String?
                if (_cursor.isNull(_columnIndexOfSportExtraA)) {
                    _tmpSportExtraA = null
                } else {
                    _tmpSportExtraA = _cursor.getString(_columnIndexOfSportExtraA)
                }
                _item.sportExtraA = _tmpSportExtraA
                val _tmpSportExtraB: String?
                if (_cursor.isNull(_columnIndexOfSportExtraB)) {
                    _tmpSportExtraB = null
                } else {
                    _tmpSportExtraB = _cursor.getString(_columnIndexOfSportExtraB)
                }
                _item.sportExtraB = _tmpSportExtraB
                val _tmpSportExtraC: String?
                if (_cursor.isNull(_columnIndexOfSportExtraC)) {
                    _tmpSportExtraC = null
                } else {
                    _tmpSportExtraC = _cursor.getString(_columnIndexOfSportExtraC)
                }
                _item.sportExtraC = _tmpSportExtraC
                val _tmpExtra1: String?
                if (_cursor.isNull(_columnIndexOfExtra1)) {
                    _tmpExtra1 = null
                } else {
                    _tmpExtra1 = _cursor.getString(_columnIndexOfExtra1)
                }
                // extra1 through extra6 are required, each unwrapped with !!.
                _item.extra1 = _tmpExtra1!!
                val _tmpExtra2: String?
                if (_cursor.isNull(_columnIndexOfExtra2)) {
                    _tmpExtra2 = null
                } else {
                    _tmpExtra2 = _cursor.getString(_columnIndexOfExtra2)
                }
                _item.extra2 = _tmpExtra2!!
                val _tmpExtra3: String?
                if (_cursor.isNull(_columnIndexOfExtra3)) {
                    _tmpExtra3 = null
                } else {
                    _tmpExtra3 = _cursor.getString(_columnIndexOfExtra3)
                }
                _item.extra3 = _tmpExtra3!!
                val _tmpExtra4: String?
                if (_cursor.isNull(_columnIndexOfExtra4)) {
                    _tmpExtra4 = null
                } else {
                    _tmpExtra4 = _cursor.getString(_columnIndexOfExtra4)
                }
                _item.extra4 = _tmpExtra4!!
                val _tmpExtra5: String?
                if (_cursor.isNull(_columnIndexOfExtra5)) {
                    _tmpExtra5 = null
                } else {
                    _tmpExtra5 = _cursor.getString(_columnIndexOfExtra5)
                }
                _item.extra5 = _tmpExtra5!!
                val _tmpExtra6: String?
                if (_cursor.isNull(_columnIndexOfExtra6)) {
                    _tmpExtra6 = null
                } else {
                    _tmpExtra6 = _cursor.getString(_columnIndexOfExtra6)
                }
                _item.extra6 = _tmpExtra6!!
                // A row is added only after all fields are set.
                _result.add(_item)
            }
            // Cleanup in finally follows this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds two Long values directly, with no widening, x at position 1 and y at position 2, then
     * maps every row to a SportRecord with all seven text columns required. For example,
     * getBetween(1000L, 2000L) binds 1000 and then 2000, in that order.
     */
    public override fun getBetween(x: Long, y: Long): ArrayList<SportRecord> {
        // The 2 matches the two bindLong calls.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // x is bound at position 1 exactly as given.
        _statement.bindLong(1, x)
        // y is bound at position 2, unlike countBetween, which swaps its two values.
        _statement.bindLong(2, y)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // The eleven SportRecord columns are resolved before iteration.
            val _columnIndexOfRecordId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDetail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<SportRecord> = ArrayList(_cursor.count)
            // Each row is mapped once, in cursor order.
            while (_cursor.moveToNext()) {
                val _item: SportRecord
                _item = SportRecord()
                val _tmpRecordId: Long
                // The long columns are copied with no null check.
                _tmpRecordId = _cursor.getLong(_columnIndexOfRecordId)
                _item.recordId = _tmpRecordId
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
                _item.startTime = _tmpStartTime
                val _tmpSportType: Int
                _tmpSportType = _cursor.getInt(_columnIndexOfSportType)
                _item.sportType = _tmpSportType
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // The seven text columns from here down must be non-NULL.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName!!
                val _tmpRemark: String?
                if (_cursor.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_columnIndexOfRemark)
                }
                _item.remark = _tmpRemark!!
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate!!
                val _tmpDetail: String?
                if (_cursor.isNull(_columnIndexOfDetail)) {
                    _tmpDetail = null
                } else {
                    _tmpDetail = _cursor.getString(_columnIndexOfDetail)
                }
                _item.detail = _tmpDetail!!
                val _tmpExtra: String?
                if (_cursor.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _cursor.getString(_columnIndexOfExtra)
                }
                _item.extra = _tmpExtra!!
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_columnIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_columnIndexOfExtraInfo)
                }
                // extraInfo is the last required field.
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // The cursor and statement are freed after this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds a fixed 3 at position 1 and the caller's limit at position 2, then maps every row to a
     * SportRecord with the required-text rules. Only the second argument varies between calls:
     * getLatest(5) binds 3 and then 5.
     */
    public override fun getLatest(limit: Int): ArrayList<SportRecord> {
        // The 2 matches the two bindLong calls below.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // This value is the same on every call and is not derived from any parameter, so changing
        // it alters the result of every getLatest call.
        _statement.bindLong(1, 3L)
        // limit is widened from Int to Long before binding, which is lossless.
        _statement.bindLong(2, limit.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // All eleven SportRecord columns must be in the result.
            val _columnIndexOfRecordId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfSportName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfDetail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtra: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _columnIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized from the row count.
            val _result: ArrayList<SportRecord> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: SportRecord
                _item = SportRecord()
                val _tmpRecordId: Long
                _tmpRecordId = _cursor.getLong(_columnIndexOfRecordId)
                _item.recordId = _tmpRecordId
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
                _item.startTime = _tmpStartTime
                val _tmpSportType: Int
                _tmpSportType = _cursor.getInt(_columnIndexOfSportType)
                _item.sportType = _tmpSportType
                val _tmpSportId: String?
                if (_cursor.isNull(_columnIndexOfSportId)) {
                    _tmpSportId = null
                } else {
                    _tmpSportId = _cursor.getString(_columnIndexOfSportId)
                }
                // A NULL in any required text column here and below throws NullPointerException.
                _item.sportId = _tmpSportId!!
                val _tmpSportName: String?
                if (_cursor.isNull(_columnIndexOfSportName)) {
                    _tmpSportName = null
                } else {
                    _tmpSportName = _cursor.getString(_columnIndexOfSportName)
                }
                _item.sportName = _tmpSportName!!
                val _tmpRemark: String?
                if (_cursor.isNull(_columnIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_columnIndexOfRemark)
                }
                _item.remark = _tmpRemark!!
                val _tmpDate: String?
                if (_cursor.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_columnIndexOfDate)
                }
                _item.date = _tmpDate!!
                val _tmpDetail: String?
                if (_cursor.isNull(_columnIndexOfDetail)) {
                    _tmpDetail = null
                } else {
                    _tmpDetail = _cursor.getString(_columnIndexOfDetail)
                }
                _item.detail = _tmpDetail!!
                val _tmpExtra: String?
                if (_cursor.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _cursor.getString(_columnIndexOfExtra)
                }
                _item.extra = _tmpExtra!!
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_columnIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_columnIndexOfExtraInfo)
                }
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // Cleanup in finally follows this return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns column 0 of the first row of a parameterless query, or 0 if the query yields no
     * rows. It uses the same read pattern as countAll, countActive and getCount.
     */
    public override fun getVersion(): Int {
        // No arguments are bound, matching the 0 count.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement)
        try {
            // A result of 0 is therefore ambiguous: it can be a stored 0 or an empty result.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            // The cursor is closed and the query released in finally, whatever getInt does.
            _cursor.close()
            _statement.release()
        }
    }
}
