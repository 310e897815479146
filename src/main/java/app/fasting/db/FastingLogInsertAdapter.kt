/*
 * Binds a FastingHistory's fields to the fifteen placeholders of the insert statement that Room's
 * EntityInsertionAdapter runs for each entity. Room takes the SQL from createQuery and fills it
 * through bind, so the numbers used in bind must match the column order in that SQL. Nullable text
 * becomes SQL NULL, enums are stored by name, and the fasting plan is stored as one JSON string.
 */
package app.fasting.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.FastingHistory
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl
import org.json.JSONArray
import org.json.JSONObject

class FastingLogInsertAdapter(
  val converters: PresetFoodDaoImpl,
  database: AppDatabase_Impl,
) : EntityInsertionAdapter<FastingHistory>(database) {
  public override fun createQuery(): String {
    return StringDecoder.decode("",
      "")
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: FastingHistory) {
    statement.bindLong(1, entity.identity)
    statement.bindLong(2, entity.userStartTimestamp)
    statement.bindLong(3, entity.userEndTimestamp)
    // The Float weight is widened to Double, because the statement only binds doubles.
    statement.bindDouble(4, entity.userWeightKG.toDouble())
    val fastingConverters = converters.fastingConverters
    // Enums are stored by their name, so renaming a constant changes the text written for new
    // rows.
    statement.bindString(5, entity.completeType.name)
    statement.bindString(6, entity.feelingType.name)
    val userNotes = entity.userNotes
    // Nullable strings are routed to bindNull, since bindString takes a non-null value.
    if (userNotes == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, userNotes)
    }
    // Serialize the fasting plan; a failure leaves the JSON partially filled
    val _tmp: String = JSONObject().apply {
      try {
        // The plan is written under the keys jn_st, jn_et, jn_t and jn_pl. Each period adds its
        // own toJson output to the jn_pl array.
        put("jn_st", entity.fastingPlan.startTimestamp)
        put("jn_et", entity.fastingPlan.endTimestamp)
        put("jn_t", entity.fastingPlan.planType.name)
        put("jn_pl", JSONArray().apply {
          entity.fastingPlan.periods.forEach {
            this.put(it.toJson())
          }
        })
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }.toString()
    statement.bindString(8, _tmp)
    statement.bindLong(9, entity.totalFastingTimestamp)
    val otherInfoJson = entity.otherInfoJson
    if (otherInfoJson == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, otherInfoJson)
    }
    // Booleans are stored as integers: true binds 1 and false binds 0.
    statement.bindLong(11, if (entity.isDeleted) 1 else 0)
    statement.bindLong(12, entity.lastEditTimestamp)
    val temp1 = entity.temp1
    if (temp1 == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, temp1)
    }
    val temp2 = entity.temp2
    if (temp2 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, temp2)
    }
    val temp3 = entity.temp3
    if (temp3 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, temp3)
    }
  }
}
