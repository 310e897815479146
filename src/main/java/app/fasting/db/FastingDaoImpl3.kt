/*
 * Implements AppDao on top of the Room database passed to the constructor, turning each call into
 * one SQL statement and copying the resulting cursor rows into DayFoodRecord, Food or UserVo
 * objects. Read methods get a RoomSQLiteQuery from QueryFactory (or build one for a
 * variable-length name list), bind their arguments into 1-based slots, run the database's
 * main-thread assertion and open a cursor. They then copy each row field by field and, in a
 * finally block, close the cursor and release the query. Writes go through adapter fields created
 * once with the DAO: inserts hand whole objects or lists to an insert adapter, and the three
 * statement-based writes bind values into a statement taken from a clear-query adapter. Every
 * write runs inside a transaction that commits only if the adapter or statement returns normally.
 * Food rows also carry two JSON text columns that NutritionJsonMapper turns into lists, and most
 * text columns are asserted non-null as they are copied.
 */
package app.fasting.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.DayFoodRecord
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import app.data.UserVo
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl

/**
 * Every override follows one of four shapes: a list query, a single-row query returning null when
 * empty, a single-integer query returning 0 when empty, or a write wrapped in a transaction. Each
 * read method opens its own cursor and releases its own query object, so nothing is held between
 * calls except the adapter fields below. Those adapters are created once per DAO instance and keep
 * a reference to the same database.
 */
class FastingDaoImpl3(
    val database: AppDatabase_Impl,
) : AppDao {
    @JvmField
    val converters = NutritionJsonMapper

    /**
     * Insert adapter for DayFoodRecord lists, built with the same database as the DAO.
     * insertPlanList passes its whole list to this adapter in one call inside one transaction, so
     * the adapter's work either commits as a whole or rolls back as a whole.
     */
    val insertFastAdapter = PlanInsertAdapter(database)

    /**
     * Insert adapter for UserVo values, shared by two methods: insertRecord passes one record and
     * insertPlans passes an ArrayList. Both calls use the same adapter instance and the same
     * transaction wrapping.
     */
    val insertEntryAdapter = EntryInsertAdapter2(database)

    /**
     * Insert adapter for Food lists, the only adapter constructed with this DAO as well as the
     * database. updateSettings is its only caller here and hands it the entire list inside one
     * transaction.
     */
    val insertLogAdapter = FoodInsertAdapter(this, database)

    /**
     * Source of the reusable statement that countBetween acquires, binds (end in slot 1, start in
     * slot 2), executes and hands back with release in its finally block. Any new caller must
     * follow the same acquire, bind, execute, release order.
     */
    val deleteBetweenAdapter = ClearEntriesQuery(database)

    /**
     * Source of the reusable statement used by updateByName, which binds the id in slot 1 and the
     * name in slot 2 before executing it in a transaction and releasing it afterwards.
     */
    val deleteByNameAdapter = ClearPresetsQuery(database)

    /**
     * Source of the reusable statement used by updateNameById; the binding pattern matches
     * updateByName (id in slot 1, name in slot 2), but this adapter is a separate object and may
     * carry different SQL.
     */
    val deleteByKeyAdapter = ClearFoodsQuery(database)

    /**
     * Returns every row of its query as a DayFoodRecord, in the order the cursor yields them. An
     * empty result gives an empty list, never null. A NULL in any of the seven text columns that
     * are asserted below throws NullPointerException, and the partial list is discarded.
     */
    override fun getAllRecords(): ArrayList<DayFoodRecord> {
        // The first argument is the number of parameters bound before the query runs; this query
        // binds none, so it is 0. The remaining arguments are passed through to QueryFactory
        // unchanged.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        // The thread check runs after the query object exists but before any cursor is opened. If
        // it throws, no cursor needs closing.
        database.assertNotMainThread()
        // Opening the cursor is the last step outside the try. Everything that reads from it sits
        // inside the try, so close and release in the finally run on normal return and on any
        // exception thrown while mapping.
        val _cursor: Cursor = database.query(_statement)
        try {
            // All fourteen column positions are looked up by name once, before the loop, so each
            // row is read by integer index. If a column is added to DayFoodRecord, it needs its
            // own lookup here and its own read and assignment below, kept in the same relative
            // order.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presizing the list to the cursor's row count lets each row be added without the list
            // growing. For a 250-row result the backing array starts at capacity 250.
            val _result: ArrayList<DayFoodRecord> = ArrayList<DayFoodRecord>(_cursor.getCount())
            // A fresh cursor sits before the first row, so moveToNext reaches row one on the first
            // pass and returns false after the last row. Zero rows means the body never runs and
            // the empty list is returned.
            while (_cursor.moveToNext()) {
                val _item: DayFoodRecord
                val _tmpCreateTime: Long
                // The three time columns are read as Long with no isNull check. A NULL there is
                // returned as whatever the cursor gives for NULL, typically 0 for SQLite-backed
                // cursors, rather than failing.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                // quantity and unit are both integer columns; unit is stored as an Int in
                // DayFoodRecord, unlike the text unit column of Food.
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                // calories and multiplier are read as Float, so values stored with more precision
                // in the database are narrowed to single precision here.
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // The record is created with its no-argument constructor and filled only after
                // every column of the row has been read into temporaries. A failing read therefore
                // never leaves a half-filled object in the list.
                _item = DayFoodRecord()
                _item.createTime = _tmpCreateTime
                _item.updateTime = _tmpUpdateTime
                _item.eatTime = _tmpEatTime
                // The !! here and on foodId, remark, photoUrl, thumbUrl, sourceType and extraInfo
                // rejects NULL. For example, a row whose remark column is NULL throws
                // NullPointerException at that assignment. The cursor is then closed and the query
                // released by the finally block, and no list is returned.
                _item.name = _tmpName!!
                _item.quantity = _tmpQuantity
                _item.unit = _tmpUnit
                _item.calories = _tmpCalories
                _item.multiplier = _tmpMultiplier
                _item.foodId = _tmpFoodId!!
                _item.remark = _tmpRemark!!
                _item.photoUrl = _tmpPhotoUrl!!
                _item.thumbUrl = _tmpThumbUrl!!
                _item.sourceType = _tmpSourceType!!
                _item.extraInfo = _tmpExtraInfo!!
                // Each finished record is appended in cursor order, so the list order is exactly
                // the order the SQL produces.
                _result.add(_item)
            }
            // The return sits inside the try: the list is chosen as the result first, then the
            // finally block closes the cursor and releases the query before control reaches the
            // caller.
            return _result
        } finally {
            // Closing the cursor comes before releasing the query; every query method in this
            // class ends with this same pair so that no cursor outlives its query object.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds limit into slot 1 and offset into slot 2, each widened from Int to Long. For example,
     * getRecentPlans(20, 40) binds 20 then 40. How those numbers restrict rows is decided by the
     * SQL, not here. Each row becomes a Food.
     */
    override fun getRecentPlans(limit: Int, offset: Int): ArrayList<Food> {
        // Two parameters are bound below, so the count passed first is 2.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // Slots are 1-based. Swapping these two calls would silently exchange limit and offset,
        // since both are plain numbers.
        _statement.bindLong(1, limit.toLong())
        _statement.bindLong(2, offset.toLong())
        // As in every method here, the main-thread assertion comes only after the parameters are
        // bound and before the cursor is opened.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Thirty-one column positions are resolved before any row is read: twenty-four text
            // columns, six integer columns and one long. Two of the text columns hold JSON that is
            // parsed per row. A Food column added later needs a lookup here, a read in the loop
            // and an assignment on the entity.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity equals the row count, so a page of, say, 20 rows allocates room for exactly
            // 20 Food objects up front.
            val _result: ArrayList<Food> = ArrayList<Food>(_cursor.getCount())
            // Rows are visited once each in cursor order; with no rows the loop body is skipped
            // and an empty list is returned.
            while (_cursor.moveToNext()) {
                val _item: Food
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                // kind, group, sortOrder, status and servingCount are read with getInt and no null
                // check, so NULL values in these columns are not rejected here.
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                // For Food the unit column is text, read through the same isNull-then-getString
                // pattern as the names.
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                // level is a plain integer column read between the text columns; its position in
                // the read order follows the index list above, not any grouping by type.
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                // updateTime is read as Long without a null check, in the same way as the
                // DayFoodRecord timestamps.
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // The !! runs before parsing, so a NULL in this column throws NullPointerException
                // without calling the mapper. Non-null text goes to parseNutritionFacts, which
                // yields a list of NutritionContent. That nullable result is stored on portions as
                // returned, without a further check.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // Text from the column looked up as Nutrients goes through parsePortions and
                // yields PortionContent items, which are stored on nutrients. A NULL column throws
                // at the !! before parsing, and the parser's nullable result is not checked
                // afterwards.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                // standardA, standardB and standardC are three separate text columns read one
                // after another; each is asserted non-null individually when copied.
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                // protein, fat, carbohydrate, fiber, sodium and sugar are read as text, not
                // numbers. They reach Food as strings exactly as stored, with no numeric
                // conversion or rounding here.
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // The Food object is created only after all thirty-one values of the row have been
                // read and both JSON columns parsed, so a parse failure leaves no partial Food
                // behind.
                _item = Food()
                // Twenty-two text fields are assigned with !!. A NULL in any one of them, for
                // example brand, throws NullPointerException here and the whole call fails after
                // the cursor is closed. The integer fields and the two parsed lists are assigned
                // without assertion.
                _item.name = _tmpName!!
                _item.englishName = _tmpEnglishName!!
                _item.kind = _tmpKind
                _item.group = _tmpGroup
                _item.sortOrder = _tmpSortOrder
                _item.status = _tmpStatus
                _item.servingCount = _tmpServingCount
                _item.unit = _tmpUnit!!
                _item.description = _tmpDescription!!
                _item.tags = _tmpTags!!
                _item.imageUrl = _tmpImageUrl!!
                _item.level = _tmpLevel
                _item.nutritionCode = _tmpNutritionCode!!
                _item.updateTime = _tmpUpdateTime
                // portions and nutrients keep exactly what the mapper returned, including null, so
                // callers of this DAO must allow for either list being null even though their
                // source columns were not.
                _item.portions = _tmpPortions
                _item.nutrients = _tmpNutrients
                _item.localName = _tmpLocalName!!
                _item.standardA = _tmpStandardA!!
                _item.standardB = _tmpStandardB!!
                _item.standardC = _tmpStandardC!!
                _item.rawName = _tmpRawName!!
                _item.brand = _tmpBrand!!
                _item.category = _tmpCategory!!
                _item.subCategory = _tmpSubCategory!!
                _item.tagline = _tmpTagline!!
                _item.protein = _tmpProtein!!
                _item.fat = _tmpFat!!
                _item.carbohydrate = _tmpCarbohydrate!!
                _item.fiber = _tmpFiber!!
                _item.sodium = _tmpSodium!!
                _item.sugar = _tmpSugar!!
                _result.add(_item)
            }
            // The list is returned from inside the try; closing and releasing happen in the
            // finally just after.
            return _result
        } finally {
            // Closing the cursor before releasing the query matches every other read method, so
            // the two steps stay in the same order across the class.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Maps at most one row to a DayFoodRecord. Only the first row of the result is read and any
     * further rows are ignored; an empty result returns null rather than throwing. Which row comes
     * first is decided entirely by the SQL.
     */
    override fun getLatestPlan(): DayFoodRecord? {
        // No parameters are bound, so the count is 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // The same fourteen lookups as the list methods, in the same order, so the single-row
            // mapping below copies the same fields as getAllRecords.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Declared without a value and assigned on exactly one of the two branches below, so
            // the compiler ensures every path sets it before return.
            val _result: DayFoodRecord?
            if (_cursor.moveToFirst()) {
                val _tmpCreateTime: Long
                // Reads come straight from the first row; there is no loop, so a second row in the
                // result is never touched.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // The record is built only on the non-empty branch, after all fourteen columns
                // have been read into temporaries.
                _result = DayFoodRecord()
                _result.createTime = _tmpCreateTime
                _result.updateTime = _tmpUpdateTime
                _result.eatTime = _tmpEatTime
                // The same seven text assertions as the list version apply: a NULL in name,
                // foodId, remark, photoUrl, thumbUrl, sourceType or extraInfo throws
                // NullPointerException instead of returning a record.
                _result.name = _tmpName!!
                _result.quantity = _tmpQuantity
                _result.unit = _tmpUnit
                _result.calories = _tmpCalories
                _result.multiplier = _tmpMultiplier
                _result.foodId = _tmpFoodId!!
                _result.remark = _tmpRemark!!
                _result.photoUrl = _tmpPhotoUrl!!
                _result.thumbUrl = _tmpThumbUrl!!
                _result.sourceType = _tmpSourceType!!
                _result.extraInfo = _tmpExtraInfo!!
            } else {
                // Null here means only that there were no rows. A row with bad data never produces
                // null; it throws instead.
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed and the query released whether a record, null or an exception
            // leaves the try.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row of a parameterless query as Food objects in cursor order; the row mapping
     * is identical to getRecentPlans, including the two JSON parses and the non-null assertions on
     * text fields. An empty result gives an empty list.
     */
    override fun getActivePlans(): ArrayList<Food> {
        // No bound parameters, hence the leading 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Column positions are resolved once per call; the thirty-one lookups must stay
            // consistent with the reads and assignments further down.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count, so a result of 0 rows allocates an empty list of capacity
            // 0.
            val _result: ArrayList<Food> = ArrayList<Food>(_cursor.getCount())
            // Each pass copies one row into a new Food; rows are never revisited and the cursor is
            // not rewound.
            while (_cursor.moveToNext()) {
                val _item: Food
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // A NULL in the first JSON column throws here, before parseNutritionFacts runs and
                // before any Food field for this row is set.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // A NULL in the second JSON column throws here; otherwise parsePortions supplies
                // the nutrients list.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // All values for the row are in temporaries by this point, so the object is either
                // fully filled or never added.
                _item = Food()
                // From here each text field is assigned with !!, and a NULL in any of them aborts
                // the whole call with NullPointerException.
                _item.name = _tmpName!!
                _item.englishName = _tmpEnglishName!!
                _item.kind = _tmpKind
                _item.group = _tmpGroup
                _item.sortOrder = _tmpSortOrder
                _item.status = _tmpStatus
                _item.servingCount = _tmpServingCount
                _item.unit = _tmpUnit!!
                _item.description = _tmpDescription!!
                _item.tags = _tmpTags!!
                _item.imageUrl = _tmpImageUrl!!
                _item.level = _tmpLevel
                _item.nutritionCode = _tmpNutritionCode!!
                _item.updateTime = _tmpUpdateTime
                // The parsed lists go onto the entity as they are, nullable.
                _item.portions = _tmpPortions
                _item.nutrients = _tmpNutrients
                _item.localName = _tmpLocalName!!
                _item.standardA = _tmpStandardA!!
                _item.standardB = _tmpStandardB!!
                _item.standardC = _tmpStandardC!!
                _item.rawName = _tmpRawName!!
                _item.brand = _tmpBrand!!
                _item.category = _tmpCategory!!
                _item.subCategory = _tmpSubCategory!!
                _item.tagline = _tmpTagline!!
                _item.protein = _tmpProtein!!
                _item.fat = _tmpFat!!
                _item.carbohydrate = _tmpCarbohydrate!!
                _item.fiber = _tmpFiber!!
                _item.sodium = _tmpSodium!!
                _item.sugar = _tmpSugar!!
                _result.add(_item)
            }
            // Returning inside the try lets the finally release resources after the result is
            // fixed.
            return _result
        } finally {
            // Cleanup order matches every other read: cursor first, then query object.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row of its query as UserVo objects. Unlike the other mappers, it reads text
     * with getString directly and no isNull test, declaring each temporary as non-null String. A
     * NULL in any text column is rejected by Kotlin's null check on that declaration. An empty
     * result gives an empty list.
     */
    override fun getPendingRecords(): ArrayList<UserVo> {
        // No parameters are bound, hence 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Ten columns are looked up. The names of these index variables are paired with
            // differently named UserVo properties below, so the index name alone does not say
            // which property a column fills.
            val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity equals the number of rows, as in the other list queries.
            val _result: ArrayList<UserVo> = ArrayList<UserVo>(_cursor.getCount())
            // One UserVo per row, added in cursor order.
            while (_cursor.moveToNext()) {
                val _item: UserVo
                val _tmpTitle: String
                // title comes from the column at the Title index, read as text with no isNull
                // branch.
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                val _tmpUpdateTimestamp: Long
                // updateTimestamp is filled from the column at _cursorIndexOfCreatedAt, read as
                // Long.
                _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfCreatedAt)
                val _tmpVersion: Int
                // version is filled from the column at _cursorIndexOfLevel, read as Int without a
                // null check.
                _tmpVersion = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpImageUrl: String
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                val _tmpDescription: String
                // description is filled from the column at _cursorIndexOfThumbUrl.
                _tmpDescription = _cursor.getString(_cursorIndexOfThumbUrl)
                val _tmpRemark: String
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                val _tmpTag: String
                // tag is filled from the column at _cursorIndexOfSourceType, and source on the
                // next read from the column at _cursorIndexOfExtraInfo.
                _tmpTag = _cursor.getString(_cursorIndexOfSourceType)
                val _tmpSource: String
                _tmpSource = _cursor.getString(_cursorIndexOfExtraInfo)
                val _tmpCategory: String
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                val _tmpNote: String
                // note is filled from the column at _cursorIndexOfStatus, read as text rather than
                // as a number.
                _tmpNote = _cursor.getString(_cursorIndexOfStatus)
                // The UserVo is constructed after all ten reads, then each property is set from
                // its temporary without assertion, because the temporaries are already non-null.
                _item = UserVo()
                _item.title = _tmpTitle
                _item.updateTimestamp = _tmpUpdateTimestamp
                _item.version = _tmpVersion
                _item.imageUrl = _tmpImageUrl
                _item.description = _tmpDescription
                _item.remark = _tmpRemark
                _item.tag = _tmpTag
                _item.source = _tmpSource
                _item.category = _tmpCategory
                _item.note = _tmpNote
                _result.add(_item)
            }
            // Returned from within the try; the finally closes and releases.
            return _result
        } finally {
            // The cursor is closed and the query released on every exit path, including a failed
            // non-null check while reading a row.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds start into slot 1 and end into slot 2, both widened from Int to Long, and maps every
     * row to a DayFoodRecord. For example, getPlansRange(5, 15) binds 5 then 15. Whether the
     * bounds are inclusive is decided by the SQL.
     */
    override fun getPlansRange(start: Int, end: Int): ArrayList<DayFoodRecord> {
        // Two parameters are bound, so the count is 2.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // Int to Long widening keeps negative values, so getPlansRange(-1, 3) binds -1 and 3
        // unchanged.
        _statement.bindLong(1, start.toLong())
        _statement.bindLong(2, end.toLong())
        // The main-thread assertion runs after binding and before the cursor is opened.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // The DayFoodRecord column lookups match the other DayFoodRecord queries one for one,
            // so the same fourteen columns must be present in this query's result.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count.
            val _result: ArrayList<DayFoodRecord> = ArrayList<DayFoodRecord>(_cursor.getCount())
            // Iterates rows once in cursor order; no rows in range gives an empty list.
            while (_cursor.moveToNext()) {
                val _item: DayFoodRecord
                val _tmpCreateTime: Long
                // Time columns are read as Long with no null test, like every other DayFoodRecord
                // reader here.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // The record is filled only after all columns for the row are read.
                _item = DayFoodRecord()
                _item.createTime = _tmpCreateTime
                _item.updateTime = _tmpUpdateTime
                _item.eatTime = _tmpEatTime
                // The seven asserted text fields throw NullPointerException on NULL, which ends
                // the call and discards the partially built list.
                _item.name = _tmpName!!
                _item.quantity = _tmpQuantity
                _item.unit = _tmpUnit
                _item.calories = _tmpCalories
                _item.multiplier = _tmpMultiplier
                _item.foodId = _tmpFoodId!!
                _item.remark = _tmpRemark!!
                _item.photoUrl = _tmpPhotoUrl!!
                _item.thumbUrl = _tmpThumbUrl!!
                _item.sourceType = _tmpSourceType!!
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // Returned within the try, before the finally cleanup runs.
            return _result
        } finally {
            // Cleanup order: cursor, then query.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Like getPlansRange but takes Long bounds and binds them without conversion: start in slot 1,
     * end in slot 2. For example, getPlansBetween(1000L, 2000L) binds 1000 then 2000. Rows map to
     * DayFoodRecord.
     */
    override fun getPlansBetween(start: Long, end: Long): ArrayList<DayFoodRecord> {
        // Two bound parameters, so the count is 2.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // Long values go straight into bindLong, so no widening step is needed, unlike the
        // Int-based range method above.
        _statement.bindLong(1, start)
        _statement.bindLong(2, end)
        // The thread check sits between binding and querying, as in every read method.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Same fourteen DayFoodRecord column lookups, resolved once before the loop.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity matches the row count returned by the cursor.
            val _result: ArrayList<DayFoodRecord> = ArrayList<DayFoodRecord>(_cursor.getCount())
            // Each row is read once; an empty range yields an empty list.
            while (_cursor.moveToNext()) {
                val _item: DayFoodRecord
                val _tmpCreateTime: Long
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // Entity construction waits until every value for the row is in hand.
                _item = DayFoodRecord()
                _item.createTime = _tmpCreateTime
                _item.updateTime = _tmpUpdateTime
                _item.eatTime = _tmpEatTime
                // NULL in any of the asserted text columns throws here instead of producing a
                // record with a null name or link.
                _item.name = _tmpName!!
                _item.quantity = _tmpQuantity
                _item.unit = _tmpUnit
                _item.calories = _tmpCalories
                _item.multiplier = _tmpMultiplier
                _item.foodId = _tmpFoodId!!
                _item.remark = _tmpRemark!!
                _item.photoUrl = _tmpPhotoUrl!!
                _item.thumbUrl = _tmpThumbUrl!!
                _item.sourceType = _tmpSourceType!!
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // Result leaves the try before the finally runs its cleanup.
            return _result
        } finally {
            // Cursor closed before the query object is released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds page into slot 1 and size into slot 2, widened to Long, and maps the rows to Food. No
     * offset is computed here: getPlansPage(3, 10) binds 3 and 10 as they are. Any arithmetic
     * combining them, such as turning a page number into a row offset, is left to the SQL.
     */
    override fun getPlansPage(page: Int, size: Int): ArrayList<Food> {
        // Two parameters follow, so the count is 2.
        val _statement: RoomSQLiteQuery = QueryFactory.create(2, "", "", "", "")
        // page goes first; keeping this slot order matters because both values are plain integers
        // and a swap would not fail, only return different rows.
        _statement.bindLong(1, page.toLong())
        _statement.bindLong(2, size.toLong())
        // Thread check after binding, before opening the cursor.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Thirty-one lookups for the full Food column set, in the same order as the other Food
            // readers.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count, which is at most the page the SQL returns.
            val _result: ArrayList<Food> = ArrayList<Food>(_cursor.getCount())
            // Walks the page's rows once each.
            while (_cursor.moveToNext()) {
                val _item: Food
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // NULL here throws before parseNutritionFacts is called.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // NULL here throws before parsePortions is called.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // The Food is constructed after all thirty-one values for the row exist.
                _item = Food()
                // Each !! that follows throws NullPointerException on a NULL text column and ends
                // the whole call.
                _item.name = _tmpName!!
                _item.englishName = _tmpEnglishName!!
                _item.kind = _tmpKind
                _item.group = _tmpGroup
                _item.sortOrder = _tmpSortOrder
                _item.status = _tmpStatus
                _item.servingCount = _tmpServingCount
                _item.unit = _tmpUnit!!
                _item.description = _tmpDescription!!
                _item.tags = _tmpTags!!
                _item.imageUrl = _tmpImageUrl!!
                _item.level = _tmpLevel
                _item.nutritionCode = _tmpNutritionCode!!
                _item.updateTime = _tmpUpdateTime
                // Parser output is stored unchanged, so either list may be null.
                _item.portions = _tmpPortions
                _item.nutrients = _tmpNutrients
                _item.localName = _tmpLocalName!!
                _item.standardA = _tmpStandardA!!
                _item.standardB = _tmpStandardB!!
                _item.standardC = _tmpStandardC!!
                _item.rawName = _tmpRawName!!
                _item.brand = _tmpBrand!!
                _item.category = _tmpCategory!!
                _item.subCategory = _tmpSubCategory!!
                _item.tagline = _tmpTagline!!
                _item.protein = _tmpProtein!!
                _item.fat = _tmpFat!!
                _item.carbohydrate = _tmpCarbohydrate!!
                _item.fiber = _tmpFiber!!
                _item.sodium = _tmpSodium!!
                _item.sugar = _tmpSugar!!
                _result.add(_item)
            }
            // Returned inside the try; cleanup follows in the finally.
            return _result
        } finally {
            // Cursor first, then query release.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds first, second and third into slots 1, 2 and 3 in that order, each widened to Long, and
     * maps the rows to DayFoodRecord. For example, getPlansPaged(7, 0, 50) binds 7, 0 and 50. What
     * each value filters or limits is decided by the SQL.
     */
    override fun getPlansPaged(first: Int, second: Int, third: Int): ArrayList<DayFoodRecord> {
        // Three parameters are bound below, so the count is 3.
        val _statement: RoomSQLiteQuery = QueryFactory.create(3, "", "", "", "")
        _statement.bindLong(1, first.toLong())
        _statement.bindLong(2, second.toLong())
        _statement.bindLong(3, third.toLong())
        // Thread check after all three bindings, before the query runs.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Same DayFoodRecord column set as the other record queries.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity equals the row count.
            val _result: ArrayList<DayFoodRecord> = ArrayList<DayFoodRecord>(_cursor.getCount())
            // Rows copied once each in cursor order; an empty result gives an empty list.
            while (_cursor.moveToNext()) {
                val _item: DayFoodRecord
                val _tmpCreateTime: Long
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // Record built only after all fourteen values are read.
                _item = DayFoodRecord()
                _item.createTime = _tmpCreateTime
                _item.updateTime = _tmpUpdateTime
                _item.eatTime = _tmpEatTime
                // The seven text fields asserted with !! throw on NULL.
                _item.name = _tmpName!!
                _item.quantity = _tmpQuantity
                _item.unit = _tmpUnit
                _item.calories = _tmpCalories
                _item.multiplier = _tmpMultiplier
                _item.foodId = _tmpFoodId!!
                _item.remark = _tmpRemark!!
                _item.photoUrl = _tmpPhotoUrl!!
                _item.thumbUrl = _tmpThumbUrl!!
                _item.sourceType = _tmpSourceType!!
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // Returned from the try, with cleanup in the finally.
            return _result
        } finally {
            // Cursor closed, then the query released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads a single integer: the first column of the first row. If the query returns no rows, the
     * result is 0, so callers cannot tell an empty result from a stored zero.
     */
    override fun countRecords(): Int {
        // No parameters, hence 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        // No column lookup by name is done; the value is read by position 0, so the query's first
        // selected column must be the number.
        try {
            val _result: Int
            // moveToFirst false means no rows, which selects the 0 branch below.
            if (_cursor.moveToFirst()) {
                // Only the first row's first column is used; any other rows or columns are
                // ignored.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // Cursor closed and query released even though only one value was read.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same single-integer pattern as countRecords with its own query: first column of the first
     * row, or 0 when there are no rows.
     */
    override fun countActive(): Int {
        // No bound parameters, so the count is 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // An empty cursor takes the else branch and returns 0.
            if (_cursor.moveToFirst()) {
                // Read by position 0, not by column name.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // Cleanup runs on every exit path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Single-integer read: the first column of the first row of its query, falling back to 0 when
     * no row comes back.
     */
    override fun countPending(): Int {
        // Parameterless query, so the count is 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // Returns 0 when the cursor is empty.
            if (_cursor.moveToFirst()) {
                // The first column is read positionally, so the SQL must place the count or value
                // first.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // Cursor closed before the query object is released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Single-integer read like the other count methods: the first column of the first row, or 0
     * for an empty result.
     */
    override fun countAll(): Int {
        // No parameters, so 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // moveToFirst decides between the value and the 0 fallback.
            if (_cursor.moveToFirst()) {
                // Column 0 only; extra columns are ignored.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // Resources freed in the finally on every exit.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Inserts the whole list through insertFastAdapter inside one transaction. If the adapter
     * throws partway, setTransactionSuccessful is skipped and endTransaction rolls back, so none
     * of the list is kept, not just the rows after the failure.
     */
    override fun insertPlanList(log: List<DayFoodRecord>) {
        // The main-thread assertion comes before the transaction starts, so a call from the wrong
        // thread never opens one.
        database.assertNotMainThread()
        // beginTransaction sits outside the try: if it fails there is no transaction to end, and
        // endTransaction is only reached once a transaction exists.
        database.beginTransaction()
        try {
            insertFastAdapter.insert(log)
            // Marking success must come after the insert returns; endTransaction then commits.
            // Moving this line above the insert would commit even when the insert throws.
            database.setTransactionSuccessful()
        } finally {
            // endTransaction in the finally either commits (success marked) or rolls back
            // (exception before marking).
            database.endTransaction()
        }
    }

    /**
     * Inserts one UserVo through insertEntryAdapter inside its own transaction; an exception from
     * the adapter rolls it back and propagates to the caller.
     */
    override fun insertRecord(record: UserVo) {
        // Thread check before opening the transaction.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            insertEntryAdapter.insert(record)
            // Success is marked only after the adapter returns.
            database.setTransactionSuccessful()
        } finally {
            // Commits or rolls back depending on whether success was marked.
            database.endTransaction()
        }
    }

    /**
     * Inserts an ArrayList of UserVo through the same insertEntryAdapter used by insertRecord, all
     * within one transaction, so the list is kept entirely or not at all.
     */
    override fun insertPlans(logs: ArrayList<UserVo>) {
        // Thread check before any transaction begins.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            // The adapter receives the whole list in one call rather than one call per element.
            insertEntryAdapter.insert(logs)
            // Reached only if the list insert returned normally.
            database.setTransactionSuccessful()
        } finally {
            // Ends the transaction on every path: commit after success, rollback after an
            // exception.
            database.endTransaction()
        }
    }

    /**
     * Passes foodList to insertLogAdapter.insert inside one transaction; despite the method's
     * name, the only database work here is that insert call. A failure partway rolls back every
     * Food in the list.
     */
    override fun updateSettings(foodList: List<Food>) {
        // Thread check before the transaction is opened.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            // The entire list goes to the adapter at once.
            insertLogAdapter.insert(foodList)
            // Success is marked only after the adapter returns without throwing.
            database.setTransactionSuccessful()
        } finally {
            // Commits when success was marked, otherwise rolls back.
            database.endTransaction()
        }
    }

    /**
     * Executes the statement from deleteBetweenAdapter with end in slot 1 and start in slot 2,
     * inside a transaction, and returns the number of rows the statement changed. The number comes
     * from executeUpdateDelete, not from a SELECT, so it counts rows written or removed.
     */
    override fun countBetween(start: Long, end: Long): Int {
        // The thread check runs before the shared statement is acquired.
        database.assertNotMainThread()
        // The statement is taken from the adapter and must be handed back with release; that
        // happens in the finally below, after the transaction ends.
        val _stmt: SupportSQLiteStatement = deleteBetweenAdapter.acquire()
        var _argIndex: Int = 1
        // Slot order is reversed relative to the parameter list: countBetween(1000, 5000) binds
        // 5000 into slot 1 and 1000 into slot 2. The SQL behind the adapter is written for that
        // order.
        _stmt.bindLong(_argIndex, end)
        _argIndex = 2
        // start goes into the second slot.
        _stmt.bindLong(_argIndex, start)
        // The transaction starts only after both values are bound, and outside the try so
        // endTransaction runs only once it exists.
        database.beginTransaction()
        try {
            // executeUpdateDelete returns how many rows the statement affected. If it throws,
            // success is never marked and the transaction rolls back.
            val _result: Int = _stmt.executeUpdateDelete()
            // Marking success before returning makes endTransaction commit the change.
            database.setTransactionSuccessful()
            return _result
        } finally {
            // The transaction is ended first, then the statement is returned to its adapter. This
            // order keeps the statement from being reused while its transaction is still open.
            database.endTransaction()
            deleteBetweenAdapter.release(_stmt)
        }
    }

    /**
     * Executes the statement from deleteByNameAdapter with id in slot 1 and name in slot 2, inside
     * a transaction, and returns the affected row count from executeUpdateDelete. For example,
     * updateByName(42, "x") binds 42 then "x".
     */
    override fun updateByName(id: Long, name: String): Int {
        // Thread check before the statement is acquired.
        database.assertNotMainThread()
        // Acquired here and released in the finally after the transaction ends.
        val _stmt: SupportSQLiteStatement = deleteByNameAdapter.acquire()
        var _argIndex: Int = 1
        // id is bound as a Long into slot 1.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        // Slot 2 receives SQL NULL if name is null and the text value otherwise.
        if (name == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, name)
        }
        // The transaction begins after all binding is done.
        database.beginTransaction()
        try {
            // A thrown exception skips the success mark and rolls back the change.
            val _result: Int = _stmt.executeUpdateDelete()
            // Success must be marked before return so endTransaction commits.
            database.setTransactionSuccessful()
            return _result
        } finally {
            // End the transaction, then release the statement, in that order.
            database.endTransaction()
            deleteByNameAdapter.release(_stmt)
        }
    }

    /**
     * Same pattern as updateByName but through deleteByKeyAdapter: id in slot 1, name in slot 2,
     * executed in a transaction, returning the affected row count.
     */
    override fun updateNameById(id: Long, name: String): Int {
        // Thread check first.
        database.assertNotMainThread()
        // This adapter's statement is acquired here and returned in the finally.
        val _stmt: SupportSQLiteStatement = deleteByKeyAdapter.acquire()
        var _argIndex: Int = 1
        // Slot 1 takes the Long id.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        // Slot 2 takes SQL NULL for a null name, otherwise the text.
        if (name == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, name)
        }
        // Transaction opened only after binding.
        database.beginTransaction()
        try {
            // The returned count is the number of rows the statement changed; 0 means no row
            // matched.
            val _result: Int = _stmt.executeUpdateDelete()
            // Marks success so the finally commits.
            database.setTransactionSuccessful()
            return _result
        } finally {
            // Transaction ended before the statement goes back to its adapter.
            database.endTransaction()
            deleteByKeyAdapter.release(_stmt)
        }
    }

    /**
     * Runs a query, not a write statement, with id bound into slot 1, and returns the first column
     * of the first row, or 0 when no row comes back. No transaction is used. The returned number
     * is whatever that query selects, not a count reported by executeUpdateDelete.
     */
    override fun deleteById(id: Int): Int {
        // One parameter is bound, so the count is 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        // The Int id is widened to Long for binding.
        _statement.bindLong(1, id.toLong())
        // The thread check comes after binding, as in the other read methods.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // No rows gives 0.
            if (_cursor.moveToFirst()) {
                // The value is read by position 0.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // The cursor is closed and the query released on every path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds key as text into slot 1 and maps the first result row to a Food, or returns null when
     * no row matches. Extra rows are ignored, and the Food mapping is the same full
     * thirty-one-column copy used by the list queries.
     */
    override fun findSetting(key: String): Food? {
        // One parameter, so the count is 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        var _argIndex: Int = 1
        // Slot 1 gets SQL NULL for a null key and the text value otherwise.
        if (key == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, key)
        }
        // Thread check after binding and before the cursor opens.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // All thirty-one Food column lookups are done even though at most one row is read.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Assigned on exactly one branch: a mapped Food or null.
            val _result: Food?
            if (_cursor.moveToFirst()) {
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // A NULL in the first JSON column throws here, before any Food is created, so the
                // call fails rather than returning null.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // The second JSON column follows the same rule: a NULL throws, otherwise
                // parsePortions supplies the list.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // The Food is built only when a row was found.
                _result = Food()
                // As elsewhere, a NULL in any of the twenty-two asserted text columns throws
                // NullPointerException instead of returning a Food.
                _result.name = _tmpName!!
                _result.englishName = _tmpEnglishName!!
                _result.kind = _tmpKind
                _result.group = _tmpGroup
                _result.sortOrder = _tmpSortOrder
                _result.status = _tmpStatus
                _result.servingCount = _tmpServingCount
                _result.unit = _tmpUnit!!
                _result.description = _tmpDescription!!
                _result.tags = _tmpTags!!
                _result.imageUrl = _tmpImageUrl!!
                _result.level = _tmpLevel
                _result.nutritionCode = _tmpNutritionCode!!
                _result.updateTime = _tmpUpdateTime
                // Both parsed lists are stored without a null check.
                _result.portions = _tmpPortions
                _result.nutrients = _tmpNutrients
                _result.localName = _tmpLocalName!!
                _result.standardA = _tmpStandardA!!
                _result.standardB = _tmpStandardB!!
                _result.standardC = _tmpStandardC!!
                _result.rawName = _tmpRawName!!
                _result.brand = _tmpBrand!!
                _result.category = _tmpCategory!!
                _result.subCategory = _tmpSubCategory!!
                _result.tagline = _tmpTagline!!
                _result.protein = _tmpProtein!!
                _result.fat = _tmpFat!!
                _result.carbohydrate = _tmpCarbohydrate!!
                _result.fiber = _tmpFiber!!
                _result.sodium = _tmpSodium!!
                _result.sugar = _tmpSugar!!
            } else {
                // Null means only that no row was found. A row with a NULL text column throws
                // instead.
                _result = null
            }
            return _result
        } finally {
            // Cleanup on every path, with the cursor closed before the query is released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same shape as findSetting: binds name as text into slot 1 and maps only the first result row
     * to a Food, or returns null when none match. Which column is matched is decided by this
     * method's query, not by the parameter name.
     */
    override fun findSettingByName(name: String): Food? {
        // One bound parameter, so 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        var _argIndex: Int = 1
        // SQL NULL for a null name, text otherwise.
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        // Thread check before the cursor is opened.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Full Food column lookup, in the same order as every other Food reader in this class.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Holds either the mapped first row or null.
            val _result: Food?
            if (_cursor.moveToFirst()) {
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // A NULL in the first JSON column throws before parsing.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // A NULL in the second JSON column throws before parsing.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // Constructed only after every column of the first row has been read.
                _result = Food()
                // The non-null assertions apply field by field; the first NULL text column met
                // throws.
                _result.name = _tmpName!!
                _result.englishName = _tmpEnglishName!!
                _result.kind = _tmpKind
                _result.group = _tmpGroup
                _result.sortOrder = _tmpSortOrder
                _result.status = _tmpStatus
                _result.servingCount = _tmpServingCount
                _result.unit = _tmpUnit!!
                _result.description = _tmpDescription!!
                _result.tags = _tmpTags!!
                _result.imageUrl = _tmpImageUrl!!
                _result.level = _tmpLevel
                _result.nutritionCode = _tmpNutritionCode!!
                _result.updateTime = _tmpUpdateTime
                // Parsed lists stored as returned, nullable.
                _result.portions = _tmpPortions
                _result.nutrients = _tmpNutrients
                _result.localName = _tmpLocalName!!
                _result.standardA = _tmpStandardA!!
                _result.standardB = _tmpStandardB!!
                _result.standardC = _tmpStandardC!!
                _result.rawName = _tmpRawName!!
                _result.brand = _tmpBrand!!
                _result.category = _tmpCategory!!
                _result.subCategory = _tmpSubCategory!!
                _result.tagline = _tmpTagline!!
                _result.protein = _tmpProtein!!
                _result.fat = _tmpFat!!
                _result.carbohydrate = _tmpCarbohydrate!!
                _result.fiber = _tmpFiber!!
                _result.sodium = _tmpSodium!!
                _result.sugar = _tmpSugar!!
            } else {
                // The empty-result case.
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed and the query released whichever branch ran.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * A third single-Food lookup: key is bound as text into slot 1, and the first row, if any, is
     * mapped to a Food; otherwise the method returns null. The mapping is identical to findSetting
     * and findSettingByName; only the query obtained from QueryFactory differs.
     */
    override fun findSettingByKey(key: String): Food? {
        // One parameter, so the count is 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        var _argIndex: Int = 1
        // SQL NULL for a null key, text otherwise.
        if (key == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, key)
        }
        // The thread check runs after binding.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Column positions for all thirty-one Food fields.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Either a Food or null.
            val _result: Food?
            if (_cursor.moveToFirst()) {
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // NULL in the first JSON column throws here.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // NULL in the second JSON column throws here.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // The Food is built only for a found row.
                _result = Food()
                // Each !! rejects NULL for its field.
                _result.name = _tmpName!!
                _result.englishName = _tmpEnglishName!!
                _result.kind = _tmpKind
                _result.group = _tmpGroup
                _result.sortOrder = _tmpSortOrder
                _result.status = _tmpStatus
                _result.servingCount = _tmpServingCount
                _result.unit = _tmpUnit!!
                _result.description = _tmpDescription!!
                _result.tags = _tmpTags!!
                _result.imageUrl = _tmpImageUrl!!
                _result.level = _tmpLevel
                _result.nutritionCode = _tmpNutritionCode!!
                _result.updateTime = _tmpUpdateTime
                // Parsed lists are assigned without assertion.
                _result.portions = _tmpPortions
                _result.nutrients = _tmpNutrients
                _result.localName = _tmpLocalName!!
                _result.standardA = _tmpStandardA!!
                _result.standardB = _tmpStandardB!!
                _result.standardC = _tmpStandardC!!
                _result.rawName = _tmpRawName!!
                _result.brand = _tmpBrand!!
                _result.category = _tmpCategory!!
                _result.subCategory = _tmpSubCategory!!
                _result.tagline = _tmpTagline!!
                _result.protein = _tmpProtein!!
                _result.fat = _tmpFat!!
                _result.carbohydrate = _tmpCarbohydrate!!
                _result.fiber = _tmpFiber!!
                _result.sodium = _tmpSodium!!
                _result.sugar = _tmpSugar!!
            } else {
                // Reached only when the cursor had no rows.
                _result = null
            }
            return _result
        } finally {
            // Cleanup runs on every exit.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds name as text into slot 1 and returns the first column of the first row as an Int, or 0
     * when the query returns nothing. No entity mapping is done.
     */
    override fun countByName(name: String): Int {
        // One bound parameter, so 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        var _argIndex: Int = 1
        // SQL NULL for a null name, text otherwise.
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        // Thread check before the query runs.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // An empty cursor yields 0.
            if (_cursor.moveToFirst()) {
                // The value is read from column 0 by position.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // The cursor is closed and the query released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Builds SQL sized to the array: a fixed leading part, then whatever PlaceholderSupplier
     * appends for the element count, then a fixed trailing part. Each name is bound to its own
     * slot in array order and every matching row is mapped to a Food. Unlike the other queries,
     * this one does not come from QueryFactory.
     */
    override fun getPlansByNames(name: Array<String>): ArrayList<Food> {
        val _stringBuilder: StringBuilder = StringBuilder()
        // The leading part of the SQL comes first; the order of the three appends determines where
        // the per-name part sits in the final text.
        _stringBuilder.append(StringDecoder.decode("", ""))
        val _inputSize: Int = name.size
        // PlaceholderSupplier receives the element count and the builder. The text it adds must
        // carry exactly as many parameters as _argCount below, or the binding loop will not line
        // up with the SQL.
        PlaceholderSupplier.append(_inputSize, _stringBuilder)
        _stringBuilder.append(StringDecoder.decode("", ""))
        val _sql: String = _stringBuilder.toString()
        // No fixed parameters sit outside the list, so the total is 0 plus the array size. For
        // ["a", "b", "c"] that is 3.
        val _argCount: Int = 0 + _inputSize
        // The query text is built fresh on every call, so it is obtained with
        // RoomSQLiteQuery.acquire using the built SQL and argument count rather than through
        // QueryFactory. It is released in the finally like the others.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        // Slots start at 1 and advance once per element.
        var _argIndex: Int = 1
        // Binds each name into the next slot: for ["a", "b", "c"], "a" goes to slot 1, "b" to slot
        // 2 and "c" to slot 3. An empty array binds nothing and leaves _argCount at 0.
        for (_item: String? in name) {
            // A null element is bound as SQL NULL; any other value is bound as text.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            // Incremented after every element, null or not, so positions never shift when an
            // element is null.
            _argIndex++
        }
        // The thread check comes after all binding and before the cursor opens.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // The same thirty-one Food lookups as the other Food queries.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity equals the number of rows returned, which need not equal the number of
            // names passed in.
            val _result: ArrayList<Food> = ArrayList<Food>(_cursor.getCount())
            // Each row becomes one Food, in the order the SQL returns them, which need not follow
            // the order of the input array.
            while (_cursor.moveToNext()) {
                // The row variable is _item_1 here, apart from the loop variable _item used in the
                // binding loop above.
                val _item_1: Food
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // A NULL in the first JSON column throws before parsing.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // A NULL in the second JSON column throws before parsing.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // Created only after all values of the row are read.
                _item_1 = Food()
                // A NULL in any asserted text field aborts the whole call, not just this row.
                _item_1.name = _tmpName!!
                _item_1.englishName = _tmpEnglishName!!
                _item_1.kind = _tmpKind
                _item_1.group = _tmpGroup
                _item_1.sortOrder = _tmpSortOrder
                _item_1.status = _tmpStatus
                _item_1.servingCount = _tmpServingCount
                _item_1.unit = _tmpUnit!!
                _item_1.description = _tmpDescription!!
                _item_1.tags = _tmpTags!!
                _item_1.imageUrl = _tmpImageUrl!!
                _item_1.level = _tmpLevel
                _item_1.nutritionCode = _tmpNutritionCode!!
                _item_1.updateTime = _tmpUpdateTime
                // Parser results are stored unchanged.
                _item_1.portions = _tmpPortions
                _item_1.nutrients = _tmpNutrients
                _item_1.localName = _tmpLocalName!!
                _item_1.standardA = _tmpStandardA!!
                _item_1.standardB = _tmpStandardB!!
                _item_1.standardC = _tmpStandardC!!
                _item_1.rawName = _tmpRawName!!
                _item_1.brand = _tmpBrand!!
                _item_1.category = _tmpCategory!!
                _item_1.subCategory = _tmpSubCategory!!
                _item_1.tagline = _tmpTagline!!
                _item_1.protein = _tmpProtein!!
                _item_1.fat = _tmpFat!!
                _item_1.carbohydrate = _tmpCarbohydrate!!
                _item_1.fiber = _tmpFiber!!
                _item_1.sodium = _tmpSodium!!
                _item_1.sugar = _tmpSugar!!
                // Appended in cursor order.
                _result.add(_item_1)
            }
            // Returned inside the try, before cleanup.
            return _result
        } finally {
            // Cursor closed, then the acquired query released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds key as a Long into slot 1 and maps the first row to a DayFoodRecord, or returns null
     * when none match. Only the first row is read if several come back.
     */
    override fun findPlanById(key: Long): DayFoodRecord? {
        // One bound parameter, so the count is 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        // key is already a Long, so it is bound without conversion.
        _statement.bindLong(1, key)
        // Thread check after binding.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // The standard fourteen DayFoodRecord lookups.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Set on exactly one branch: a record or null.
            val _result: DayFoodRecord?
            if (_cursor.moveToFirst()) {
                val _tmpCreateTime: Long
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // Built only for a found row.
                _result = DayFoodRecord()
                _result.createTime = _tmpCreateTime
                _result.updateTime = _tmpUpdateTime
                _result.eatTime = _tmpEatTime
                // A NULL in an asserted text column throws here rather than returning null.
                _result.name = _tmpName!!
                _result.quantity = _tmpQuantity
                _result.unit = _tmpUnit
                _result.calories = _tmpCalories
                _result.multiplier = _tmpMultiplier
                _result.foodId = _tmpFoodId!!
                _result.remark = _tmpRemark!!
                _result.photoUrl = _tmpPhotoUrl!!
                _result.thumbUrl = _tmpThumbUrl!!
                _result.sourceType = _tmpSourceType!!
                _result.extraInfo = _tmpExtraInfo!!
            } else {
                // Only an empty result leads here.
                _result = null
            }
            return _result
        } finally {
            // Cleanup on every exit path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row of its parameterless query as DayFoodRecord objects in cursor order. The
     * mapping is identical to getAllRecords; only the query from QueryFactory may differ. An empty
     * result gives an empty list.
     */
    override fun getAllPlans(): ArrayList<DayFoodRecord> {
        // No parameters, so the count is 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        // Thread check before the cursor is opened.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Fourteen lookups, done once before the rows are read.
            val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEatTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfMultiplier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFoodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPhotoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfThumbUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSourceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfExtraInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Presized to the row count.
            val _result: ArrayList<DayFoodRecord> = ArrayList<DayFoodRecord>(_cursor.getCount())
            // Each row is read once; zero rows returns an empty list.
            while (_cursor.moveToNext()) {
                val _item: DayFoodRecord
                val _tmpCreateTime: Long
                // Timestamps are read as Long without null checks.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmpEatTime: Long
                _tmpEatTime = _cursor.getLong(_cursorIndexOfEatTime)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpQuantity: Int
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpUnit: Int
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit)
                val _tmpCalories: Float
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories)
                val _tmpMultiplier: Float
                _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier)
                val _tmpFoodId: String?
                if (_cursor.isNull(_cursorIndexOfFoodId)) {
                    _tmpFoodId = null
                } else {
                    _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId)
                }
                val _tmpRemark: String?
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark)
                }
                val _tmpPhotoUrl: String?
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                }
                val _tmpThumbUrl: String?
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl)
                }
                val _tmpSourceType: String?
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType)
                }
                val _tmpExtraInfo: String?
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo)
                }
                // Record built after all fourteen values are read.
                _item = DayFoodRecord()
                _item.createTime = _tmpCreateTime
                _item.updateTime = _tmpUpdateTime
                _item.eatTime = _tmpEatTime
                // A NULL in any of the seven asserted text fields throws NullPointerException and
                // no list is returned.
                _item.name = _tmpName!!
                _item.quantity = _tmpQuantity
                _item.unit = _tmpUnit
                _item.calories = _tmpCalories
                _item.multiplier = _tmpMultiplier
                _item.foodId = _tmpFoodId!!
                _item.remark = _tmpRemark!!
                _item.photoUrl = _tmpPhotoUrl!!
                _item.thumbUrl = _tmpThumbUrl!!
                _item.sourceType = _tmpSourceType!!
                _item.extraInfo = _tmpExtraInfo!!
                _result.add(_item)
            }
            // Returned inside the try.
            return _result
        } finally {
            // The cursor is closed before the query is released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row of its parameterless query as Food objects, using the same
     * thirty-one-column mapping, JSON parsing and non-null assertions as the other Food readers.
     * An empty result gives an empty list.
     */
    override fun getAllSettings(): ArrayList<Food> {
        // No parameters, hence 0.
        val _statement: RoomSQLiteQuery = QueryFactory.create(0, "", "", "", "")
        // Thread check before querying.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            // Column positions for the full Food field set.
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfEnglishName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfKind: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfServingCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTags: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutritionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfUpdateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfPortions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfNutrients: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfLocalName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardB: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfStandardC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfRawName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSubCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfTagline: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfProtein: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfCarbohydrate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfFiber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSodium: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            val _cursorIndexOfSugar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""))
            // Capacity equals the row count.
            val _result: ArrayList<Food> = ArrayList<Food>(_cursor.getCount())
            // One Food per row, in cursor order.
            while (_cursor.moveToNext()) {
                val _item: Food
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEnglishName: String?
                if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                    _tmpEnglishName = null
                } else {
                    _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName)
                }
                val _tmpKind: Int
                _tmpKind = _cursor.getInt(_cursorIndexOfKind)
                val _tmpGroup: Int
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup)
                val _tmpSortOrder: Int
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpServingCount: Int
                _tmpServingCount = _cursor.getInt(_cursorIndexOfServingCount)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpLevel: Int
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel)
                val _tmpNutritionCode: String?
                if (_cursor.isNull(_cursorIndexOfNutritionCode)) {
                    _tmpNutritionCode = null
                } else {
                    _tmpNutritionCode = _cursor.getString(_cursorIndexOfNutritionCode)
                }
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime)
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfPortions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPortions)
                }
                // A NULL in the first JSON column throws before the mapper runs.
                val _tmpPortions: ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(_tmp!!)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfNutrients)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfNutrients)
                }
                // A NULL in the second JSON column throws before the mapper runs.
                val _tmpNutrients: ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(_tmp_1!!)
                val _tmpLocalName: String?
                if (_cursor.isNull(_cursorIndexOfLocalName)) {
                    _tmpLocalName = null
                } else {
                    _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName)
                }
                val _tmpStandardA: String?
                if (_cursor.isNull(_cursorIndexOfStandardA)) {
                    _tmpStandardA = null
                } else {
                    _tmpStandardA = _cursor.getString(_cursorIndexOfStandardA)
                }
                val _tmpStandardB: String?
                if (_cursor.isNull(_cursorIndexOfStandardB)) {
                    _tmpStandardB = null
                } else {
                    _tmpStandardB = _cursor.getString(_cursorIndexOfStandardB)
                }
                val _tmpStandardC: String?
                if (_cursor.isNull(_cursorIndexOfStandardC)) {
                    _tmpStandardC = null
                } else {
                    _tmpStandardC = _cursor.getString(_cursorIndexOfStandardC)
                }
                val _tmpRawName: String?
                if (_cursor.isNull(_cursorIndexOfRawName)) {
                    _tmpRawName = null
                } else {
                    _tmpRawName = _cursor.getString(_cursorIndexOfRawName)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpCategory: String?
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                }
                val _tmpSubCategory: String?
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory)
                }
                val _tmpTagline: String?
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                    _tmpTagline = null
                } else {
                    _tmpTagline = _cursor.getString(_cursorIndexOfTagline)
                }
                val _tmpProtein: String?
                if (_cursor.isNull(_cursorIndexOfProtein)) {
                    _tmpProtein = null
                } else {
                    _tmpProtein = _cursor.getString(_cursorIndexOfProtein)
                }
                val _tmpFat: String?
                if (_cursor.isNull(_cursorIndexOfFat)) {
                    _tmpFat = null
                } else {
                    _tmpFat = _cursor.getString(_cursorIndexOfFat)
                }
                val _tmpCarbohydrate: String?
                if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
                    _tmpCarbohydrate = null
                } else {
                    _tmpCarbohydrate = _cursor.getString(_cursorIndexOfCarbohydrate)
                }
                val _tmpFiber: String?
                if (_cursor.isNull(_cursorIndexOfFiber)) {
                    _tmpFiber = null
                } else {
                    _tmpFiber = _cursor.getString(_cursorIndexOfFiber)
                }
                val _tmpSodium: String?
                if (_cursor.isNull(_cursorIndexOfSodium)) {
                    _tmpSodium = null
                } else {
                    _tmpSodium = _cursor.getString(_cursorIndexOfSodium)
                }
                val _tmpSugar: String?
                if (_cursor.isNull(_cursorIndexOfSugar)) {
                    _tmpSugar = null
                } else {
                    _tmpSugar = _cursor.getString(_cursorIndexOfSugar)
                }
                // The Food is created only after every value for the row is available.
                _item = Food()
                // Each asserted text field throws NullPointerException on NULL, ending the call.
                _item.name = _tmpName!!
                _item.englishName = _tmpEnglishName!!
                _item.kind = _tmpKind
                _item.group = _tmpGroup
                _item.sortOrder = _tmpSortOrder
                _item.status = _tmpStatus
                _item.servingCount = _tmpServingCount
                _item.unit = _tmpUnit!!
                _item.description = _tmpDescription!!
                _item.tags = _tmpTags!!
                _item.imageUrl = _tmpImageUrl!!
                _item.level = _tmpLevel
                _item.nutritionCode = _tmpNutritionCode!!
                _item.updateTime = _tmpUpdateTime
                // Both parsed lists are stored as returned, possibly null.
                _item.portions = _tmpPortions
                _item.nutrients = _tmpNutrients
                _item.localName = _tmpLocalName!!
                _item.standardA = _tmpStandardA!!
                _item.standardB = _tmpStandardB!!
                _item.standardC = _tmpStandardC!!
                _item.rawName = _tmpRawName!!
                _item.brand = _tmpBrand!!
                _item.category = _tmpCategory!!
                _item.subCategory = _tmpSubCategory!!
                _item.tagline = _tmpTagline!!
                _item.protein = _tmpProtein!!
                _item.fat = _tmpFat!!
                _item.carbohydrate = _tmpCarbohydrate!!
                _item.fiber = _tmpFiber!!
                _item.sodium = _tmpSodium!!
                _item.sugar = _tmpSugar!!
                _result.add(_item)
            }
            // Returned from the try; the finally then cleans up.
            return _result
        } finally {
            // Cursor closed, then query released, as at the end of every read method.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Despite its name, this runs a query rather than a write statement: key is bound as text into
     * slot 1, and the method returns the first column of the first row, or 0 when no row comes
     * back. No transaction is opened, and nothing here reports a count of changed rows.
     */
    override fun deleteByName(key: String): Int {
        // One bound parameter, so the count is 1.
        val _statement: RoomSQLiteQuery = QueryFactory.create(1, "", "", "", "")
        var _argIndex: Int = 1
        // SQL NULL for a null key, text otherwise.
        if (key == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, key)
        }
        // Thread check after binding and before the cursor is opened.
        database.assertNotMainThread()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _result: Int
            // An empty result returns 0.
            if (_cursor.moveToFirst()) {
                // The value is read by position from column 0.
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            // The cursor is closed and the query released whether a value or 0 is returned.
            _cursor.close()
            _statement.release()
        }
    }
}
