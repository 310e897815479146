/*
 * Supplies values on demand, chosen by selector, from an untyped target cast to whatever each
 * branch expects. Outputs include a dimension, a configured TextPaint, a fragment binding, a list
 * extra from an intent, views and a stored preference position. No state is kept between calls;
 * each invoke computes its result fresh, so the TextPaint branch builds a new paint every time.
 */
package app.ui

// import app.text.DeleteCloudDataCallback (only the commented kind 0 uses it)
import app.text.StringDecoder
import app.ui.BaseMineViewHolder as ClickActionWrapper
import androidx.core.content.res.ResourcesCompat
import app.util2.logMessage
import backup.cloud.DeleteCloudDataHelper
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.guide.FastingStatusFragment
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView
import java.util.ArrayList

class ValueFunction(
    val target: Any,
    val selector: Int
) : Function0<Any?> {
    /**
     * A selector whose target has the wrong type throws ClassCastException. Any selector not
     * listed falls to the View branch.
     */
    override operator fun invoke(): Any? = when (selector) {
        /* unreachable merged case (no caller constructs ValueFunction; needs DeleteCloudDataCallback and the sign-in
           manager's client, which exist nowhere)
        0 -> {
            (StringDecoder.decode("", "")).logMessage(null)
            val wrapper = target as ClickActionWrapper
            val activity = wrapper.getHostActivity() as? MainActivity
            if (activity != null) {
                activity.authManager?.let { authManager ->
                    activity.viewModel?.showLoading(false)
                    val context = FastingApp.AppHolder.getInstance().applicationContext
                    DeleteCloudDataHelper(
                        context,
                        DeleteCloudDataCallback(wrapper)
                    ).startDeleteCloudData(authManager.client.token?.idToken.orEmpty())
                }
            }
            Unit
        }
        */
        1 -> (target as Context).resources.getDimension(R.dimen.minute_text_height_bold_size)
        2 -> {
            val paint = TextPaint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                // The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt() keeps
                // the same 32 ARGB bits with alpha 0x8a.
                color = 0x8ab06d57.toInt()
                // ResourcesCompat.getFont may return null if the font cannot be loaded, leaving
                // the paint's default typeface.
                typeface = ResourcesCompat.getFont(
                    (target as FastingProgressView).context,
                    R.font.poppins_bold
                )
                // The target is already smart-cast to FastingProgressView by the cast in the
                // typeface call, so no second cast is needed.
                textSize = target.resources.getDimension(R.dimen.rate_text_size_18)
            }
            paint
        }
        3 -> (target as FastingStatusFragment).binding
        4 -> {
            // A missing extra yields an empty list. An extra that is not an ArrayList would throw
            // ClassCastException at this cast.
            val list = (target as ExploreViewAllActivity).intent.getSerializableExtra(
                ExploreViewAllActivity.ListExtraKey
            ) as ArrayList<*>?
            list ?: ArrayList<Any>()
        }
        // Returns null when the layout has no view with that id.
        5 -> (target as RalveLorActivity).findViewById<AppCompatTextView>(R.id.tvWeightHistoryEdit)
        // Reads the saved streak challenge position through the application context.
        6 -> FastingPrefs.getInstance((target as AppSettings).applicationContext).streakChallengePosition
        else -> (target as View).findViewById<ImageView>(R.id.ivStar)
    }
}
