package app.referrer

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.text.StringDecoder

class ProviderLookup {
    val authority1 = StringDecoder.decode("", "")
    val authority2 = StringDecoder.decode("", "")
    val authority3 = StringDecoder.decode("", "")

    val col1 = StringDecoder.decode("", "")
    val col2 = StringDecoder.decode("", "")
    val col3 = StringDecoder.decode("", "")

    // 方法
    fun queryValue(context: Context, key: String): String? {
        var cursor: Cursor? = null
        try {
            val uri = if (providerExists(context, authority1)) {
                Uri.parse("${StringDecoder.decode("", "")}$authority1/$key")
            } else if (providerExists(context, authority2)) {
                Uri.parse("${StringDecoder.decode("", "")}$authority2/$key")
            } else if (providerExists(context, authority3)) {
                Uri.parse("${StringDecoder.decode("", "")}$authority3/$key")
            } else {
                return StringDecoder.decode("", "")
            }

            cursor = context.contentResolver.query(
                uri, arrayOf(col1, col3, col2), null, null, null
            )

            return if (cursor == null || !cursor.moveToFirst()) {
                StringDecoder.decode("", "")
            } else {
                val value = cursor.getString(cursor.getColumnIndex(col1))
                if (value != null && value.isNotEmpty()) value else StringDecoder.decode("", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return e.message
        } finally {
            cursor?.close()
        }
    }

    companion object {
        fun providerExists(context: Context, authority: String): Boolean {
            return try {
                context.packageManager.resolveContentProvider(authority, 0) != null
            } catch (_: Exception) {
                false
            }
        }
    }
}
