package app.fasting.db

import androidx.room.RoomSQLiteQuery
import app.text.StringDecoder

/**
 * Takes a pooled Room query for the DAOs of this package. The SQL is a hidden string (the two
 * literal pairs); [argCount] is the number of its bind arguments.
 */
object QueryFactory {
    @JvmStatic
    fun create(argCount: Int, a: String, b: String, c: String, d: String): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(StringDecoder.decode(a, b) + StringDecoder.decode(c, d), argCount)

    @JvmStatic
    fun acquire(argCount: Int, a: String, b: String, c: String, d: String): RoomSQLiteQuery =
        create(argCount, a, b, c, d)
}
