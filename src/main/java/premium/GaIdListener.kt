package premium

import android.content.SharedPreferences
import app.text.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Keeps the analytics app-instance id where the purchase flow reads it (BillingHelper.startPurchase). */
class GaIdListener(private val sharedPreferences: SharedPreferences) : OnCompleteListener<String?> {
    override fun onComplete(task: Task<String?>) {
        if (!task.isSuccessful) return
        val gaId = task.result ?: return
        sharedPreferences.edit().putString(StringDecoder.decode("", ""), gaId).apply()
    }
}
