package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import android.widget.Toast
import app.model.FastingStatus2
import app.prefs.AppSettings
import com.google.firebase.auth.FirebaseAuth
import valtaria.weightloss.fastingtracker.yazio.R

// The names the personal data page (PersonalDataActivity) calls, on the program's own parts.

/** The user's goal status, whose title the page shows. */
val AppSettings.title: FastingStatus2
    get() = savedStatus

/** The signed-in account's email ("" when signed out), as the account page shows it. */
val AppSettings.accountEmail: String
    get() = FirebaseAuth.getInstance().currentUser?.email ?: ""

/** The goal weight (kg) handed to [callback], -1 while none is set (the page then keeps its text); shown in the user's unit. */
fun AppSettings.fetchWeight(useDefault: Boolean, inKg: Boolean, callback: (Boolean, Float) -> Unit) =
    callback(true, if (targetWeight > 0f) targetWeight else -1f)

object ToastUtils {
    /** The "something went wrong" toast. */
    fun toastWrong(context: Context) = Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
}
