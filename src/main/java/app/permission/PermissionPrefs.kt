package app.permission

import android.content.Context
import android.content.SharedPreferences

/** The preferences of the protect/auto-start permission flow (applied flags, last check time). */
class PermissionPrefs private constructor() {

    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("protect_permission", Context.MODE_PRIVATE)

    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)

    companion object {
        private val instance = PermissionPrefs()

        @JvmStatic
        fun getInstance(): PermissionPrefs = instance
    }
}
