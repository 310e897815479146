/*
 * Implements EntryDao against AppDatabase_Impl in the manner of a Room-generated DAO, storing and
 * loading FastingHistory rows. The three write methods each assert they are off the main thread,
 * open a transaction, hand the entity or list to one of two adapters built in init, and end the
 * transaction in finally. The two read methods acquire a RoomSQLiteQuery from QueryFactory, bind
 * any arguments, run it, and turn every cursor row into a new FastingHistory. In both read methods
 * the cursor is closed and the statement released in finally, after mapping ends or throws.
 */
package app.fasting.db

import android.database.Cursor
import app.data.FastingHistory
import app.data.FastingPlan
import app.fasting.FastingFeelingType
import app.model.FastingState2
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl
import androidx.room.RoomSQLiteQuery
import app.fasting.db.FastingLogInsertAdapter as FastingHistoryInsertAdapter
import app.fasting.db.KeyInsertAdapter as FastingHistoryReplacementAdapter

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass"])
class PresetFoodDaoImpl(__db: valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl) : EntryDao {
  /**
   * Every method runs its work through this database, and both adapters are built on the same
   * instance.
   */
  val __db: AppDatabase_Impl

  /**
   * Used by insertKey and replaceEntries; it receives this DAO as well as the database.
   */
  val __insertionAdapterOfFastingHistory: FastingHistoryInsertAdapter

  /**
   * One FoodConverters instance per DAO, exposed through fastingConverters.
   */
  val __converters: FoodConverters = FoodConverters()

  /**
   * Returns the same instance held in __converters, not a new one on each call.
   */
  val fastingConverters: FoodConverters
    get() = __converters

  /**
   * Used only by deleteAll, and built from the database alone.
   */
  val __replacementAdapterOfFastingHistory: FastingHistoryReplacementAdapter

  /**
   * Property initialisers and this block run in declaration order, so __converters is already set
   * when the insertion adapter receives this, but __replacementAdapterOfFastingHistory is not yet
   * assigned at that moment.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfFastingHistory = FastingHistoryInsertAdapter(this, __db)
    this.__replacementAdapterOfFastingHistory = FastingHistoryReplacementAdapter(__db)
  }

  /**
   * Inserts one row inside its own transaction; if insert throws, setTransactionSuccessful is
   * skipped, endTransaction in finally ends the transaction without marking it successful, and the
   * exception still reaches the caller.
   */
  public override fun insertKey(presetFood: FastingHistory) {
    // Checks against main-thread use before any transaction is opened.
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      __insertionAdapterOfFastingHistory.insert(presetFood)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passes the whole list to the replacement adapter's handleMultiple inside one transaction, so a
   * throw part-way leaves the transaction unmarked and none of this call's changes are marked
   * successful.
   */
  public override fun deleteAll(__kObj: ArrayList<FastingHistory>) {
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      __replacementAdapterOfFastingHistory.handleMultiple(__kObj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes the list through the insertion adapter's list overload inside one transaction, so a
   * failure on any element also leaves the elements written before it in this call unmarked.
   */
  public override fun replaceEntries(__kObj: ArrayList<FastingHistory>) {
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      __insertionAdapterOfFastingHistory.insert(__kObj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns a fresh list holding every row the query yields; an empty result gives an empty list,
   * never null.
   */
  public override fun getAllEntries(): ArrayList<FastingHistory> {
    // The 0 matches the absence of bound arguments here; the statement is handed back with release
    // in the finally block below.
    val _statement: RoomSQLiteQuery = QueryFactory.acquire(0, "", "", "", "")
    __db.assertNotMainThread()
    // Runs synchronously on the calling thread and returns a cursor that this method must close
    // itself.
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Column positions are looked up once, before the loop, and each lookup throws if the result
      // lacks that column, so a missing column fails before any row is read.
      val _cursorIndexOfIdentity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserStartTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserEndTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserWeightKg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfCompleteType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfFeelingType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserNotes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfFastingPlan: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTotalFastingTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfOtherInfoJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfIsDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfLastEditTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      // Sized to the row count, so adding every row needs no regrowth.
      val _result: ArrayList<FastingHistory> = ArrayList<FastingHistory>(_cursor.getCount())
      // moveToNext starts before the first row, so each pass handles exactly one row and the loop
      // ends after the last.
      while (_cursor.moveToNext()) {
        val _item: FastingHistory
        val _tmpIdentity: Long
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity)
        val _tmpUserStartTimestamp: Long
        _tmpUserStartTimestamp = _cursor.getLong(_cursorIndexOfUserStartTimestamp)
        val _tmpUserEndTimestamp: Long
        _tmpUserEndTimestamp = _cursor.getLong(_cursorIndexOfUserEndTimestamp)
        val _tmpUserWeightKg: Float
        _tmpUserWeightKg = _cursor.getFloat(_cursorIndexOfUserWeightKg)
        val _tmpCompleteType: FastingState2
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfCompleteType)
        // valueOf throws IllegalArgumentException for a stored name that is not a FastingState2
        // constant, which aborts the whole read; the feeling type just below is converted the same
        // way.
        _tmpCompleteType = FastingState2.valueOf(_tmp)
        val _tmpFeelingType: FastingFeelingType
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfFeelingType)
        _tmpFeelingType = FastingFeelingType.valueOf(_tmp_1)
        // Nullable column: SQL NULL is kept as null rather than read with getString.
        val _tmpUserNotes: String?
        if (_cursor.isNull(_cursorIndexOfUserNotes)) {
          _tmpUserNotes = null
        } else {
          _tmpUserNotes = _cursor.getString(_cursorIndexOfUserNotes)
        }
        val _tmpFastingPlan: FastingPlan
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfFastingPlan)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFastingPlan)
        }
        // A NULL plan column reaches the converter as null, and the converter alone decides the
        // resulting FastingPlan.
        _tmpFastingPlan = FoodConverters.fastingPlanFromJson(_tmp_2)
        val _tmpTotalFastingTimestamp: Long
        _tmpTotalFastingTimestamp = _cursor.getLong(_cursorIndexOfTotalFastingTimestamp)
        val _tmpOtherInfoJson: String
        _tmpOtherInfoJson = _cursor.getString(_cursorIndexOfOtherInfoJson)
        val _tmpIsDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted)
        // Stored as an integer flag: 0 gives false and any other value, such as 1 or -1, gives
        // true.
        _tmpIsDeleted = _tmp_3 != 0
        val _tmpLastEditTimestamp: Long
        _tmpLastEditTimestamp = _cursor.getLong(_cursorIndexOfLastEditTimestamp)
        val _tmpTemp1: String
        _tmpTemp1 = _cursor.getString(_cursorIndexOfTemp1)
        val _tmpTemp2: String
        _tmpTemp2 = _cursor.getString(_cursorIndexOfTemp2)
        val _tmpTemp3: String
        _tmpTemp3 = _cursor.getString(_cursorIndexOfTemp3)
        // Built with the no-argument constructor and filled field by field, so every column read
        // above is copied onto it.
        _item = FastingHistory()
        _item.identity = _tmpIdentity
        _item.userStartTimestamp = _tmpUserStartTimestamp
        _item.userEndTimestamp = _tmpUserEndTimestamp
        _item.userWeightKG = _tmpUserWeightKg
        _item.completeType = _tmpCompleteType
        _item.feelingType = _tmpFeelingType
        _item.userNotes = _tmpUserNotes!!
        _item.fastingPlan = _tmpFastingPlan
        _item.totalFastingTimestamp = _tmpTotalFastingTimestamp
        _item.otherInfoJson = _tmpOtherInfoJson
        _item.isDeleted = _tmpIsDeleted
        _item.lastEditTimestamp = _tmpLastEditTimestamp
        _item.temp1 = _tmpTemp1
        _item.temp2 = _tmpTemp2
        _item.temp3 = _tmpTemp3
        _result.add(_item)
      }
      // Returned after the loop finishes; finally still runs first, closing the cursor.
      return _result
    } finally {
      // Closing the cursor and releasing the statement happen on both the success and the
      // exception path, after the return value is computed.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Uses the same row mapping as getAllEntries, but the query takes the two bounds as six
   * arguments; no check is made that startUTC is not greater than endUTC.
   */
  public override fun findEntriesBetween(startUTC: Long, endUTC: Long): ArrayList<FastingHistory> {
    // The 6 equals the number of bindLong calls that follow.
    val _statement: RoomSQLiteQuery = QueryFactory.acquire(6, "", "", "", "")
    // The pair startUTC, endUTC is bound three times at positions 1 to 6, so the query's
    // placeholders must alternate start then end; e.g. start 1000 and end 2000 bind as 1000, 2000,
    // 1000, 2000, 1000, 2000.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, startUTC)
    _argIndex = 2
    _statement.bindLong(_argIndex, endUTC)
    _argIndex = 3
    _statement.bindLong(_argIndex, startUTC)
    _argIndex = 4
    _statement.bindLong(_argIndex, endUTC)
    _argIndex = 5
    _statement.bindLong(_argIndex, startUTC)
    _argIndex = 6
    _statement.bindLong(_argIndex, endUTC)
    __db.assertNotMainThread()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Looked up by name on this cursor, not reused from getAllEntries, so this query's column
      // order may differ from that one's.
      val _cursorIndexOfIdentity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserStartTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserEndTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserWeightKg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfCompleteType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfFeelingType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfUserNotes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfFastingPlan: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTotalFastingTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfOtherInfoJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfIsDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfLastEditTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _cursorIndexOfTemp3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
      val _result: ArrayList<FastingHistory> = ArrayList<FastingHistory>(_cursor.getCount())
      // Each row becomes a new FastingHistory exactly as in getAllEntries, including the enum and
      // NULL handling.
      while (_cursor.moveToNext()) {
        val _item: FastingHistory
        val _tmpIdentity: Long
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity)
        val _tmpUserStartTimestamp: Long
        _tmpUserStartTimestamp = _cursor.getLong(_cursorIndexOfUserStartTimestamp)
        val _tmpUserEndTimestamp: Long
        _tmpUserEndTimestamp = _cursor.getLong(_cursorIndexOfUserEndTimestamp)
        val _tmpUserWeightKg: Float
        _tmpUserWeightKg = _cursor.getFloat(_cursorIndexOfUserWeightKg)
        val _tmpCompleteType: FastingState2
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfCompleteType)
        _tmpCompleteType = FastingState2.valueOf(_tmp)
        val _tmpFeelingType: FastingFeelingType
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfFeelingType)
        _tmpFeelingType = FastingFeelingType.valueOf(_tmp_1)
        val _tmpUserNotes: String?
        if (_cursor.isNull(_cursorIndexOfUserNotes)) {
          _tmpUserNotes = null
        } else {
          _tmpUserNotes = _cursor.getString(_cursorIndexOfUserNotes)
        }
        val _tmpFastingPlan: FastingPlan
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfFastingPlan)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFastingPlan)
        }
        _tmpFastingPlan = FoodConverters.fastingPlanFromJson(_tmp_2)
        val _tmpTotalFastingTimestamp: Long
        _tmpTotalFastingTimestamp = _cursor.getLong(_cursorIndexOfTotalFastingTimestamp)
        val _tmpOtherInfoJson: String
        _tmpOtherInfoJson = _cursor.getString(_cursorIndexOfOtherInfoJson)
        val _tmpIsDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted)
        // Nonzero means true here too; this loop keeps every row the query returns, whatever its
        // isDeleted value.
        _tmpIsDeleted = _tmp_3 != 0
        val _tmpLastEditTimestamp: Long
        _tmpLastEditTimestamp = _cursor.getLong(_cursorIndexOfLastEditTimestamp)
        val _tmpTemp1: String
        _tmpTemp1 = _cursor.getString(_cursorIndexOfTemp1)
        val _tmpTemp2: String
        _tmpTemp2 = _cursor.getString(_cursorIndexOfTemp2)
        val _tmpTemp3: String
        _tmpTemp3 = _cursor.getString(_cursorIndexOfTemp3)
        _item = FastingHistory()
        _item.identity = _tmpIdentity
        _item.userStartTimestamp = _tmpUserStartTimestamp
        _item.userEndTimestamp = _tmpUserEndTimestamp
        _item.userWeightKG = _tmpUserWeightKg
        _item.completeType = _tmpCompleteType
        _item.feelingType = _tmpFeelingType
        _item.userNotes = _tmpUserNotes!!
        _item.fastingPlan = _tmpFastingPlan
        _item.totalFastingTimestamp = _tmpTotalFastingTimestamp
        _item.otherInfoJson = _tmpOtherInfoJson
        _item.isDeleted = _tmpIsDeleted
        _item.lastEditTimestamp = _tmpLastEditTimestamp
        _item.temp1 = _tmpTemp1
        _item.temp2 = _tmpTemp2
        _item.temp3 = _tmpTemp3
        _result.add(_item)
      }
      // An empty range simply yields an empty list.
      return _result
    } finally {
      // The cursor is closed and the statement released whether mapping finished or threw.
      _cursor.close()
      _statement.release()
    }
  }
}
